// Stand-in: the obfuscated name of Volley's CacheDispatcher, with a public quit flag.
package g.b.b;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class d_2 extends CacheDispatcher {

    // set before interrupt() to make the dispatcher quit
    public boolean e;

    public d_2(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache, ResponseDelivery delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
    }

    @Override
    public void interrupt() {
        if (e) {
            e = false;
            quit(); // Volley's quit() interrupts again
        } else {
            super.interrupt();
        }
    }
}
