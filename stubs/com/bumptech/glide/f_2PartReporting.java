// Link of com.bumptech.glide.f_2 (Reporting members). Stand-in: see f_2.java.
package com.bumptech.glide;

public class f_2PartReporting extends f_2PartApp {
}
