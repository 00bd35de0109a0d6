// The app's own members of com.bumptech.glide.d_2.
package com.bumptech.glide;

public class d_2PartApp extends d_2PartUi {
}
