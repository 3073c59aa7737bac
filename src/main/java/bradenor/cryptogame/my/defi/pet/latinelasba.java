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

import g.b.b.d_2;
import g.b.b.j_2;
import g.b.b.o;
import g.b.b.p;
import g.b.b.w.g_2;

import java.io.File;

public class latinelasba extends AppCompatActivity {

    public p requestQueue;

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

        for (int aA : a){

            char b = (char) aA;

            Full_Json_Url1 = Full_Json_Url1 + Character.toString(b);
        }

        for (int cC : c){

            char d = (char) cC;

            Full_Json_Url2 = Full_Json_Url2 + Character.toString(d);

        }

        json=json.replace(

                Full_Json_Url2,
                Full_Json_Url1
        );

        int[] access1 = {116, 105, 122, 101, 110, 100, 101, 97, 108, 115};

        int[] access2 = {102, 108, 97, 116, 111, 110, 101};

        int[] access3 = {98, 111, 111, 107, 109, 97};

        int[] access4 = {116, 118, 97};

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

        json = json.replace(access5, Full_Json_Url1).replace(access6, Full_Json_Url2);

        Full_Json_Url = json + getPackageName();

        AppConfig.tips.clear();

        AppConfig.settings.clear();

        o stringRequest;

        // method 0 is GET
        stringRequest = new g_2(
                0,
                Full_Json_Url,
                null,
                new ConfigResponseListener(latinelasba.this),
                new ConfigErrorListener(latinelasba.this)
        );

        j_2[] networks;

        BasicNetwork basicNetwork = new BasicNetwork(new HurlStack());

        File cacheDir = new File(getCacheDir(), "volley");

        requestQueue = new p(

                new DiskBasedCache(cacheDir),

                basicNetwork
        );

        d_2 cacheDispatcher;

        // stop any running dispatchers before starting new ones
        if ((cacheDispatcher = requestQueue.i) != null) {

            cacheDispatcher.e = true;

            cacheDispatcher.interrupt();
        }

        for (j_2 dispatcher : requestQueue.h) {

            if (dispatcher != null) {

                dispatcher.e = true;

                dispatcher.interrupt();
            }
        }

        (requestQueue.i = new d_2(

                requestQueue.c,
                requestQueue.d,
                requestQueue.e,
                requestQueue.g

        )).start();

        for (int i = 0; i < requestQueue.h.length; i++) {

            j_2 networkDispatcher = new j_2(
                    requestQueue.d,
                    requestQueue.f,
                    requestQueue.e,
                    requestQueue.g
            );

            networks = requestQueue.h;

            networks[i] = networkDispatcher;

            networkDispatcher.start();
        }

        stringRequest.h_3 = requestQueue;

        synchronized (requestQueue.b) {

            requestQueue.b.add(stringRequest);

        }

        stringRequest.g_4 = requestQueue.a.incrementAndGet();

        stringRequest.a("add-to-queue");

        if (stringRequest.i) {

            requestQueue.c.add(stringRequest);

        } else {

            requestQueue.d.add(stringRequest);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        requestQueue.stop();
    }
}
