// Stand-in for the shrunk or merged class com.bumptech.glide.d_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Runtime.
package com.bumptech.glide;

public class d_2 extends d_2PartWidgets {
}
