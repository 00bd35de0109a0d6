// The app's own members of com.bumptech.glide.f_2.
package com.bumptech.glide;

public class f_2PartApp extends f_2PartUi {
}
