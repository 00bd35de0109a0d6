// Stand-in for the reporting SDK type app.crash.CrashSettings: named by the SDK code in the tree as a type only (no member of it is used).
package app.crash;

public interface CrashSettings {
}
