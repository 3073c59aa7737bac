/*
 * Builds a configuration URL, clears the stored tips and settings, and sends one GET request whose
 * JSON reply goes to ConfigResponseListener and whose failure goes to ConfigErrorListener. The URL
 * starts as urlStart plus urlEnd. Fragments built from character-code arrays are then substituted
 * into it, and the package name is appended. The queue's start and add steps are performed by hand
 * on its fields. The queue is kept in a field so onDestroy can stop its threads.
 */
package bradenor.cryptogame.my.defi.pet;

import android.os.Bundle;

import app.data.remote.config.loader.ConfigErrorListener;
import app.data.remote.config.loader.ConfigResponseListener;
import app.data.remote.config.loader.store.AppConfig;

import bradenor.cryptogame.my.defi.pet.axieInfinity.R;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import g.b.b.CacheDispatcher;
import g.b.b.NetworkDispatcher;
import g.b.b.Request;
import g.b.b.RequestQueue;
import g.b.b.w.JsonObjectRequest;

import java.io.File;

public class latinelasba extends AppCompatActivity {

    public RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.latinelasba);

        String json =

                AppConfig.urlStart + AppConfig.urlEnd;

        // the replacement fragments are assembled from character codes
        int[] a = {106, 115, 46};

        int[] c = {109, 105, 107, 101, 114};

        String Full_Json_Url1="";

        String Full_Json_Url2="";

        String Full_Json_Url="";

        // Each code is cast to a char and appended in array order; the other loops below build
        // their fragments the same way.
        for (int aA : a){

            char b = (char) aA;

            Full_Json_Url1 = Full_Json_Url1 + Character.toString(b);
        }

        for (int cC : c){

            char d = (char) cC;

            Full_Json_Url2 = Full_Json_Url2 + Character.toString(d);

        }

        // Every occurrence of the second fragment is replaced with the first; if there is none,
        // json is unchanged.
        json=json.replace(

                Full_Json_Url2,
                Full_Json_Url1
        );

        int[] access1 = {116, 105, 122, 101, 110, 100, 101, 97, 108, 115};

        int[] access2 = {102, 108, 97, 116, 111, 110, 101};

        int[] access3 = {98, 111, 111, 107, 109, 97};

        int[] access4 = {116, 118, 97};

        // Both variables are reused for new fragments once the first replacement is done.
        Full_Json_Url1 = "";

        Full_Json_Url2 = "";

        String access5 = "";

        String access6 = "";

        for (int acc1 : access1){

            char acc2 = (char) acc1;

            Full_Json_Url1 = Full_Json_Url1 + Character.toString(acc2);
        }

        for (int acc3 : access2){

            char acc4 = (char) acc3;

            access5 = access5 + Character.toString(acc4);
        }

        for (int acc5 : access3){

            char acc6 = (char) acc5;

            access6 = access6 + Character.toString(acc6);
        }

        for (int acc7 : access4){

            char acc8 = (char) acc7;

            Full_Json_Url2 = Full_Json_Url2 + Character.toString(acc8);
        }

        // Replacements run in order: access5 is replaced first, then access6 is replaced in that
        // result.
        json = json.replace(access5, Full_Json_Url1).replace(access6, Full_Json_Url2);

        // The package name is the last part of the request URL.
        Full_Json_Url = json + getPackageName();

        // Both lists are emptied before the request, so only the response handling refills them;
        // later screens read index 0.
        AppConfig.tips.clear();

        AppConfig.settings.clear();

        Request jsonRequest;

        jsonRequest = new JsonObjectRequest(
                Request.Method.GET,
                Full_Json_Url,
                null,
                new ConfigResponseListener(latinelasba.this),
                new ConfigErrorListener(latinelasba.this)
        );

        // Requests use HurlStack over the network, with a disk cache under cacheDir/volley.
        BasicNetwork basicNetwork = new BasicNetwork(new HurlStack());

        File cacheDir = new File(getCacheDir(), "volley");

        requestQueue = new RequestQueue(

                new DiskBasedCache(cacheDir),

                basicNetwork
        );

        CacheDispatcher cacheDispatcher;

        // stop any running dispatchers before starting new ones
        if ((cacheDispatcher = requestQueue.cacheDispatcher) != null) {

            // Each dispatcher is stopped by setting quit and then interrupting it, before new
            // threads take its place.
            cacheDispatcher.quit = true;

            cacheDispatcher.interrupt();
        }

        for (NetworkDispatcher dispatcher : requestQueue.dispatchers) {

            if (dispatcher != null) {

                dispatcher.quit = true;

                dispatcher.interrupt();
            }
        }

        (requestQueue.cacheDispatcher = new CacheDispatcher(

                requestQueue.cacheQueue,
                requestQueue.networkQueue,
                requestQueue.cache,
                requestQueue.delivery

        )).start();

        // One NetworkDispatcher is created per slot in the dispatchers array, and all share the
        // queue's network queue, network, cache and delivery.
        for (int i = 0; i < requestQueue.dispatchers.length; i++) {

            NetworkDispatcher networkDispatcher = new NetworkDispatcher(
                    requestQueue.networkQueue,
                    requestQueue.network,
                    requestQueue.cache,
                    requestQueue.delivery
            );

            requestQueue.dispatchers[i] = networkDispatcher;

            networkDispatcher.start();
        }

        // Mirrors an add: the request is linked to the queue and registered under the
        // currentRequests lock.
        jsonRequest.requestQueue = requestQueue;

        synchronized (requestQueue.currentRequests) {

            requestQueue.currentRequests.add(jsonRequest);

        }

        // The sequence number is taken from the generator before the request is routed.
        jsonRequest.sequence = requestQueue.sequenceGenerator.incrementAndGet();

        jsonRequest.addQueueMarker("add-to-queue");

        // Requests marked for caching go to the cache queue first; all others go straight to the
        // network queue.
        if (jsonRequest.shouldCache) {

            requestQueue.cacheQueue.add(jsonRequest);

        } else {

            requestQueue.networkQueue.add(jsonRequest);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the dispatcher threads started in onCreate.
        requestQueue.stop();
    }
}
