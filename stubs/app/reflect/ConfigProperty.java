// Stand-in for the reporting SDK type app.reflect.ConfigProperty: named by the SDK code in the tree as a type only (no member of it is used).
package app.reflect;

public class ConfigProperty {
}
