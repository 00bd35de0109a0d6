/*
 * Converts between UTF-8 bytes and a list of strings separated by commas. encode splits the
 * decoded text on commas that are not escaped and unescapes each part. decodeValue joins a list
 * back together with commas through a MigrationAdapter.
 */
package app.codec2;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import app.codec.Codec;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.Charsets;
import text.Pattern;
import kotlin.text.StringsKt;

public final class CsvCodec implements Codec {

    // Splits on commas that are not escaped, or that follow an escaped backslash
    public static final Pattern pattern = new Pattern(
            "((?<!\\\\),)|((?<=\\\\/\\\\),)");

    @Override
    public final Object encode(Object o) {
        byte[] bArr = (byte[]) o;
        Object result;
        // An empty byte array gives an empty list, not a list holding one empty string.
        if (bArr.length == 0) {
            result = EmptyList.INSTANCE;
        } else {
            Iterable parts = pattern.split(new String(bArr, Charsets.UTF_8));
            // Pre-sizes the list to the number of parts when that count is known, and to 10
            // otherwise.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                // Unescapes in two steps: backslash-comma becomes a plain comma first, then the
                // backslash-slash-backslash sequence becomes a single backslash. For example, the
                // part a\,b becomes a,b.
                list.add(StringsKt.replace(StringsKt.replace(part, "\\,", ",", false), "\\/\\", "\\", false));
            }
            result = list;
        }
        return result;
    }

    @Override
    public final Object decodeValue(Object o) {
        List list2 = (List) o;
        Intrinsics.checkNotNullParameter(list2, "type1");
        byte[] data = CollectionUtils.joinToString(list2, ",", null, null, 0, new MigrationAdapter(this, 0), 30).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(data, "this as java.lang.String).getBytes(charset)");
        return data;
    }
}
