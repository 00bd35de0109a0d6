/*
 * SizeSpec that already carries a fixed Size2. ImageTarget copies that size into its resolved size
 * at construction, so size callbacks are answered at once. Equality, hashing and text follow the
 * one wrapped size.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

import sizing.SizeSpec;

public final class ImmediateSize extends SizeSpec {

    public final Size2 size;

    public ImmediateSize(Size2 size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImmediateSize)) {
            return false;
        }
        ImmediateSize that = (ImmediateSize) other;
        if (!Intrinsics.areEqual(this.size, that.size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }

    @Override
    public final String toString() {
        return "ImmediateGlideSize(size=" + this.size + ')';
    }
}
