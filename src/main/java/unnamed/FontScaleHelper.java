/*
 * Reads the user's font scale from the given Resources through a shared instance; 1.0 is the
 * default size.
 */
package unnamed;

import android.content.res.Resources;

public class FontScaleHelper {
    private static final FontScaleHelper instance = new FontScaleHelper();

    public static FontScaleHelper getInstance() {
        return instance;
    }

    public float getFontScale(Resources resources) {
        return resources.getConfiguration().fontScale;
    }
}
