// Link of com.bumptech.glide.e_2 (Outside members). Stand-in: see e_2.java.
// j(navController, graph, modifier, composer, changed, defaults) is Navigation Compose's NavHost with a
// built graph (compiled form); defaults bit 4 leaves the modifier at its default. k is NavHost with a
// start destination and the graph's builder.
// M, N and J are Glide's ImageHeaderParserUtils: M(parsers, buffer) and N(pool, stream, parsers) =
// getType, J(pool, stream, parsers) = getOrientation: the first parser that knows the answer gives it.
package com.bumptech.glide;

import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.compose.NavHostKt;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class e_2PartOutside extends e_2PartApp {
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    public static void j(i4.z_2 navController, NavGraph graph, Modifier modifier, k0.i_2 composer, int changed,
            int defaults) {
        NavHostKt.NavHost(navController, graph,
                (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier);
    }

    /** Navigation Compose's NavHost(navController, startDestination, modifier, route, builder), compiled form:
     *  defaults bit 4 leaves the modifier at its default, bit 8 the route (null). */
    @SuppressWarnings("unchecked")
    public static void k(i4.z_2 navController, String startDestination, Modifier modifier, String route,
            kotlin.jvm.functions.Function1 builder, k0.i_2 composer, int changed, int defaults) {
        NavHostKt.NavHost(navController, startDestination,
                (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 8) != 0 ? null : route,
                (kotlin.jvm.functions.Function1<? super androidx.navigation.NavGraphBuilder, kotlin.Unit>) builder);
    }

    public static ImageHeaderParser.ImageType M(List<? extends ImageHeaderParser> parsers, ByteBuffer buffer)
            throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (ImageHeaderParser parser : parsers) {
            ImageHeaderParser.ImageType type = parser.getType(buffer.duplicate());
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType N(ArrayPool byteArrayPool, InputStream is,
            List<? extends ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream marked = markable(is, byteArrayPool);
        for (ImageHeaderParser parser : parsers) {
            try {
                ImageHeaderParser.ImageType type = parser.getType(marked);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                marked.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int J(ArrayPool byteArrayPool, InputStream is, List<? extends ImageHeaderParser> parsers)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        InputStream marked = markable(is, byteArrayPool);
        for (ImageHeaderParser parser : parsers) {
            try {
                int orientation = parser.getOrientation(marked, byteArrayPool);
                if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                    return orientation;
                }
            } finally {
                marked.reset();
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    private static InputStream markable(InputStream is, ArrayPool byteArrayPool) {
        InputStream marked = is.markSupported() ? is : new RecyclableBufferedInputStream(is, byteArrayPool);
        marked.mark(MARK_READ_LIMIT);
        return marked;
    }
}
