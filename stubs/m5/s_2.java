// Stand-in for androidx.appcompat.widget.TintTypedArray (AndroidX appcompat, shrunk to m5.s_2): a TypedArray with
// R (hasValue), N (getResourceId) and G (getColorStateList).
package m5;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public class s_2 {
    private final TypedArray array;

    public s_2(TypedArray array) {
        this.array = array;
    }

    public boolean R(int index) {
        return array.hasValue(index);
    }

    public int N(int index, int defaultValue) {
        return array.getResourceId(index, defaultValue);
    }

    public ColorStateList G(int index) {
        return array.getColorStateList(index);
    }
}
