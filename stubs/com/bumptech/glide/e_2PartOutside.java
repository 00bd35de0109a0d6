// Link of com.bumptech.glide.e_2 (Outside members). Stand-in: see e_2.java.
package com.bumptech.glide;

public class e_2PartOutside extends e_2PartApp {
}
