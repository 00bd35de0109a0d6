// Link of com.bumptech.glide.f_2 (Ui members). Stand-in: see f_2.java.
package com.bumptech.glide;

public class f_2PartUi {

    /** TextPainter.paint(canvas, textLayoutResult): the stand-in draws nothing. */
    public static void B0(Object canvas, Object textLayoutResult) {
    }
}
