/*
 * Offers the On Farm app in one of two layouts, chosen by asking isAppInstalled about the package
 * id in R.string.legacy_onFarm_appid. When the app is missing, the screen shows a back row, image,
 * title and description, and its action sets the remembered showDialog flag to open OnFarmDialog.
 * When the app is installed, it shows a short message, and its action calls openOnFarmApp with the
 * context and main view model. OnFarmDialog wraps OnFarmInstallContent in a dialog that only that
 * content's callback can close.
 */
@file:JvmName("DairyUiHelpers")
@file:JvmMultifileClass

package app.dairy.support2

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.login.presentation.OnFarmInstallContent
import com.fonterra.dairydiary.beta1.R
import g0.d9_2
import g0.g5_2
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.launch
import app.sync4.MainViewModel
import z2.h_2

@Composable
fun OnFarmLinkScreen(
    mainViewModel: MainViewModel,
    navHostController: NavHostController,
    state: g5_2
) {
    // The dialog flag survives recomposition, so the dialog stays open across the install check
    // re-running.
    val showDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The screen height sets both the outer column's height and the image size. For example, 800
    // gives a full-height column and a 200dp image.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    // The package id is read from the application context's resources.
    val appPackageName = MainApplication.appContext
        .getString(R.string.legacy_onFarm_appid)
    // This is re-checked on every recomposition, so returning after an install shows the installed
    // state.
    val isInstalled = isAppInstalled(context, appPackageName)
    // The outer column has a fixed screen height, and the inner column scrolls within it.
    Column(
        modifier = Modifier
            .height(screenHeightDp.dp)
            .background(colorResource(R.color.white_background))
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(R.color.white_background))
                .padding(12.dp)
        ) {
            // The scope is remembered, so the back click launches the pop in a coroutine tied to
            // this composition.
            val scope = rememberCoroutineScope()
            // The back row exists only in the not-installed layout. The installed layout has no
            // back control of its own.
            if (!isInstalled) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, bottom = 32.dp)
                ) {
                    Box {
                        Icon(
                            painter = painterResource(R.drawable.baseline_arrow_back24),
                            contentDescription = "back icon",
                            modifier = Modifier
                                .padding(top = 5.dp, bottom = 12.dp)
                                .clickable {
                                    scope.launch { navHostController.popBackStack() }
                                }
                                .semantics { },
                            tint = colorResource(R.color.blue_primary)
                        )
                        Text(
                            text = "INSTALL APP",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(12.dp),
                            color = colorResource(R.color.blue_primary),
                            fontWeight = z1.o_2.n,
                            textAlign = TextAlign.Center,
                            style = d9_2.a.current.i
                        )
                    }
                }
            }
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (!isInstalled) {
                    // The height uses integer division before conversion to dp. For example, 731
                    // gives 182dp.
                    Image(
                        painter = painterResource(R.drawable.onfarm),
                        contentDescription = "",
                        modifier = Modifier
                            .height((screenHeightDp / 4).dp)
                            .padding(bottom = 20.dp)
                    )
                    Text(
                        text = "ON FARM APP",
                        modifier = Modifier.padding(16.dp),
                        style = TextStyle(
                            color = colorResource(R.color.grey_dark_text),
                            fontSize = 20.sp,
                            fontWeight = z1.o_2(400),
                            fontFamily = z1.h_2.b,
                            lineHeight = 21.sp
                        )
                    )
                    // The dialog is composed only inside the not-installed branch. If the install
                    // check turns true while the flag is still set, the dialog disappears but the
                    // flag stays true.
                    if (showDialog.value) {
                        OnFarmDialog(
                            onDismissRequest = { showDialog.value = false },
                            context = context
                        )
                    }
                }
                Text(
                    text = if (isInstalled) "Great the On Farm app is installed"
                    else "On Farm Provides farmers with up-to-the-minute milk\nproduct data and quality information,allowing them to manage their dairy business on their device at anytime from anywhere.",
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                    style = TextStyle(
                        color = colorResource(R.color.grey_dark_text),
                        fontSize = 14.sp,
                        fontWeight = z1.o_2(400),
                        fontFamily = z1.h_2.b,
                        lineHeight = 21.sp
                    )
                )
                // The label and the action come from the same isInstalled value, so the text
                // always matches what a tap does.
                c0_2.m(
                    Modifier.padding(top = 32.dp, bottom = 20.dp),
                    if (isInstalled) "Log me in" else "Get the On Farm app",
                    {
                        if (isInstalled) {
                            // This branch runs only when the install check passed during the
                            // latest composition.
                            openOnFarmApp(context, mainViewModel)
                        } else {
                            showDialog.value = true
                        }
                    },
                    true
                )
            }
        }
    }
}

/**
 * The dismiss callback and context go straight to OnFarmInstallContent, which decides when to call
 * onDismissRequest.
 */
@Composable
fun OnFarmDialog(
    onDismissRequest: () -> Unit,
    context: Context
) {
    // The empty lambda ignores back presses and outside taps. Only OnFarmInstallContent's own
    // callback closes the dialog.
    Dialog(onDismissRequest = { }) {
        OnFarmInstallContent(onDismissRequest, context)
    }
}
