/*
 * Holds one ComposableLambda, built once at class initialisation by d_2.z from
 * ElrinexListSlotFactory.SPACER_ITEM_3, a fixed integer and false.
 */
package app.calnevex;

import com.application.dairy.diary.elrinex.presentation.ElrinexListSlotFactory;
import com.bumptech.glide.d_2;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CalneVexDialogLambdas {
    public static final ComposableLambda emptyStateLambda = d_2.z(ElrinexListSlotFactory.SPACER_ITEM_3, -526122052, false);
}
