// Stand-in for com.bumptech.glide.load.DecodeFormat (Glide): the pixel format a decode prefers.
package com.bumptech.glide.load;

public enum DecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
