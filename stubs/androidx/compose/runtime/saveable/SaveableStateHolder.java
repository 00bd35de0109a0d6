// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder (Compose runtime-saveable): the code
// only passes one along (no member of it is called).
package androidx.compose.runtime.saveable;

public interface SaveableStateHolder {
}
