// Link of com.bumptech.glide.c_2 (Ui members). Stand-in: see c_2.java.
// E(value) is value.sp, a packed TextUnit (type Sp in the high 32 bits, the float's bits low).
package com.bumptech.glide;

public class c_2PartUi extends c_2PartOutside {
    public static long E(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }
}
