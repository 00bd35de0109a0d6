// Stand-in for the shrunk name kotlinx.coroutines.internal.n_2: kotlinx-coroutines'
// MainDispatcherFactory (what the service loader finds to make Dispatchers.Main). It extends the
// served interface.
package kotlinx.coroutines.internal;

public interface n_2 extends MainDispatcherFactory {
}
