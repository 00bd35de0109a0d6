// Link of com.bumptech.glide.f_2 (Widgets members). Stand-in: see f_2.java.
package com.bumptech.glide;

public class f_2PartWidgets extends f_2PartReporting {
}
