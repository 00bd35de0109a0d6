package app.sync4;

import androidx.compose.runtime.MutableState;

/**
 * Holds the state whose value landapplication.presentation.CopyTargetStateCoroutine copies, once,
 * into its target state (the only member that coroutine reads).
 */
public final class SourceStateHolder {
    public final MutableState sourceState;

    public SourceStateHolder(MutableState sourceState) {
        this.sourceState = sourceState;
    }
}
