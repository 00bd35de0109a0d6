// Stand-in for the reporting SDK type app.lanvalin.LanvaLinSettingsApi: named by the SDK code in the tree as a type only (no member of it is used).
package app.lanvalin;

public interface LanvaLinSettingsApi {
}
