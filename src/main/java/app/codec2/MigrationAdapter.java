package app.codec2;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

/**
 * The item transform CsvCodec joins a list with (kind 0): it escapes each item as CsvCodec's
 * decoding unescapes it, a backslash as "\/\" first, then a comma as "\,", so that the joined text
 * splits back into the same items.
 */
public final class MigrationAdapter implements Function1<Object, CharSequence> {
    public final CsvCodec codec;
    public final int kind;

    public MigrationAdapter(CsvCodec codec, int kind) {
        this.codec = codec;
        this.kind = kind;
    }

    @Override
    public final CharSequence invoke(Object item) {
        String escaped = StringsKt.replace((String) item, "\\", "\\/\\", false);
        return StringsKt.replace(escaped, ",", "\\,", false);
    }
}
