package unnamed;

import android.app.Activity;

/**
 * The activity that both share screens extend.
 */
public class BaseActivity extends Activity {
}
