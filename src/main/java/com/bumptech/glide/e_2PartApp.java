// The app's own members of com.bumptech.glide.e_2.
package com.bumptech.glide;

public class e_2PartApp extends e_2PartUi {
    /** The page or tab the user last picked on a selection screen (the login resets it to 0). */
    public static int selectedIndex;

    public static void f0(int index) {
        selectedIndex = index;
    }
}
