/*
 * Holds one decoded GIF frame bitmap and schedules its delivery: when the bitmap arrives it is
 * stored and a message with what 1 carrying this object is posted to the handler at targetTime,
 * where GifHandlerCallback passes it to onFrameReady. Both sides of the size are
 * Integer.MIN_VALUE, the request is kept so h() can return it, and most lifecycle callbacks do
 * nothing.
 */
package app.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import o8.m_2;

public final class GifFrameTarget implements l8.b_2 {
    public final int index;
    public final long targetTime;
    public final Handler handler;
    public final int width;
    public final int height;
    public Bitmap resource;
    public k8.c_2 request;

    public GifFrameTarget(Handler handler, int index, long targetTime) {
        // The constructor throws IllegalArgumentException when m_2.i rejects this width and height
        // pair.
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
        if (!m_2.i(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        }
        this.handler = handler;
        this.index = index;
        this.targetTime = targetTime;
    }

    @Override
    public final void c(l8.a_2 callback) {
    }

    @Override
    public final void d(Drawable drawable) {
    }

    @Override
    public final void e(k8.c_2 request) {
        this.request = request;
    }

    @Override
    public final void f(l8.a_2 callback) {
        ((k8.i_2) callback).m(this.width, this.height);
    }

    @Override
    public final void g(Drawable drawable) {
    }

    @Override
    public final k8.c_2 h() {
        return this.request;
    }

    @Override
    public final void i(Drawable drawable) {
        this.resource = null;
    }

    @Override
    public final void j(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.resource = bitmap;
        Handler handler = this.handler;
        // sendMessageAtTime compares targetTime with SystemClock.uptimeMillis, so the frame
        // reaches the handler's what-1 branch no earlier than that time.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.targetTime);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
