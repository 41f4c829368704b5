package unnamed;

import android.content.pm.ApplicationInfo;

import com.obraren.business.utils.AppContext;

public class DebugUtils {
    /**
     * True when the running app is debuggable.
     */
    public static boolean isDebugMode() {
        return (AppContext.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
