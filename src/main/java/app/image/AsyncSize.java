/*
 * Value type that wraps a size function as a SizeSpec. ImageTarget's constructor launches a
 * coroutine when it is given an AsyncSize. Equality, hashing and text all follow the single
 * wrapped field.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

import function.SizeFunction;

import provider.AsyncSizeProvider;

import sizing.SizeSpec;

public final class AsyncSize extends SizeSpec {
    public final SizeFunction asyncSize;

    public AsyncSize(AsyncSizeProvider asyncSize) {
        this.asyncSize = asyncSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AsyncSize)) {
            return false;
        }
        AsyncSize that = (AsyncSize) other;
        if (!Intrinsics.areEqual(this.asyncSize, that.asyncSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only asyncSize.
        return this.asyncSize.hashCode();
    }

    @Override
    public final String toString() {
        return "AsyncGlideSize(asyncSize=" + this.asyncSize + ')';
    }
}
