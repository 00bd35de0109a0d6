// Stand-in for the reporting SDK's cache directory contract under the name
// app.repro.CacheDirectoryProvider (the same contract as storage.CacheDirProvider): the repro
// screenshots' storage is one.
package app.repro;

public interface CacheDirectoryProvider extends storage.CacheDirProvider {
}
