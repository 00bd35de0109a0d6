// Another name the code gives androidx.compose.ui.geometry.Rect (Compose ui; its stand-in is the
// shrunk z0.d_2, which implements this): the selection rectangle a TextToolbar's menu is shown at.
package geometry;

public interface FloatPair {
}
