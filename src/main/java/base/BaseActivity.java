package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the premium, more-apps and preview screens.
 */
public class BaseActivity extends AppCompatActivity {
}
