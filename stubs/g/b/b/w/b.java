// Stand-in: the obfuscated name of Volley's BasicNetwork.
package g.b.b.w;

import com.android.volley.toolbox.BasicNetwork;

public class b extends BasicNetwork {

    public b(f_2 httpStack) {
        super(httpStack);
    }
}
