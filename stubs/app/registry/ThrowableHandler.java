// Stand-in for the reporting SDK type app.registry.ThrowableHandler: named by the SDK code in the tree as a type only (no member of it is used).
package app.registry;

public class ThrowableHandler {
}
