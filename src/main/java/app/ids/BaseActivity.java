/*
 * An abstract base for activities that adds nothing to AppCompatActivity.
 */
package app.ids;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}
