/*
 * Describes a container of child screens that are added, found and removed by integer id.
 */
package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface ScreenTree {
    void addChild(BaseScreen screen);

    @Nullable ScreenNode getChild(int id);

    void removeChild(int id);

    @NonNull List getChildren();
}
