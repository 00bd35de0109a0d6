/*
 * Provides three Ok actions that each call the caller's onOkClick when tapped and hold no state of
 * their own. clubMemberPopup delegates to the shared actionButton. okButtonColumn draws a themed
 * Material button inside a full-width column. okButtonRow passes a row-weighted modifier, its
 * label and the callback to m.
 */
package app.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.components.actionButton
import com.fonterra.dairydiary.beta1.R
import kotlinx.coroutines.m

/**
 * Unlike the other two variants, this one adds 2dp of top padding and relies on actionButton for
 * its styling.
 */
@Composable
fun clubMemberPopup(
    onOkClick: () -> Unit
) {
    actionButton(
        onClick = onOkClick,
        text = "Ok",
        modifier = Modifier.padding(start = 12.dp, top = 2.dp, end = 12.dp, bottom = 12.dp)
    )
}

@Composable
fun okButtonColumn(
    onOkClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(1f)
            .wrapContentHeight()
    ) {
        // enabled is fixed to true, so the disabled colours below are not used by this composable,
        // and every tap invokes onOkClick.
        Button(
            onClick = { onOkClick() },
            modifier = Modifier.fillMaxWidth(1f)
                .padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
            enabled = true,
            shape = RoundedCornerShape(36.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.blue_primary),
                contentColor = Color.White,
                disabledBackgroundColor = colorResource(R.color.grey_theme),
                disabledContentColor = Color.LightGray
            )
        ) {
            Text(text = "Ok")
        }
    }
}

@Composable
fun okButtonRow(
    onOkClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(1f)
            .wrapContentHeight()
    ) {
        // weight(1f) claims the row's remaining width for this call. The label is passed
        // uppercased as "OK", while the other two variants pass "Ok".
        m(
            Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
                .weight(1f)
                .fillMaxWidth(),
            "Ok".uppercase(),
            { onOkClick() },
            true,
            colorResource(R.color.blue_all),
            foregroundColor = colorResource(R.color.white_all)
        )
    }
}
