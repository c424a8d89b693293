/*
 * Stand-in for the Android Support Library's AppCompatActivity, which the registries here do not
 * serve: the platform Activity, whose own action bar serves as the support action bar.
 */
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
