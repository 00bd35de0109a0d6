// Stand-in for the reporting SDK type settings.CoreSettings: named by the SDK code in the tree as a type only (no member of it is used).
package settings;

public class CoreSettings {
}
