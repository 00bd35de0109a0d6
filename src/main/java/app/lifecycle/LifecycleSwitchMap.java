package app.lifecycle;

// Maps lifecycle state ordinals to switch branch indices
public abstract class LifecycleSwitchMap {

    public static final int[] $SwitchMap$app$lifecycle$LifecycleState;

    static {
        // Sized by the enum count. STARTED (ordinal 1) maps to 1, STOPPED (ordinal 4) maps to 2,
        // and every other state maps to 0.
        int[] map = new int[LifecycleState.values().length];
        map[1] = 1;
        map[4] = 2;
        $SwitchMap$app$lifecycle$LifecycleState = map;
    }
}
