/*
 * Reads screen density, active network type and the default WebView user agent from a context,
 * querying the system afresh on each call.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebSettings;

public class NetUtils {
    public static int getDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * The active network's ConnectivityManager type, -1 with no active network.
     */
    public static int getNetType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getType returns values such as TYPE_MOBILE 0 or TYPE_WIFI 1, so -1 cannot clash with a
        // real type.
        return info != null ? info.getType() : -1;
    }

    public static String getUserAgent(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }
}
