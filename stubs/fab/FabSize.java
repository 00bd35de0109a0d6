// Stand-in for Material Components' ExtendedFloatingActionButton.Size under a made-up name: the size the
// extended button takes when it grows or shrinks (its width and height, the width and height it resolves
// to, and the layout params it is given).
package fab;

import android.view.ViewGroup;

public interface FabSize {
    int getFabWidth();

    int getFabHeight();

    int getResolvedWidth();

    int getResolvedHeight();

    ViewGroup.LayoutParams createLayoutParams();
}
