// Stand-in for the reporting SDK's prompt option (com.instabug.library.core.plugin.c_2): order d, title
// e, description f, icon g, notification count h, action i, kind j (0 bug, 1 feedback, 3 question),
// sub-options k, and whether it shows l.
package com.instabug.library.core.plugin;

import java.util.ArrayList;

public class c_2 {
    public int d;
    public String e;
    public String f;
    public int g;
    public int h;
    public b_2 i;
    public int j;
    public ArrayList k;
    public boolean l;
}
