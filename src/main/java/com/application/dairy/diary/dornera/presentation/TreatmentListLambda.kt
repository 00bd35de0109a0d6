/*
 * Holds the arguments for one c_2.d call and replays them with the composer passed to invoke.
 */
package com.application.dairy.diary.dornera.presentation

import i1.c_2
import k0.a1_2
import k0.i_2
import v0.l_2
import androidx.compose.ui.focus.FocusManager

class TreatmentListLambda(
    val modifier: l_2,
    val slotList: String?,
    val itemInformation: List<Any>?,
    val searchType: Int,
    val mSelectedIndex: Boolean,
    val mIconSize: Int,
    val itemSelect: Int,
    val iconSize: (Any?) -> Unit,
    val viewessage: a1_2<Boolean?>,
    val heightSearchView: Boolean,
    val modifierForDropdownItem: a1_2<Boolean?>,
    val mTextSize: FocusManager,
    val changedFlags: Int,
    val changedFlagsHigh: Int,
    val defaultFlags: Int
) : (i_2, Int) -> Unit {
    override fun invoke(composer: i_2, changed: Int) {
        // changedFlags gets bit 1 set before going through e_2.l0, while changedFlagsHigh goes
        // through as is. defaultFlags is passed directly, and the invoke argument changed is not
        // used.
        c_2.d(
            modifier,
            slotList,
            itemInformation,
            searchType,
            mSelectedIndex,
            mIconSize,
            itemSelect,
            iconSize,
            viewessage,
            heightSearchView,
            modifierForDropdownItem,
            mTextSize,
            composer,
            com.bumptech.glide.e_2.l0(changedFlags or 1),
            com.bumptech.glide.e_2.l0(changedFlagsHigh),
            defaultFlags
        )
    }
}
