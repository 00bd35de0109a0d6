/*
 * Maps a VisibilityPhase to a packed size or offset for an expand/shrink animation held in
 * ExpandShrinkState. Variant 0 returns an Offset2 size. Other variants return an OffsetPacker
 * offset for alignment changes.
 */
package adapters

import geometry.Offset2
import app.text.OffsetPacker
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Alignment

/**
 * size is a packed value passed to the stored size functions and alignments.
 */
class OffsetAnimator(
    @JvmField val state: ExpandShrinkState,
    @JvmField val size: Long,
    @JvmField val variant: Int
) : Lambda<Any?>(1), oq.c_2 {

    /**
     * Any phase ordinal above 2 throws androidx.fragment.app.y_2(10, 0) in both branches.
     */
    override fun invoke(value: Any?): Any? {
        val state = this.state
        when (variant) {
            0 -> {
                val phase = value as VisibilityPhase
                // Both the expanded and shrunk sizes are computed up front. A missing expand or
                // shrink leaves the corresponding size equal to the original size.
                val expand = state.expand.value as SizeChange?
                var result = this.size
                val expandedSize: Long
                if (expand != null) {
                    val current = Offset2(result)
                    expandedSize = (expand.sizeFunction.invoke(current) as Offset2).packed
                } else {
                    expandedSize = result
                }
                val shrink = state.shrink.value as SizeChange?
                val shrunkSize: Long
                if (shrink != null) {
                    val current = Offset2(result)
                    shrunkSize = (shrink.sizeFunction.invoke(current) as Offset2).packed
                } else {
                    shrunkSize = result
                }
                // Ordinal 0 returns the expanded size, ordinal 1 keeps the original size, and
                // ordinal 2 returns the shrunk size.
                val ordinal = phase.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw androidx.fragment.app.y_2(10, 0)
                        }
                        result = shrunkSize
                    }
                } else {
                    result = expandedSize
                }
                return Offset2(result)
            }
            else -> {
                val phase = value as VisibilityPhase
                val size = this.size
                val offset: Long
                // The offset stays zero when either alignment is missing, when the two alignments
                // are equal, for ordinals 0 and 1, or when no shrink is set.
                if (state.currentAlignment == null) {
                    offset = OffsetPacker.ZERO
                } else {
                    val alignmentState = state.alignmentState
                    if (alignmentState.value == null) {
                        offset = OffsetPacker.ZERO
                    } else if (state.currentAlignment == alignmentState.value) {
                        offset = OffsetPacker.ZERO
                    } else {
                        val ordinal = phase.ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw androidx.fragment.app.y_2(10, 0)
                                }
                                // The shrink function gives the shrunk size. Both alignments then
                                // place that shrunk size within the full size.
                                val shrink = state.shrink.value as SizeChange?
                                if (shrink != null) {
                                    val current = Offset2(size)
                                    val shrunkSize = (shrink.sizeFunction.invoke(current) as Offset2).packed
                                    val target = alignmentState.value!! as Alignment
                                    // The layout direction is fixed to Ltr, so the result does not
                                    // follow right-to-left layouts.
                                    val direction = g2.j_2.Ltr
                                    val targetOffset = target.align(size, shrunkSize, direction)
                                    val currentAlignment = state.currentAlignment!!
                                    val currentOffset =
                                        (currentAlignment as Alignment).align(size, shrunkSize, direction)
                                    // The offset is target minus current on each axis. x comes
                                    // from the high 32 bits and y from OffsetPacker.y. For
                                    // example, a target at (40,0) and a current at (0,0) give
                                    // (40,0).
                                    offset = kotlinx.coroutines.c0_2.p(
                                        (targetOffset shr 32).toInt() - (currentOffset shr 32).toInt(),
                                        OffsetPacker.y(targetOffset) - OffsetPacker.y(currentOffset)
                                    )
                                } else {
                                    offset = OffsetPacker.ZERO
                                }
                            } else {
                                offset = OffsetPacker.ZERO
                            }
                        } else {
                            offset = OffsetPacker.ZERO
                        }
                    }
                }
                return OffsetPacker(offset)
            }
        }
    }
}
