package app.diary.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fonterra.dairydiary.beta1.R

/**
 * The body of the settings dialog (AppUtils.showSettingsDialog, titled "Sent"): the checked mark,
 * itemSize dp wide (the dialog passes a fifth of the screen width), centred.
 */
@Composable
fun SettingsDialogText(itemSize: Float) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            painter = painterResource(R.drawable.ic_checked),
            contentDescription = "Sent",
            tint = Color.Unspecified,
            modifier = Modifier.size(itemSize.dp)
        )
    }
}
