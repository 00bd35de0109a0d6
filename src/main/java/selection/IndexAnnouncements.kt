@file:JvmName("IndexAnnouncements")

package selection

/**
 * A selection control moved to [index] (FarmSelectionAction's page steps, FarmSelectionActions'
 * farm pick): kept as the last picked index, as com.bumptech.glide.e_2.f0 keeps it.
 */
fun announceIndex(index: Int) = com.bumptech.glide.e_2.f0(index)

/** The farm dropdown (menu 0) picked the farm at [index]: kept as the last picked index. */
fun trackFarmSelected(index: Int) = com.bumptech.glide.e_2.f0(index)
