package app.treatment.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fonterra.dairydiary.beta1.R

// Colours and spacing of the treatment lists (AppUtils.showDorneRaScreen's cow tag column), taken
// from the app's colours.

/** The cow tag caption: the app's black_diary. */
val Color.Companion.Black200: Color
    @Composable get() = colorResource(R.color.black_diary)

/** The cow tag itself: the app's bluedark. */
val Color.Companion.DeepBluePalatte: Color
    @Composable get() = colorResource(R.color.bluedark)

/** Padding of dp on the left and right. */
fun Modifier.horizontalPadding(dp: Int): Modifier = padding(horizontal = dp.dp)
