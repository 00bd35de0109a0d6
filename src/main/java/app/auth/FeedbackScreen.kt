@file:JvmName("FeedbackScreen")

package app.auth

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.sync4.MainViewModel
import app.widget.ContextWidget
import com.application.dairy.diary.settings.FeedbackScreenItem
import g0.g5_2

// The drawer's feedback route (dairy_feedback), shown by AppBarContentLambda kind 1 through
// app.product.AppUtils.showProductScreen.

/**
 * The feedback form (FeedbackScreenItem: the text field, the send button and the notice); the case
 * it sends (ActionLambda kind 10) names the app version.
 */
@Composable
fun feedbackScreen(scaffoldState: g5_2, navController: ContextWidget, viewModel: MainViewModel) {
    val feedbackState = remember { mutableStateOf(a2.f0_2("", 0L, 6)) } as k0.a1_2<a2.f0_2>
    val submitted = remember { mutableStateOf(false) } as k0.a1_2<Boolean>
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val form = FeedbackScreenItem(
        feedbackState,
        kotlinx.coroutines.b0_2(scope.coroutineContext),
        navController,
        scaffoldState,
        viewModel,
        context,
        com.application.dairy.diary.BuildConfig.VERSION_NAME,
        submitted,
    )
    LazyColumn {
        item { form.invoke(this, currentComposer as k0.i_2, 0) }
    }
}
