/*
 * Runs one of three actions chosen by index, casting type to what that action needs: 0 passes TAG
 * to a one-argument function, 1 logs an analytics event and marks the photo at position TAG as
 * deleted, and any other value navigates to a route built from TAG.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import app.constants.EnumNameMapper
import android.os.Bundle
import com.application.dairy.diary.MainApplication
import app.treatment.ui.AppUtils
import app.widget.ContextWidget
import app.widget.NavigationHelper
import app.fenmevex.PhotoViewModel
import app.fenmevex.copy
import app.diary.presets.FeedingPreset

class ActionLambda(
    val type: Any?,
    val TAG: Int,
    val index: Int,
) : () -> Unit {
    override fun invoke() {

        when (index) {

            0 -> {
                (type as Function1<Int, Any?>).invoke(
                    TAG
                )

            }
            1 -> {
                // A null or empty pending label is logged as "Unknown".
                val bundle = Bundle()
                val label = AppUtils.pendingLabel
                bundle.putString(
                    "Farm_Source_ID",
                    if (label.isNullOrEmpty()) "Unknown" else label
                )
                EnumNameMapper.logEvent(
                    MainApplication.sharedState,
                    "CalneVexRemoveImage",
                    bundle
                )
                // A new list is built and assigned back so observers of photos see the change;
                // with TAG 2 only the third photo gets status "deleted", and an out-of-range TAG
                // changes nothing.
                val newList = (type as PhotoViewModel).photos.value.mapIndexed { index, photo ->
                    if (index == TAG) {

                        photo.copy(
                            path = photo.path,
                            status = "deleted",
                            id = photo.id,
                            contentDocumentId = photo.contentDocumentId
                        )
                    } else {
                        photo
                    }
                }
                type.photos.value = newList
            }
            else -> {
                val baseRoute = FeedingPreset.destination.route

                // Every {nav_arg_index} in the route becomes TAG, for example 3.
                NavigationHelper.navigate(
                    type as ContextWidget,
                    baseRoute.replace(
                        "{nav_arg_index}",
                        TAG.toString(),
                        false
                    ), null, 6
                )
            }
        }

    }
}
