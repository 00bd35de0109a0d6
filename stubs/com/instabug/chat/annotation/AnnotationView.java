// Stand-in for com.instabug.chat.annotation.AnnotationView (reporting SDK): the canvas the user
// draws on over a screenshot. B is its drawing history, M the selected drawing (one for all views),
// K the count of numbered shapes; j renumbers them, n tells the view its drawings changed.
package com.instabug.chat.annotation;

import android.content.Context;
import android.view.View;

import drawing.DrawingHistory;
import drawing.DrawingItem;
import shapes.CountedShape;

public class AnnotationView extends View {
    public static DrawingItem M;
    public DrawingHistory B = new DrawingHistory();
    public int K;
    public boolean drawingsChanged;

    public AnnotationView(Context context) {
        super(context);
    }

    /** Numbers the visible counted shapes 1, 2, ... in drawing order. */
    public void j() {
        int number = 0;
        for (DrawingItem item : B.items) {
            if (item.shape instanceof CountedShape && item.isVisible()) {
                ((CountedShape) item.shape).number = ++number;
            }
        }
    }

    /** The drawings changed: the cached drawing is made again at the next draw. */
    public void n() {
        drawingsChanged = true;
    }
}
