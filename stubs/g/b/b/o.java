// Stand-in: the obfuscated name of Volley's Request, with the fields latinelasba sets by hand made public.
package g.b.b;

import com.android.volley.Request;
import com.android.volley.Response;

public abstract class o<T> extends Request<T> {

    // the queue the request belongs to
    public p h_3;

    // the sequence number that orders requests of the same priority
    public int g_4;

    // whether the response may be cached (looked up in the cache first)
    public boolean i = true;

    public o(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    // adds a marker to the request's event log, handing the sequence and cache flag on to Volley
    public void a(String tag) {
        setSequence(g_4);
        setShouldCache(i);
        addMarker(tag);
    }
}
