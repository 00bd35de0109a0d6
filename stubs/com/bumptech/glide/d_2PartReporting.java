// Link of com.bumptech.glide.d_2 (Reporting members). Stand-in: see d_2.java.
package com.bumptech.glide;

public class d_2PartReporting extends d_2PartApp {
}
