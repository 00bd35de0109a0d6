// Stand-in for the reporting SDK type app.reflect.PropertyRef: named by the SDK code in the tree as a type only (no member of it is used).
package app.reflect;

public class PropertyRef {
}
