// Link of com.bumptech.glide.c_2 (Outside members). Stand-in: see c_2.java.
package com.bumptech.glide;

public class c_2PartOutside extends c_2PartKotlin {
}
