// kotlin.jvm.internal.k_2 holds members of several origins; the app's own are here, the others in its Part links.
package kotlin.jvm.internal;

public class k_2 extends k_2PartOutside {

    /** The bytes as lower-case hex, two digits each (the app's preference keys hash user ids this way). */
    public static String F(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    /**
     * mhc part: a titled text field on a state's text (the monthly check's temperatures, the
     * treatment forms' fields), at most maxLength characters; onChange runs after each edit.
     * The keyboard codes, options and change flags only shape the drawn field.
     */
    @SuppressWarnings("unchecked")
    public static void u(androidx.compose.ui.Modifier modifier, String title, String label, int keyboardType,
                         int imeAction, int maxLength, boolean readOnly, androidx.compose.runtime.MutableState state,
                         Object options, kotlin.jvm.functions.Function0 onChange, int changedFlags,
                         androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        app.compose.fields.LabeledFieldsKt.labeledTextField(modifier, title, label, readOnly, maxLength, state, onChange);
    }
}
