@file:JvmName("EulaScreens")

package app.util3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.application.dairy.diary.login.presentation.FeedbackOnboardingPage
import com.application.dairy.diary.login.presentation.MultipleDrugsOnboardingPage
import com.application.dairy.diary.login.presentation.OnboardingPage
import com.application.dairy.diary.login.presentation.RecordingOnTheGoOnboardingPage
import com.application.dairy.diary.login.presentation.RecordingSectionOnboardingPage
import com.application.dairy.diary.login.presentation.RtvNotificationsOnboardingPage
import confirmation.ConfirmListener
import prefs.PreferencesProvider

/** The pages of the first-start tutorial, in the order they are shown. */
private val tutorialPages: List<OnboardingPage> = listOf(
    RecordingSectionOnboardingPage.INSTANCE,
    RecordingOnTheGoOnboardingPage.INSTANCE,
    MultipleDrugsOnboardingPage.INSTANCE,
    RtvNotificationsOnboardingPage.INSTANCE,
    FeedbackOnboardingPage.INSTANCE,
)

private const val TERMS_TEXT =
    "This app keeps your farm's diary: treatments, applications, checks and monthly numbers, " +
        "synced with your company account. By accepting you agree to use it for your own farms' records " +
        "and to keep those records true and complete."

/**
 * The terms ("EULA") and the tutorial ("HELP") of the first start, in one nav host: with
 * [showTutorial] (terms already accepted) the tutorial comes first. Accepting the terms keeps
 * "<key>_<key>_istcaccepted" in the preferences and opens the tutorial; declining answers
 * [onConfirmClicked] (or [onDenyClicked] when given) with false. Finishing or skipping the
 * tutorial answers [onConfirmClicked] with true.
 */
@Composable
fun eulaScreen(
    showTutorial: Boolean,
    userKey: String,
    onConfirmClicked: ConfirmListener,
    onDenyClicked: ConfirmListener?,
) {
    val navController = rememberNavController()
    NavHost(navController, if (showTutorial) "HELP" else "EULA") {
        composable("EULA", content = { _: i4.k_2, _: Any?, _: Int ->
            termsPage(userKey, navController, onDenyClicked ?: onConfirmClicked)
        })
        composable("HELP", content = { _: i4.k_2, _: Any?, _: Int ->
            tutorial(onConfirmClicked)
        })
    }
}

@Composable
private fun termsPage(userKey: String, navController: NavHostController, onDecline: ConfirmListener) {
    Column {
        Text("End User Licence Agreement")
        Text(TERMS_TEXT)
        Button(onClick = {
            PreferencesProvider.getPreferences().edit()
                .putBoolean(userKey + "_" + userKey + "_istcaccepted", true)
                .apply()
            navController.navigate("HELP")
        }) { Text("Accept") }
        Button(onClick = { onDecline.onConfirm(false) }) { Text("Decline") }
    }
}

/** The licence agreement to read again (the drawer's preferences): the terms and a way back. */
@Composable
fun eulaTerms(onBack: () -> Unit) {
    Column {
        Text("End User Licence Agreement")
        Text(TERMS_TEXT)
        Button(onClick = onBack) { Text("Back") }
    }
}

@Composable
private fun tutorial(onDone: ConfirmListener) {
    var index by remember { mutableStateOf(0) }
    val page = tutorialPages[index]
    val last = index + 1 >= tutorialPages.size
    Column {
        Image(painterResource(page.image), null)
        Text(page.title)
        Text(page.description)
        if (!last) {
            Button(onClick = { onDone.onConfirm(true) }) { Text("Skip Tutorial") }
        }
        Button(onClick = { if (last) onDone.onConfirm(true) else index += 1 }) {
            Text(if (last) "Got it" else "Next")
        }
    }
}
