// Stand-in for Volley's RequestQueue, whose parts latinelasba wires and starts by hand;
// every part is Volley's own (queues, cache, network, delivery on the main looper, dispatchers).
package g.b.b;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.ResponseDelivery;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Unlike Volley's RequestQueue, this has no add() or start(), and dispatchers stays all null until
 * filled by hand.
 */
public class RequestQueue {

    public final AtomicInteger sequenceGenerator = new AtomicInteger();

    public final Set<Request<?>> currentRequests = new HashSet<>();

    public final PriorityBlockingQueue<com.android.volley.Request<?>> cacheQueue = new PriorityBlockingQueue<>();

    public final PriorityBlockingQueue<com.android.volley.Request<?>> networkQueue = new PriorityBlockingQueue<>();

    public final Cache cache;

    public final Network network;

    public final ResponseDelivery delivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));

    public final NetworkDispatcher[] dispatchers = new NetworkDispatcher[4];

    public CacheDispatcher cacheDispatcher;

    public RequestQueue(Cache cache, Network network) {
        this.cache = cache;
        this.network = network;
    }

    // Volley's stop(): quits the cache and network dispatchers
    public void stop() {
        if (cacheDispatcher != null) cacheDispatcher.quit();
        for (NetworkDispatcher dispatcher : dispatchers) if (dispatcher != null) dispatcher.quit();
    }
}
