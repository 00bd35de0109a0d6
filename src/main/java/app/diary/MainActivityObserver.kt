/*
 * Reacts to values observed by MainActivity. invoke casts each value by type and either logs out
 * or passes it to handleValue. handleValue opens the farms screen or acts on the notification
 * extras the activity was started with. Those extras decide the treatment type saved to storage,
 * the tab stored under "at" and a jump to the reports screen. For "mhc" notifications they also
 * lead to a monthly summary built from the mpc id. All state read and written lives on the
 * activity's mainViewModel and intent.
 */
package app.diary

import app.dates.MonthRange
import app.helpers.AppHelpers
import app.storage.saveTreatmentType
import com.application.dairy.diary.Screen
import com.application.dairy.diary.login.activity.MainActivity
import java.text.SimpleDateFormat

/**
 * Callback for MainActivity values, selected by [type]:
 *  0-1: open "dairy_farms" when the value and the matching view model flag are "true"
 *  2:   log out when the value is true
 *  3+:  when the value is "true", handle the notification extras the activity was started with
 */
class MainActivityObserver(
    val activity: MainActivity,
    val type: Int
) : (Any?) -> Unit {

    /**
     * Only the string "true" acts; null or any other text does nothing. invoke never routes type 2
     * here, so the else branch serves types 3 and up and negative types.
     */
    fun handleValue(value: String?) {
        when (type) {
            0 -> {
                if (value == "true") {
                    if (activity.mainViewModel.openFarmsFlag.value == "true") {
                        activity.navController?.navigate("dairy_farms")
                    }
                }
            }
            1 -> {
                if (value == "true") {
                    if (activity.mainViewModel.openFarmsAltFlag.value == "true") {
                        activity.navController?.navigate("dairy_farms")
                    }
                }
            }
            else -> {
                if (value == "true") {
                    // The flag is cleared first, even when the intent carries no notificationType.
                    activity.mainViewModel.notificationFlag.value = "false"
                    if (activity.intent.hasExtra("notificationType")) {
                        val notificationType = activity.intent.extras!!.getString("notificationType")!!
                        val mpcId = if (activity.intent.hasExtra("mpcId")) {
                            activity.intent.extras!!.getString("mpcId")!!
                        } else {
                            ""
                        }
                        val treatmentType = if (activity.intent.hasExtra("treatmentType")) {
                            activity.intent.extras!!.getString("treatmentType")!!
                        } else {
                            "general"
                        }
                        // Matching is case-sensitive and checked in this order. A type containing
                        // both "treatment" and "mhc" selects the treating tab here, yet it still
                        // runs the summary step below.
                        if (notificationType.contains("treatment", false)) {
                            // A treatmentType other than "general" or "wht" leaves the current
                            // value as it is, and that value is still saved.
                            if (treatmentType == "general") {
                                activity.mainViewModel.treatmentType.value = 0
                            } else if (treatmentType == "wht") {
                                activity.mainViewModel.treatmentType.value = 2
                            }
                            saveTreatmentType(activity.mainViewModel.treatmentType.value)
                            val args = activity.mainViewModel.selectedTabs
                            args.value = args.value.apply { put("at", "atTreating") }
                        } else if (notificationType.contains("returntovat", false)) {
                            if (treatmentType == "general") {
                                activity.mainViewModel.treatmentType.value = 0
                            } else if (treatmentType == "wht") {
                                activity.mainViewModel.treatmentType.value = 2
                            }
                            saveTreatmentType(activity.mainViewModel.treatmentType.value)
                            val args = activity.mainViewModel.selectedTabs
                            args.value = args.value.apply { put("at", "atWithhold") }
                        } else if (notificationType.contains("mhc", false)) {
                            activity.mainViewModel.treatmentType.value = 8
                            saveTreatmentType(activity.mainViewModel.treatmentType.value)
                        }
                        activity.mainViewModel.openedFromNotification.value = true
                        // Reports is opened for every notificationType, including ones that match
                        // none of the branches above.
                        activity.navController?.navigate(Screen.Reports.route, DiaryNavigationSpec.NAVIGATE_POP_TO_REPORTS_3)
                        // The summary step needs a non-empty mpc id. Any failure inside it, such
                        // as an id without "_" or shorter than two characters, is printed and
                        // skips only this step, since Reports is already open.
                        if (notificationType.contains("mhc", false) && mpcId.length > 0) {
                            try {
                                // The report id is the mpc id with its last two characters replaced by "01"
                                val trimmedId = mpcId.substring(0, mpcId.length - 2)
                                val reportId = trimmedId + "01"
                                // Example: mpcId "A_202403XY" gives reportId "A_20240301",
                                // reportDate "20240301", month 3, year 2024 and, in an English
                                // default locale, the label "March".
                                val reportDate = reportId.split("_").toTypedArray()[1]
                                val parsedDate = SimpleDateFormat("yyyyMMdd").parse(reportDate)
                                val monthName = SimpleDateFormat("MMMM").format(parsedDate)
                                val route = "reports_mhc_summary/{label}".replace("{label}", monthName, false)
                                // The date and id are stored only after parsing succeeds, so a bad
                                // id leaves the previous values in place.
                                activity.mainViewModel.mhcReportDate.value = reportDate
                                activity.mainViewModel.mhcReportId.value = reportId
                                val month = SimpleDateFormat("MM").format(parsedDate).toInt()
                                val year = SimpleDateFormat("yyyy").format(parsedDate).toInt()
                                val range = MonthRange.of(month, year)
                                activity.mainViewModel.mhcRangeStart = range.first
                                activity.mainViewModel.mhcRangeEnd = range.second
                                activity.navController?.navigate(route, DiaryNavigationSpec.NAVIGATE_SINGLE_TOP_2)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The value must be a Boolean for type 2 and a String or null for every other type. Types 0
     * and 1 share the farms check but read different view model flags.
     */
    override fun invoke(data: Any?) {
        when (type) {
            0 -> handleValue(data as String?)
            1 -> handleValue(data as String?)
            2 -> {
                // Logout when the value is true
                val it = data as Boolean
                if (it) {
                    AppHelpers.logoutSafely(activity)
                }
            }
            else -> handleValue(data as String?)
        }
    }
}
