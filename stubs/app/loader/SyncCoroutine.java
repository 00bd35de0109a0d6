// Stand-in for the reporting SDK type app.loader.SyncCoroutine: named by the SDK code in the tree as a type only (no member of it is used).
package app.loader;

public class SyncCoroutine {
}
