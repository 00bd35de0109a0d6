// Stand-in for the reporting SDK type hooks.CallbackInvoker: named by the SDK code in the tree as a type only (no member of it is used).
package hooks;

public class CallbackInvoker {
}
