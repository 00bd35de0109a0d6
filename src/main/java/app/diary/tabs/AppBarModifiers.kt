package app.diary.tabs

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The leading slot of the app bar row (app.auth.AppBarContentLambda kind 5): the gap left when
 * there is no navigation icon, and the row that holds the icon (the bar's 16 dp and 72 dp insets
 * less its 4 dp edge padding).
 */
object AppBarModifiers {
    val iconSpacer: Modifier = Modifier.width(12.dp)
    val iconRow: Modifier = Modifier.fillMaxHeight().width(68.dp)
}
