// Stand-in for the reporting SDK type app.di.providers.CrashStateService: named by the SDK code in the tree as a type only (no member of it is used).
package app.di.providers;

public class CrashStateService {
}
