// The app's own members of com.bumptech.glide.c_2.
package com.bumptech.glide;

public class c_2PartApp extends c_2PartUi {
}
