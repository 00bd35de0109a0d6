// Stand-in for the reporting SDK type app.companion.ExecutorCompanion: named by the SDK code in the tree as a type only (no member of it is used).
package app.companion;

public class ExecutorCompanion {
}
