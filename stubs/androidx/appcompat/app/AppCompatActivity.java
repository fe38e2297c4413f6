/*
 * Stand-in for AndroidX AppCompat's AppCompatActivity, which no registry here serves: a framework
 * Activity with the support fragment manager and the support action bar that this app calls.
 */
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    /** Wraps the framework fragment manager; it works from construction on. */
    public FragmentManager getSupportFragmentManager() {
        // A new wrapper on every call, where AppCompat returns one lasting manager.
        return new FragmentManager(getFragmentManager());
    }

    /** The toolbar becomes the action bar; the theme must have none of its own. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
