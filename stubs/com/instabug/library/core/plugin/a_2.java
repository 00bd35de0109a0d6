// Stand-in for the reporting SDK type com.instabug.library.core.plugin.a_2: named by the SDK code in the tree as a type only (no member of it is used).
package com.instabug.library.core.plugin;

public class a_2 {
}
