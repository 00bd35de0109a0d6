// Stand-in for the reporting SDK type com.instabug.bug.a_2: named by the SDK code in the tree as a type only (no member of it is used).
package com.instabug.bug;

public class a_2 extends RuntimeException {
}
