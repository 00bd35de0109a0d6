package app.handlers

import com.application.dairy.diary.login.activity.MainActivity

/** The main screen's actions by kind: 0 closes the view model's alert (its Dismiss). */
class MainActivityAction(private val activity: MainActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.mainViewModel.alertState.value = null
    }
}
