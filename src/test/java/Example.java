/*
 * Starts the app under Robolectric and prints what its main pieces produce: the application class,
 * the Umeng source after init, and a loader for a position. It then prints a request URL, the
 * phead parameters, a wrapped body and a saved city name read back. Nothing is asserted; the
 * output is for reading.
 */
import android.app.Application;

import com.obraren.business.net.RequestBuilder;
import com.obraren.business.utils.AppSettings;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.umengcore.UmengAdLoaderGenerator;
import com.obraren.sceneadsdk.umengcore.UmengSource;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The example: the app started from its manifest, then the ad SDK's part for the Umeng plug-in
 * and a caller's part for the business module. Run with: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());

        SceneAdParams params = new SceneAdParams("um-app-key", "um-app-secret", app.getPackageName());
        UmengSource source = new UmengSource();
        source.init(app, params);
        // isReady turns true only once init reports success.
        System.out.println("umeng source ready: " + source.isReady());
        System.out.println("umeng loader: " + new UmengAdLoaderGenerator().createLoader(app, source,
                new PositionConfigBean.PositionConfigItem(1), null, new AdWorkerParams(), "position-1"));

        // 12 is the funid, and the service name becomes the path segment after the base URL.
        System.out.println("request url: " + RequestBuilder.buildRequestUrl(12, "vipgift-service", true));
        System.out.println("phead: " + RequestBuilder.buildPheadParams(app).toString(2));
        // true gives handle and shandle both 0 around the data object.
        System.out.println("wrapped: " + RequestBuilder.wrapWithHandle(new JSONObject().put("page", 1), true));
        AppSettings.getInstance().setCityName("Hangzhou");
        System.out.println("city name: " + AppSettings.getInstance().getCityName());
    }
}
