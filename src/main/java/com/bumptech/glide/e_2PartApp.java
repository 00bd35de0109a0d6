// The app's own members of com.bumptech.glide.e_2.
package com.bumptech.glide;

public class e_2PartApp extends e_2PartUi {
}
