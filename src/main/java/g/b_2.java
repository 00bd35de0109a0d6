/*
 * Contract that builds an Intent from an input and turns a result code and Intent back into
 * output.
 */
package g;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import vl.x_2;

public abstract class b_2 {
    public a_2 b(ComponentActivity context, Object input) {
        x_2.m(context, "context");
        return null;
    }

    public abstract Intent a(ComponentActivity context, Object input);

    public abstract Object c(int resultCode, Intent intent);
}
