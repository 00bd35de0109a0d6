// Link of com.bumptech.glide.d_2 (Ui members). Stand-in: see d_2.java.
package com.bumptech.glide;

public class d_2PartUi {
}
