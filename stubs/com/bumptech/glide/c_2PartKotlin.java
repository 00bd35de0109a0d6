// Link of com.bumptech.glide.c_2 (Kotlin members). Stand-in: see c_2.java.
package com.bumptech.glide;

public class c_2PartKotlin extends c_2PartReporting {
}
