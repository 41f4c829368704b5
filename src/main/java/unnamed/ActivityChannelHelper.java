/*
 * Wraps the channel held by AppSettings in an immutable ChannelInfo, served through a shared
 * instance. Each call builds a new ChannelInfo, so a later channel change does not alter one
 * already returned.
 */
package unnamed;

import com.obraren.business.utils.AppSettings;

public class ActivityChannelHelper {
    private static final ActivityChannelHelper instance = new ActivityChannelHelper();

    public static ActivityChannelHelper getInstance() {
        return instance;
    }

    /**
     * The activity channel is the one AppSettings keeps in memory.
     */
    public ChannelInfo getChannelInfo() {
        return new ChannelInfo(AppSettings.getInstance().getChannel());
    }

    public static class ChannelInfo {
        private final String channelName;

        public ChannelInfo(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelName() {
            return channelName;
        }
    }
}
