// Stand-in for Volley's NetworkDispatcher, with a public quit flag.
package g.b.b;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class NetworkDispatcher extends com.android.volley.NetworkDispatcher {

    // set before interrupt() to make the dispatcher quit
    public boolean quit;

    public NetworkDispatcher(BlockingQueue<com.android.volley.Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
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
