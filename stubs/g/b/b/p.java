// Stand-in: the obfuscated name of Volley's RequestQueue, whose parts latinelasba wires and starts by hand;
// every part is Volley's own (queues, cache, network, delivery on the main looper, dispatchers).
package g.b.b;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class p {

    public final AtomicInteger a = new AtomicInteger();

    public final Set<o<?>> b = new HashSet<>();

    public final PriorityBlockingQueue<Request<?>> c = new PriorityBlockingQueue<>();

    public final PriorityBlockingQueue<Request<?>> d = new PriorityBlockingQueue<>();

    public final Cache e;

    public final Network f;

    public final ResponseDelivery g = new ExecutorDelivery(new Handler(Looper.getMainLooper()));

    public final j_2[] h = new j_2[4];

    public d_2 i;

    public p(Cache cache, Network network) {
        e = cache;
        f = network;
    }

    // Volley's stop(): quits the cache and network dispatchers
    public void stop() {
        if (i != null) i.quit();
        for (j_2 dispatcher : h) if (dispatcher != null) dispatcher.quit();
    }
}
