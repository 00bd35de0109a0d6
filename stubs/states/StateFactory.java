// Stand-in for states.StateFactory, a name the code gives an outline of androidx.compose.runtime's
// mutableStateOf (Compose runtime): create(text, selection, defaults) =
// mutableStateOf(TextFieldValue(text, selection, defaults)), the state of a text field.
package states;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class StateFactory {
    private StateFactory() {
    }

    public static ParcelableSnapshotMutableState<a2.f0_2> create(String text, long selection, int defaults) {
        return com.bumptech.glide.e_2.X(new a2.f0_2(text, selection, defaults));
    }
}
