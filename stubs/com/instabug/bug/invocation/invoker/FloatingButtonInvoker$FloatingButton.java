// Stand-in for the reporting SDK type com.instabug.bug.invocation.invoker.FloatingButtonInvoker$FloatingButton: named by the SDK code in the tree as a type only (no member of it is used).
package com.instabug.bug.invocation.invoker;

public class FloatingButtonInvoker$FloatingButton {
}
