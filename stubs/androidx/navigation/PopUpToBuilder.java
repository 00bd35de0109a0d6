// Stand-in for androidx.navigation.PopUpToBuilder (Jetpack Navigation): inclusive, kept in the field a
// (its shrunk name), and saveState.
package androidx.navigation;

public class PopUpToBuilder {
    /** Whether the popUpTo route itself is popped too. */
    public boolean a;
    private boolean saveState;

    public boolean getInclusive() {
        return a;
    }

    public void setInclusive(boolean inclusive) {
        a = inclusive;
    }

    /** Kept only: popped entries keep no saved state here. */
    public boolean getSaveState() {
        return saveState;
    }

    public void setSaveState(boolean saveState) {
        this.saveState = saveState;
    }
}
