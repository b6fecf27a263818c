package in.lanrinor.AyurvedicRamdevNuskhe;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * The app's Application: holds the running instance and the app's one Volley RequestQueue.
 */
public class StartUp extends Application {
    private static StartUp instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static StartUp getInstance() {
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // The setting notifications.origin (such as http://127.0.0.1:8080) sends every request
            // to that origin instead of the one its URL names.
            final String origin = System.getProperty("notifications.origin");
            requestQueue = Volley.newRequestQueue(this, new HurlStack(origin == null ? null : new HurlStack.UrlRewriter() {
                @Override
                public String rewriteUrl(String originalUrl) {
                    return originalUrl.replaceFirst("^https?://[^/]+", origin);
                }
            }));
        }
        return requestQueue;
    }
}
