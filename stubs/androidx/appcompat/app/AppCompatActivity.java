// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX appcompat): the FragmentActivity the reporting
// screens extend.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
