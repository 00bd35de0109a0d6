/*
 * Confirm listener that runs one of two flows, picked by classId. With classId 0, the second
 * constructor argument is a DorneRaViewModel and the third a ContextWidget: an empty animalName is
 * filled from selectedDose, then the widget is refreshed, whatever the confirmed flag says. With
 * any other classId, the second argument is a key string and the third an EULAActivity. Confirming
 * stores true under that key with "_isreadtutorials" appended and opens MainActivity with the
 * activity's farmId; declining calls AppHelpers.logoutSafely.
 */
package com.application.dairy.diary.dornera.presentation;

import android.content.Intent;

import com.application.dairy.diary.login.activity.EULAActivity;
import com.application.dairy.diary.login.activity.MainActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class EulaConfirmCallback implements confirmation.ConfirmListener {
    public final int classId;
    public final Object $encrypedKey$inlined;
    public final Object $context;

    public EulaConfirmCallback(int i, Object obj, Object obj2) {
        this.classId = i;
        this.$encrypedKey$inlined = obj;
        this.$context = obj2;
    }

    @Override
    public final void onConfirm(boolean confirmed) {
        int i = this.classId;
        Object obj = this.$context;
        Object obj2 = this.$encrypedKey$inlined;
        switch (i) {
            case 0: {
                app.dornera.ui.DorneRaViewModel dorneRaViewModel = (app.dornera.ui.DorneRaViewModel) obj2;
                // Fill in the name from the selected entry when none has been entered yet
                if (((CharSequence) dorneRaViewModel.animalName.getValue()).length() == 0) {
                    String selectedId = (String) dorneRaViewModel.animalId.getValue();
                    // The name stays empty when no pair's first element equals the selected id, so
                    // animalName remains empty and a later confirmation searches again.
                    String animalName = "";
                    Iterator iterator = ((List) dorneRaViewModel.selectedDose.getValue()).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // index only goes negative after wrapping past Integer.MAX_VALUE, and this
                        // branch then ends in a throw.
                        if (index < 0) {
                            com.bumptech.glide.f_2.J0();
                            throw null;
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((Pair) next).getFirst(), selectedId)) {
                            animalName = (String) ((Pair) next).getSecond();
                            // The first matching pair wins when several pairs share the same id.
                            break;
                        }
                        index++;
                    }
                    dorneRaViewModel.animalName.setValue(animalName);
                }
                ((app.widget.ContextWidget) obj).refresh();
                return;
            }
            default:
                if (confirmed) {
                    String encryptedKey = (String) obj2;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encryptedKey, "encrypedKey");
                    EULAActivity activity = (EULAActivity) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
                    // For a key "abc", the stored preference key becomes "abc_isreadtutorials".
                    String concat = encryptedKey.concat("_isreadtutorials");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(concat, "key");
                    android.content.SharedPreferences.Editor editor = prefs.PreferencesProvider.getPreferences().edit();
                    editor.putBoolean(concat, true);
                    // apply saves the edit without blocking on the disk write, so MainActivity
                    // starts right after.
                    editor.apply();
                    activity.startActivity(new Intent(activity, MainActivity.class).putExtra("farmId", activity.farmId));
                    return;
                }
                EULAActivity declinedActivity = (EULAActivity) obj;
                declinedActivity.getClass();
                app.helpers.AppHelpers.logoutSafely(declinedActivity);
                return;
        }
    }
}
