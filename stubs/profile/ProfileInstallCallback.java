// Stand-in for the reporting SDK type profile.ProfileInstallCallback: named by the SDK code in the tree as a type only (no member of it is used).
package profile;

public interface ProfileInstallCallback {
}
