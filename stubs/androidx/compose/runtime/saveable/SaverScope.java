// Stand-in for androidx.compose.runtime.saveable.SaverScope (Compose runtime-saveable): the receiver of
// a Saver's save function; canBeSaved tells whether a value can go into a Bundle.
package androidx.compose.runtime.saveable;

public interface SaverScope {
    boolean canBeSaved(Object value);
}
