/*
 * A StringRequest whose form parameters come from a map given after construction. Volley calls
 * getParams when it builds the body of a POST or PUT, so setParamMap must be called before the
 * request is queued.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

import androidx.collection.ArrayMap;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * A Volley request for a String body, whose parameters are set through setParamMap.
 */
public class OkuRequest extends StringRequest {
    private Map<String, String> paramMap;

    public OkuRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public void setParamMap(ArrayMap<String, String> paramMap) {
        this.paramMap = paramMap;
    }

    @Override
    protected Map<String, String> getParams() {
        return paramMap;
    }
}
