/*
 * Holds either an h_2 message or a Mapper in source, with type recording which constructor ran: 0
 * for the message, 1 for the mapper, which alone is null-checked.
 */
package app.welroza;

import androidx.datastore.preferences.protobuf.h_2;

import app.conversion.Converter;
import kotlin.jvm.internal.Intrinsics;
import app.mapping.Mapper;

public final class ValueMapper implements Converter {

    public final int type;

    public final Object source;

    public ValueMapper(h_2 message) {
        this.type = 0;
        this.source = message;
    }

    public ValueMapper(Mapper mapper) {
        this.type = 1;
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.source = mapper;
    }
}
