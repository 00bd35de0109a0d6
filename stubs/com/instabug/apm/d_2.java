// Stand-in for the reporting SDK type com.instabug.apm.d_2: named by the SDK code in the tree as a type only (no member of it is used).
package com.instabug.apm;

public class d_2 {
}
