// Stand-in: the obfuscated name under which the four activities extend AndroidX AppCompat's AppCompatActivity.
package f.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
}
