// Link of com.bumptech.glide.c_2 (Ui members). Stand-in: see c_2.java.
package com.bumptech.glide;

public class c_2PartUi extends c_2PartOutside {
}
