// Link of com.bumptech.glide.e_2 (Ui members). Stand-in: see e_2.java.
package com.bumptech.glide;

public class e_2PartUi {
}
