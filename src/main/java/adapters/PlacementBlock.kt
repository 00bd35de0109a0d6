/*
 * A one-argument lambda whose behaviour depends on variant over one shared list. Variants 0 to 3
 * and 5 to 7 treat the list as placeables, or as placeable-offset pairs for variant 2, and place
 * them through placeAll. Variant 4 forwards the argument to each listener in the list. Variants 8
 * and 9 read an item by index. Any other variant appends a ValueEntry's value to the list as a
 * Long.
 */
package adapters

import data.ValueEntry
import app.text.OffsetPacker
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Placeable.PlacementScope

class PlacementBlock(
    @JvmField val items: MutableList<Any?>,
    @JvmField val variant: Int
) : Lambda<Any?>(1), oq.c_2 {

    /**
     * The stored list is read directly. Variants 0 and 3 use the static place and ignore scope.
     * Variants 1 and 6 place relative to the scope, and variant 5 places with a layer. Every
     * element is placed at (0,0) except in variant 2.
     */
    fun placeAll(scope: PlacementScope) {
        var index = 0
        val items = this.items
        when (variant) {
            0 -> {
                val size = items.size
                // The size is read once before the loop, so the list must not shrink while items
                // are being placed.
                for (position in 0 until size) {
                    PlacementScope.place(items[position] as n1.t0_2, 0, 0, 0.0f)
                }
                return
            }
            1 -> {
                val size = items.size
                for (position in 0 until size) {
                    PlacementScope.placeRelative(scope, items[position] as n1.t0_2, 0, 0)
                }
                return
            }
            2 -> {
                val size = items.size
                while (index < size) {
                    // Each element must be a Pair whose second value is an OffsetPacker. That
                    // packed offset is the placement position.
                    val pair = items[index] as Pair<*, *>
                    PlacementScope.placeAt(pair.first as n1.t0_2, (pair.second as OffsetPacker).packed, 0.0f)
                    index++
                }
                return
            }
            3 -> {
                val size = items.size
                for (position in 0 until size) {
                    PlacementScope.place(items[position] as n1.t0_2, 0, 0, 0.0f)
                }
                return
            }
            5 -> {
                val size = items.size
                for (position in 0 until size) {
                    PlacementScope.placeWithLayer(scope, items[position] as n1.t0_2, 0, 0)
                }
                return
            }
            6 -> {
                val size = items.size
                for (position in 0 until size) {
                    PlacementScope.placeRelative(scope, items[position] as n1.t0_2, 0, 0)
                }
                return
            }
            else -> {
                // A negative h0 result places nothing. Otherwise, positions 0 through that value
                // are placed inclusive.
                val lastIndex = com.bumptech.glide.f_2.h0(items)
                if (lastIndex >= 0) {
                    var position = 0
                    while (true) {
                        PlacementScope.placeRelative(scope, items[position] as n1.t0_2, 0, 0)
                        if (position == lastIndex) {
                            return
                        }
                        position++
                    }
                }
                return
            }
        }
    }

    /**
     * Variants 0 to 3 and 5 to 7 require a PlacementScope argument. A value of any other type
     * throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        val unit = cq.n_2.a
        val items = this.items
        when (variant) {
            0 -> {
                placeAll(value as PlacementScope)
                return unit
            }
            1 -> {
                placeAll(value as PlacementScope)
                return unit
            }
            2 -> {
                placeAll(value as PlacementScope)
                return unit
            }
            3 -> {
                placeAll(value as PlacementScope)
                return unit
            }
            4 -> {
                // Forwards the state to every listener in the list.
                val size = items.size
                for (position in 0 until size) {
                    (items[position] as oq.c_2).invoke(value)
                }
                return unit
            }
            5 -> {
                placeAll(value as PlacementScope)
                return unit
            }
            6 -> {
                placeAll(value as PlacementScope)
                return unit
            }
            7 -> {
                placeAll(value as PlacementScope)
                return unit
            }
            8 -> {
                // The argument is converted to an Int index, and an index outside the list throws.
                // Both variants return null.
                val position = (value as Number).toInt()
                when (variant) {
                    8 -> {
                        items[position]
                    }
                    else -> {
                        items[position]
                    }
                }
                return null
            }
            9 -> {
                val position = (value as Number).toInt()
                when (variant) {
                    8 -> {
                        items[position]
                    }
                    else -> {
                        items[position]
                    }
                }
                return null
            }
            else -> {
                // A null value is skipped. Any other value is appended with toLong.
                val entry = value as ValueEntry
                val number = entry.value()
                if (number != null) {
                    items.add(number.toLong())
                }
                return unit
            }
        }
    }
}
