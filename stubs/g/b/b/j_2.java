// Stand-in: the obfuscated name of Volley's NetworkDispatcher, with a public quit flag.
package g.b.b;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class j_2 extends NetworkDispatcher {

    // set before interrupt() to make the dispatcher quit
    public boolean e;

    public j_2(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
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
