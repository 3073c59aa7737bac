// Stand-in for Volley's Request, with the fields latinelasba sets by hand made public.
package g.b.b;

import com.android.volley.Response;

public abstract class Request<T> extends com.android.volley.Request<T> {

    // the queue the request belongs to
    public RequestQueue requestQueue;

    // the sequence number that orders requests of the same priority
    public int sequence;

    // whether the response may be cached (looked up in the cache first)
    public boolean shouldCache = true;

    public Request(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    // as the request joins the queue: hands the sequence and cache flag on to Volley and adds the marker to its event log
    public void addQueueMarker(String tag) {
        // Public sequence and shouldCache reach Volley's Request only when this is called.
        setSequence(sequence);
        setShouldCache(shouldCache);
        super.addMarker(tag);
    }
}
