package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's AppCompat screens that build their views by hand.
 */
public class CompatActivity extends AppCompatActivity {
}
