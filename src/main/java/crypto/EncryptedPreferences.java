/*
 * Opens the private "IB_Encryption" shared preferences once, at class load, and exposes them
 * together with one shared editor. Both fields stay null if u_2.g or its e field is null at that
 * moment.
 */
package crypto;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.u_2;

import vl.x_2;

public abstract class EncryptedPreferences {

    public static final SharedPreferences preferences;

    public static final SharedPreferences.Editor preferencesEditor;

    static {
        SharedPreferences sharedPreferences = null;
        SharedPreferences.Editor editor = null;

        u_2 holder = u_2.g;
        if (holder != null) {
            Context application = (Application) holder.e;
            if (application != null) {
                sharedPreferences = application.getSharedPreferences("IB_Encryption", Context.MODE_PRIVATE);
                x_2.j(sharedPreferences);
                editor = sharedPreferences.edit();
            }
        }
        // The fields are final, so a null assigned here lasts for the life of the process, even if
        // an application becomes available later.
        preferences = sharedPreferences;
        preferencesEditor = editor;
    }
}
