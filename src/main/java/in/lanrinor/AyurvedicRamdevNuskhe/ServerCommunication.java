/*
 * Singleton enum that sends a GET request through the app-wide Volley queue and passes the reply
 * to a caller's listener. getServerData stores its arguments in shared instance fields that each
 * call overwrites, builds an OkuRequest with an optional parameter map and a 30-second
 * single-attempt policy, then enqueues it under an optional tag. cancelRequests later drops queued
 * requests carrying that tag.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public enum ServerCommunication implements KeyIDS {
    INSTANCE;
    private Context context;
    private String actionID, tag;
    /**
     * Milliseconds, as DefaultRetryPolicy expects, so each request waits 30 seconds.
     */
    private final int TIMEOUT = 30000;
    private ArrayMap<String, String> okuParam;
    private OkuTaskListener okuTaskListener;

    private void addToRequestQueue(OkuRequest request, String requestTag) {
        // An empty or null tag leaves the request untagged, so cancelRequests can never reach it.
        if (!TextUtils.isEmpty(requestTag)) {
            request.setTag(requestTag);
        }
        StartUp.getInstance().getRequestQueue().add(request);
    }

    /**
     * Volley cancels every request in the queue whose tag equals this object.
     */
    public void cancelRequests(Object tag) {
        StartUp.getInstance().getRequestQueue().cancelAll(tag);
    }

    public interface OkuTaskListener {
        void onPostExecute(String output);

        void onError();

        void noNetwork();
    }

    public void getServerData(Context context, String actionID, String requestTag, final
    ArrayMap<String, String> okuParam, final OkuTaskListener listener) {
        this.context = context;
        this.actionID = actionID;
        this.tag = requestTag;
        this.okuParam = okuParam;
        this.okuTaskListener = listener;

        String url = "https://onesignal.com/api/v1/notifications?app_id=YOUR_ONESIGNAL_APP_ID&limit=50&offset=0";

        OkuRequest request = new OkuRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            // A null or empty body both reach the listener as an empty string.
                            if (!TextUtils.isEmpty(response)) {
                                listener.onPostExecute(response);
                            } else {
                                listener.onPostExecute("");
                            }
                        } catch (Exception e) {
                            // Any exception here, including one thrown by the listener, triggers
                            // one more onPostExecute call with an empty string.
                            listener.onPostExecute("");
                        }

                    }
                }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            listener.onError();
                        }
                    });
        // With a null map the request carries no parameters.
        if (okuParam != null) {
            request.setParamMap(okuParam);
        }
        // Single attempt, no retries or backoff
        request.setRetryPolicy(new DefaultRetryPolicy(
                TIMEOUT,
                0,
                0.0F));
        addToRequestQueue(request, requestTag);
    }
}
