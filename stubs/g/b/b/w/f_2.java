// Stand-in: the obfuscated name of Volley's HurlStack.
package g.b.b.w;

import com.android.volley.toolbox.HurlStack;

public class f_2 extends HurlStack {
}
