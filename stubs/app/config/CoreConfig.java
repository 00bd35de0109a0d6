// Stand-in for the reporting SDK type app.config.CoreConfig: named by the SDK code in the tree as a type only (no member of it is used).
package app.config;

public class CoreConfig {
}
