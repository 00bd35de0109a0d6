// Link of kotlin.jvm.internal.k_2 (Widgets members). Stand-in: see k_2.java.
package kotlin.jvm.internal;

public class k_2PartWidgets extends k_2PartRuntime {

    /**
     * The material TextField(value: TextFieldValue, onValueChange, modifier, enabled, readOnly, textStyle,
     * label, placeholder, leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions,
     * keyboardActions, singleLine, maxLines, interactionSource, shape, colors) with the composer, change
     * flags and defaults mask: noted as a field labelled by its label (and placeholder while empty).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void j(androidx.compose.ui.text.input.TextFieldValue value, kotlin.jvm.functions.Function1 onValueChange,
                         androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, Object textStyle,
                         Object label, Object placeholder, Object leadingIcon, Object trailingIcon, boolean isError,
                         Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
                         int maxLines, Object interactionSource, Object shape, Object colors, androidx.compose.runtime.Composer composer,
                         int changed, int changed1, int defaults) {
        androidx.compose.material.TextFieldKt.showCompiledField(value, onValueChange, (defaults & 8) != 0 || enabled,
                (defaults & 16) == 0 && readOnly, label, placeholder, trailingIcon, composer);
    }
}
