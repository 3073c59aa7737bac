// Stand-in for Volley's CacheDispatcher, with a public quit flag.
package g.b.b;

import com.android.volley.Cache;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class CacheDispatcher extends com.android.volley.CacheDispatcher {

    // set before interrupt() to make the dispatcher quit
    public boolean quit;

    public CacheDispatcher(BlockingQueue<com.android.volley.Request<?>> cacheQueue, BlockingQueue<com.android.volley.Request<?>> networkQueue, Cache cache, ResponseDelivery delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
    }

    @Override
    public void interrupt() {
        // With quit set, interrupt() stops the dispatcher; Volley ignores a bare interrupt.
        if (quit) {
            quit = false;
            quit(); // Volley's quit() interrupts again
        } else {
            super.interrupt();
        }
    }
}
