// Stand-in for com.bumptech.glide.load.PreferredColorSpace (Glide): the colour space a decode prefers.
package com.bumptech.glide.load;

public enum PreferredColorSpace {
    SRGB,
    DISPLAY_P3
}
