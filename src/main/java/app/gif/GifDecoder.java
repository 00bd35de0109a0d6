/*
 * Decodes a GIF held in a ByteBuffer into a resource wrapping a new frame decoder and its first
 * frame. a() accepts the buffer only when animation is not disabled in the options and the header
 * parsers report a GIF. b() takes a header parser from a shared pool, resets it onto a read-only
 * little-endian view of the buffer, calls decode(), and returns the parser to the pool in a
 * finally block. decode() reads the header, picks a bitmap config and a power-of-two sample size,
 * and builds the resource chain around the first frame, returning null when the header checks fail
 * or no frame is produced.
 */
package app.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import app.imagedecode.IdentityTransformation;
import app.provider.InstabugHelper;
import app.touch.SessionDbStore;
import app.util3.ContextualCallback;

import com.bumptech.glide.load.ImageHeaderParser;

import v7.l_2;
import v7.n_2;

import x7.g0_2;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

public final class GifDecoder implements n_2 {
    /**
     * Static, so the constructor copies the same defaults into every instance, and all GifDecoders
     * share one parser pool and lock on it.
     */
    public static final InstabugHelper defaultDecoderFactory = new InstabugHelper(17);
    public static final ContextualCallback defaultParserPool = new ContextualCallback(17);

    public final Context context;
    public final List headerParsers;
    public final InstabugHelper decoderFactory;
    public final SessionDbStore bitmapProvider;
    public final ContextualCallback parserPool;

    public GifDecoder(Context context, List list, y7.d_2 bitmapPool, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) {
        ContextualCallback contextualCallback = defaultParserPool;
        InstabugHelper instabugHelper = defaultDecoderFactory;
        // Keeps the application context rather than the caller's, so the decoder does not hold on
        // to a short-lived context such as an activity.
        this.context = context.getApplicationContext();
        this.headerParsers = list;
        this.decoderFactory = instabugHelper;
        this.bitmapProvider = new SessionDbStore(3, bitmapPool, arrayPool);
        this.parserPool = contextualCallback;
    }

    @Override
    public final g0_2 b(Object obj, int width, int height, l_2 options) {
        s7.d_2 headerParser;
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        ContextualCallback contextualCallback = this.parserPool;
        // Polling and resetting happen under the same lock as the release in the finally block, so
        // two decodes cannot take the same parser at once.
        synchronized (contextualCallback) {
            headerParser = (s7.d_2) ((Queue) contextualCallback.queue).poll();
            if (headerParser == null) {
                headerParser = new s7.d_2();
            }
            // Clears the parser's previous buffer, byte array, header object and counter before
            // reuse, so nothing from an earlier GIF carries into this parse.
            headerParser.b = null;
            Arrays.fill(headerParser.a, (byte) 0);
            headerParser.c = new s7.c_2();
            headerParser.d = 0;
            // A read-only view shares the bytes but has its own position, so parsing does not move
            // the caller's buffer; it is rewound to 0 and set little-endian, the byte order the
            // GIF format uses.
            ByteBuffer readOnlyBuffer = byteBuffer.asReadOnlyBuffer();
            headerParser.b = readOnlyBuffer;
            ((Buffer) readOnlyBuffer).position(0);
            headerParser.b.order(ByteOrder.LITTLE_ENDIAN);
        }
        try {
            return decode(byteBuffer, width, height, headerParser, options);
        } finally {
            // Return the parser to the pool without its buffer and header
            ContextualCallback releasePool = this.parserPool;
            synchronized (releasePool) {
                headerParser.b = null;
                headerParser.c = null;
                ((Queue) releasePool.queue).offer(headerParser);
            }
        }
    }

    public final f8.d_2 decode(ByteBuffer byteBuffer, int width, int height, s7.d_2 headerParser, l_2 options) {
        int token = o8.g_2.a;
        SystemClock.elapsedRealtimeNanos();
        try {
            s7.c_2 header = headerParser.b();
            // Only a header with c above zero and b equal to zero goes on to decoding; any other
            // header returns null.
            if (header.c > 0) {
                if (header.b == 0) {
                    // RGB_565 only when the options explicitly prefer it; any other value gives
                    // ARGB_8888.
                    Bitmap.Config config = options.c(EncodedEvent.decodeFormat) == v7.b_2.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
                    int frameWidth = header.f;
                    int frameHeight = header.g;
                    // Example: a 400x300 frame for a 100x100 target gives ratios 4 and 3, minimum
                    // 3, highest one bit 2, so sample size 2; a target larger than the frame makes
                    // a ratio 0 and the sample size falls back to 1.
                    int widthRatio = frameWidth / width;
                    int heightRatio = frameHeight / height;
                    int highestOneBit = 0;
                    if (widthRatio != 0 && heightRatio != 0) {
                        highestOneBit = Integer.highestOneBit(Math.min(widthRatio, heightRatio));
                    }
                    int sampleSize = Math.max(1, highestOneBit);
                    InstabugHelper instabugHelper = this.decoderFactory;
                    SessionDbStore sessionDbStore = this.bitmapProvider;
                    instabugHelper.getClass();
                    s7.e_2 gifDecoder = new s7.e_2(sessionDbStore, header, byteBuffer, sampleSize);
                    gifDecoder.c(config);
                    gifDecoder.k = (gifDecoder.k + 1) % gifDecoder.l.c;
                    Bitmap firstFrame = gifDecoder.b();
                    // A null first frame ends the decode with null instead of building a resource
                    // around no bitmap.
                    if (firstFrame == null) {
                        if (Log.isLoggable("BufferGifDecoder", 2)) {
                            SystemClock.elapsedRealtimeNanos();
                        }
                        return null;
                    }
                    // DiaryProductRow receives the result of com.bumptech.glide.b_2.b for the
                    // application context, the frame decoder, the requested size, an identity
                    // transformation and the first frame, and is wrapped in turn by
                    // ApplicationDetails, EventScheduler and f8.d_2.
                    f8.d_2 drawableResource = new f8.d_2(new EventScheduler(new ApplicationDetails(new DiaryProductRow(com.bumptech.glide.b_2.b(this.context), gifDecoder, width, height, IdentityTransformation.INSTANCE, firstFrame))), 1);
                    if (Log.isLoggable("BufferGifDecoder", 2)) {
                        SystemClock.elapsedRealtimeNanos();
                    }
                    return drawableResource;
                }
            }
            if (Log.isLoggable("BufferGifDecoder", 2)) {
                SystemClock.elapsedRealtimeNanos();
            }
            return null;
        } catch (Throwable th2) {
            if (Log.isLoggable("BufferGifDecoder", 2)) {
                SystemClock.elapsedRealtimeNanos();
            }
            throw th2;
        }
    }

    @Override
    public final boolean a(Object obj, l_2 options) throws IOException {
        // Disabled animation in the options rejects the buffer before any header check; otherwise
        // only an image type of GIF from e_2.M over the header parsers is accepted.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        return !((Boolean) options.c(EncodedEvent.disableAnimation)).booleanValue() && com.bumptech.glide.e_2.M(this.headerParsers, byteBuffer) == ImageHeaderParser.ImageType.GIF;
    }
}
