// The reporting SDK's surveys validator (its log lines say "SurveysValidator"): it picks the surveys whose
// targeting, frequency and state let them show, and hands the first valid one for a logged event to the
// surveys manager (com.instabug.survey.d_2). Moved out of the merged hub app.work2.MultiTask (its survey
// kinds: storeOrLogMessage, filterValidSurveys, showSurveysByEvent) with every moved line's text kept.
// valueA is the surveys manager, valueB the app's version name, valueC its version code; type 18 only
// records the latest message and trigger event.
package survey

import android.content.SharedPreferences
import android.database.Cursor
import android.os.Build
import app.work2.PreferencesHolder
import com.instabug.library.util.TimeUtils
import coresettings.SettingsManager
import database.DatabaseManager
import diagnostics2.DateParser
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import logging.SdkLog
import sorting.SurveyComparator
import surveymapping.SurveyMapper
import surveymodel.CountryInfo
import surveymodel.Survey
import surveysettings.SurveySettings
import surveysettings.VersionInfo
import targeting.Condition
import userinfo.UserInfo
import validation.ConditionValidator

/**
 * Decides which stored surveys may be shown. filterValidSurveys drops paused or answered surveys,
 * checks each remaining survey's targeting and then its frequency rule, and sorts the surveys that
 * pass. Targeting combines three parts with the survey's operator: primitive conditions, custom
 * attributes and user events. showSurveysByEvent loads the surveys whose trigger event matches
 * from the database, passes them through filterValidSurveys and hands the first result to the
 * object in valueA. The type field switches how the two String-taking methods behave. The
 * app_version checks read valueB and valueC as nullable Strings, so those fields must hold strings
 * or null whenever such conditions are evaluated.
 */
class SurveysValidator {

    // selects which of the switch-based behaviours this instance carries out
    @JvmField
    var type: Int = 0

    /**
     * Read at the end of showSurveysByEvent, where it is cast to com.instabug.survey.d_2 and
     * locked on while the chosen survey is passed to it; any other object there throws
     * ClassCastException. With type 18, storeOrLogMessage replaces it with every message.
     */
    @JvmField
    var valueA: Any? = null

    /**
     * Read as a nullable String by the app_version condition, both for extracting a dotted version
     * number and for the string match. With type 18 it is replaced by the trigger event.
     */
    @JvmField
    var valueB: Any? = null

    /**
     * Read as a nullable String only by app_version_v2 conditions whose operator is neither
     * greater_than nor less_than, for the string match.
     */
    @JvmField
    var valueC: Any? = null

    /**
     * Arguments map in order to valueA, valueB and valueC, with type last; this class assigns type
     * nowhere else.
     */
    constructor(first: Any?, second: Any?, third: Any?, type: Int) {
        this.type = type
        valueA = first
        valueB = second
        valueC = third
    }

    /**
     * With type 18 the message replaces valueA, so after filterValidSurveys runs on such an
     * instance valueA holds the last message, for example "validSurveys: 2". Every other type
     * writes it to the verbose log with the class name as prefix.
     */
    fun storeOrLogMessage(msg: String?) {
        when (type) {
            18 -> {
                valueA = msg
            }
            else -> SdkLog.logVerbose("IBG-Surveys", "SurveysValidator: $msg")
        }
    }

    /**
     * Returns a new ArrayList, which showSurveysByEvent relies on in its cast, and does not modify
     * the input list. Each survey must pass three gates in order: not paused or answered,
     * targeting, then frequency. The first failing gate skips the survey with continue.
     */
    fun filterValidSurveys(availableSurveys: MutableList<Survey>): List<Survey> {
        val surveys = availableSurveys
        storeOrLogMessage("getAllValidSurveys(availableSurveys: " + surveys.size + ")")
        var isPrimitiveEventPassed: Boolean
        var isCustomAttributesPassed: Boolean
        var isUserActionPassed: Boolean
        val validSurveys: MutableList<Survey> = ArrayList<Survey>()
        for (survey in surveys) {
            // Paused or answered surveys are dropped before any targeting log line is written for
            // them.
            if (survey.isPaused() || survey.isAnswered) continue
            storeOrLogMessage("checkSurveyValidity(survey: $survey)")
            // Gate on survey type before any condition runs. Type 2 needs passedTargeting or the
            // global bypassTargeting setting, type 1 needs bypassTargeting, and every other type
            // goes straight to the checks. Failing the gate sets targetingValidity to false in the
            // else branch.
            val targetingValidity: Boolean
            // checking targeting
            if ((survey.type != 2 || survey.passedTargeting || SurveySettings.getInstance().bypassTargeting) &&
                (survey.type != 1 || SurveySettings.getInstance().bypassTargeting)
            ) {
                val primitiveConditions = survey.localState.targeting.getPrimitiveConditions()
                val operator = survey.getConditionsOperator()
                val dismissedAt = survey.localState.dismissedAt
                // A null primitive list counts as zero conditions, so the loop is skipped and the
                // !! below never sees null.
                val conditionsCount = if (primitiveConditions == null) 0 else primitiveConditions.size
                storeOrLogMessage(
                    "checkPrimitiveTypes(primitiveTypesConditions: " + conditionsCount + ", conditionsOperator: " +
                        operator + ", dismissedAt: " + dismissedAt + ")"
                )
                // Seed for the fold below. With no primitive conditions this is the final
                // primitive result: true for "and" and false for any other operator, including
                // "or". With at least one condition, the first condition's result overwrites it at
                // index 0.
                isPrimitiveEventPassed = operator.equals("and")
                for (index in 0 until conditionsCount) {
                    val condition = primitiveConditions!![index] as Condition
                    storeOrLogMessage(
                        "checkPrimitiveType(primitiveTypeCondition: $condition, dismissedAt: $dismissedAt)"
                    )
                    // Evaluates one condition to true or false. Each branch returns early through
                    // the label when it matches and otherwise ends in false. A null key, a null
                    // value or operator, an unknown key or an unknown operator therefore all count
                    // as not matching.
                    var conditionValidity = run checkCondition@{
                        val key = condition.key ?: return@checkCondition false
                        when (key) {
                            "days_since_signup" -> {
                                storeOrLogMessage("checkDaysSinceSignUpCondition(condition: $condition)")
                                val value = condition.value
                                if (value != null && condition.operator != null) {
                                    try {
                                        // Day counts are truncated. If the first run was 36 hours
                                        // ago, actualDifferenceInDays is 1, so greater_than "0"
                                        // matches and equal "2" does not.
                                        val expected = value.toInt()
                                        SettingsManager.getInstance()
                                        val time = SettingsManager.getFirstRunDate().time
                                        val actualDifferenceInDays = TimeUnit.MILLISECONDS
                                            .toDays(System.currentTimeMillis() - time).toInt()
                                        storeOrLogMessage("actualDifferenceInDays: $actualDifferenceInDays")
                                        val matches = when (condition.operator) {
                                            "equal" -> actualDifferenceInDays == expected
                                            "not_equal" -> actualDifferenceInDays != expected
                                            "greater_than" -> actualDifferenceInDays > expected
                                            "less_than" -> actualDifferenceInDays < expected
                                            else -> false
                                        }
                                        if (matches) return@checkCondition true
                                    } catch (e: NumberFormatException) {
                                        // A non-numeric value such as "7d" is logged and the
                                        // condition fails instead of throwing.
                                        ConditionValidator.logInvalidNumber(condition, e)
                                    }
                                }
                                false
                            }
                            "app_version" -> {
                                var currentVersionName: String? = null
                                storeOrLogMessage("validateAppVersion(condition: $condition)")
                                val conditionOperator = condition.operator ?: return@checkCondition false
                                // equal and not_equal skip straight to the string match at the end
                                // of this branch; only other operators go through the numeric
                                // version comparison.
                                if (conditionOperator != "equal" && conditionOperator != "not_equal") {
                                    val value = condition.value
                                    var conditionVersionName: String? = null
                                    if (value != null) {
                                        // Keeps only the first run of dot-separated digits, so
                                        // "v2.10.1-beta" yields "2.10.1". A value with no digits
                                        // leaves conditionVersionName null.
                                        val matcher = Pattern.compile("\\d+(\\.\\d+)*").matcher(value)
                                        if (matcher.find()) {
                                            conditionVersionName = matcher.group(0)
                                        }
                                    }
                                    val appVersionName = valueB as String?
                                    if (appVersionName != null) {
                                        val matcher = Pattern.compile("\\d+(\\.\\d+)*").matcher(appVersionName)
                                        if (matcher.find()) {
                                            currentVersionName = matcher.group(0)
                                        }
                                    }
                                    storeOrLogMessage(
                                        "appVersionName: " + (valueB as String?) + ", currentVersionName: " +
                                            currentVersionName
                                    )
                                    // The value returned by c_2.w for the two versions counts only
                                    // as exactly 1 for greater_than and exactly -1 for less_than;
                                    // any other value fails. If either side has no version number,
                                    // control falls through to the string match below.
                                    if (conditionVersionName != null && currentVersionName != null) {
                                        try {
                                            val comparison =
                                                com.bumptech.glide.c_2.w(currentVersionName, conditionVersionName)
                                            val matches = when (conditionOperator) {
                                                "equal" -> comparison == 0
                                                "not_equal" -> comparison != 0
                                                "greater_than" -> comparison == 1
                                                "less_than" -> comparison == -1
                                                else -> false
                                            }
                                            return@checkCondition matches
                                        } catch (e: NumberFormatException) {
                                            return@checkCondition false
                                        }
                                    }
                                }
                                // Reached for equal and not_equal, and for other operators when no
                                // version number could be extracted from one of the two sides.
                                ConditionValidator.matchesString(condition, valueB as String?)
                            }
                            "android_version" -> {
                                storeOrLogMessage("validateOSApiLevel(condition: $condition)")
                                // Example: on API level 33, greater_than "30" matches, while equal
                                // "33.0" throws inside toInt and is logged as invalid.
                                val sdkInt = Build.VERSION.SDK_INT
                                storeOrLogMessage("Build.VERSION.SDK_INT: $sdkInt")
                                try {
                                    val value = condition.value
                                    if (value != null && condition.operator != null) {
                                        val expected = value.toInt()
                                        val matches = when (condition.operator) {
                                            "equal" -> sdkInt == expected
                                            "not_equal" -> sdkInt != expected
                                            "greater_than" -> sdkInt > expected
                                            "less_than" -> sdkInt < expected
                                            else -> false
                                        }
                                        if (matches) return@checkCondition true
                                    }
                                    false
                                } catch (e: NumberFormatException) {
                                    ConditionValidator.logInvalidNumber(condition, e)
                                    false
                                }
                            }
                            "date" -> {
                                val date = Date()
                                storeOrLogMessage("checkDateCondition(condition: $condition, actualDate: $date)")
                                val value = condition.value
                                if (value != null && condition.operator != null) {
                                    // An unparsable date string leaves conditionDate null and the
                                    // condition fails. greater_than and less_than compare full
                                    // instants against the current time.
                                    val conditionDate = DateParser.parseDate(value)
                                    if (conditionDate != null) {
                                        val expectedDate = Date(conditionDate.time)
                                        val actualDate = Date(date.time)
                                        when (condition.operator) {
                                            "greater_than" -> return@checkCondition actualDate.after(expectedDate)
                                            "equal" -> if (actualDate.date == expectedDate.date) {
                                                return@checkCondition true
                                            }
                                            "less_than" -> return@checkCondition actualDate.before(expectedDate)
                                            "not_equal" -> if (actualDate.date != expectedDate.date) {
                                                return@checkCondition true
                                            }
                                        }
                                    }
                                }
                                false
                            }
                            "email" -> ConditionValidator.matchesString(condition, UserInfo.getEmail())
                            "country" -> {
                                // The country code is read from the shared preferences held by
                                // PreferencesHolder under survey_resolve_country_code. With no
                                // holder, no preferences or no stored key, null is passed to
                                // parseCountryInfo.
                                val countryCode: String? = if (PreferencesHolder.getInstance() == null) {
                                    null
                                } else {
                                    val preferences =
                                        PreferencesHolder.getInstance()!!.preferences as SharedPreferences?
                                    preferences?.getString("survey_resolve_country_code", null)
                                }
                                val countryInfo = SurveyMapper.parseCountryInfo(countryCode) as CountryInfo?
                                storeOrLogMessage(
                                    "validateOSApiLevel(primitiveTypeCondition: $condition, countryInfo: $countryInfo)"
                                )
                                if (countryInfo != null) {
                                    val code = countryInfo.countryCode
                                    // Only the equal operator can match, and it ignores case, so a
                                    // value "de" matches a stored code "DE"; every other operator
                                    // fails.
                                    if ("equal" == condition.operator) {
                                        val value = condition.value
                                        if (value != null) {
                                            return@checkCondition value.equals(code, ignoreCase = true)
                                        }
                                    }
                                }
                                false
                            }
                            "days_since_dismiss" -> {
                                val lastDismissDate = dismissedAt
                                storeOrLogMessage(
                                    "checkDaysSinceDismissCondition(condition: $condition, lastDismissDate: $lastDismissDate)"
                                )
                                val value = condition.value
                                if (value != null && condition.operator != null) {
                                    // A survey never dismissed (dismissedAt 0) passes this
                                    // condition for any operator and any value, even a non-numeric
                                    // one, as long as both are present.
                                    if (lastDismissDate == 0L) {
                                        return@checkCondition true
                                    }
                                    try {
                                        val expected = value.toInt()
                                        // dismissedAt is treated as milliseconds here. A dismissal
                                        // 10 days and 5 hours ago gives 10, so greater_than "7"
                                        // matches.
                                        val days = TimeUnit.MILLISECONDS
                                            .toDays(System.currentTimeMillis() - lastDismissDate).toInt()
                                        val matches = when (condition.operator) {
                                            "equal" -> days == expected
                                            "not_equal" -> days != expected
                                            "greater_than" -> days > expected
                                            "less_than" -> days < expected
                                            else -> false
                                        }
                                        if (matches) return@checkCondition true
                                    } catch (e: NumberFormatException) {
                                        ConditionValidator.logInvalidNumber(condition, e)
                                    }
                                }
                                false
                            }
                            "app_version_v2" -> {
                                storeOrLogMessage("validateAppVersion(condition: $condition)")
                                val conditionOperator = condition.operator
                                if (conditionOperator != null && condition.value != null) {
                                    // equal, not_equal and any unknown operator are matched as
                                    // strings against valueC. Only greater_than and less_than
                                    // parse the value as a long.
                                    if (conditionOperator != "greater_than" && conditionOperator != "less_than") {
                                        return@checkCondition ConditionValidator.matchesString(
                                            condition,
                                            valueC as String?
                                        )
                                    }
                                    try {
                                        val expected = condition.value.toLong()
                                        val current = VersionInfo.getCurrentVersionCode()
                                        // -1 on either side makes the condition fail. Example:
                                        // value "120" with a current version code of 130 matches
                                        // greater_than and fails less_than.
                                        if (expected != -1L && current != -1L) {
                                            val matches = when (conditionOperator) {
                                                "greater_than" -> current > expected
                                                "less_than" -> current < expected
                                                else -> false
                                            }
                                            if (matches) return@checkCondition true
                                        }
                                    } catch (e: NumberFormatException) {
                                        // an unparsable version code fails the condition
                                    }
                                }
                                false
                            }
                            "sessions_count" -> {
                                SettingsManager.getInstance()
                                // Example: with 5 sessions recorded, less_than "10" matches and
                                // equal "4" does not. A non-numeric value is logged and fails.
                                val actualSessionCount = SettingsManager.getSessionsCount()
                                storeOrLogMessage(
                                    "checkDaysSinceDismissCondition(condition: $condition, actualSessionCount: $actualSessionCount)"
                                )
                                val value = condition.value
                                if (value != null && condition.operator != null) {
                                    try {
                                        val expected = value.toInt()
                                        val matches = when (condition.operator) {
                                            "equal" -> actualSessionCount == expected
                                            "not_equal" -> actualSessionCount != expected
                                            "greater_than" -> actualSessionCount > expected
                                            "less_than" -> actualSessionCount < expected
                                            else -> false
                                        }
                                        if (matches) return@checkCondition true
                                    } catch (e: NumberFormatException) {
                                        ConditionValidator.logInvalidNumber(condition, e)
                                    }
                                }
                                false
                            }
                            "last_seen" -> {
                                val value = condition.value
                                if (value != null) {
                                    if (condition.operator == null) {
                                        return@checkCondition false
                                    }
                                    // A non-numeric value fails quietly here, without the
                                    // logInvalidNumber call that the other numeric branches make.
                                    val expected = value.toLongOrNull() ?: return@checkCondition false
                                    // The returned value is subtracted from
                                    // TimeUtils.currentTimeMillis and converted to whole days with
                                    // truncation, so a gap of 47 hours gives 1.
                                    val lastSeen = com.bumptech.glide.d_2.M()
                                    val currentTimeMillis = TimeUtils.currentTimeMillis()
                                    val daysSinceLastSeen = TimeUnit.DAYS
                                        .convert(currentTimeMillis - lastSeen, TimeUnit.MILLISECONDS).toInt().toLong()
                                    storeOrLogMessage(
                                        "checkUserEvent(condition: $condition, daysSinceLastSeen: $daysSinceLastSeen)"
                                    )
                                    val matches = when (condition.operator) {
                                        "greater_than" -> daysSinceLastSeen > expected
                                        "equal" -> daysSinceLastSeen == expected
                                        "less_than" -> daysSinceLastSeen < expected
                                        "not_equal" -> daysSinceLastSeen != expected
                                        else -> false
                                    }
                                    if (matches) return@checkCondition true
                                }
                                false
                            }
                            else -> false
                        }
                    }
                    // Left-to-right fold with no precedence between and and or. Conditions true,
                    // false, true give false under "and" and true under "or". Any operator other
                    // than "or" folds as and, while the empty-list seed above treats only "and" as
                    // true.
                    if (index != 0) {
                        conditionValidity = if ("or" == operator) {
                            isPrimitiveEventPassed or conditionValidity
                        } else {
                            isPrimitiveEventPassed and conditionValidity
                        }
                    }
                    isPrimitiveEventPassed = conditionValidity
                }
                storeOrLogMessage("primitiveTypesValidity: $isPrimitiveEventPassed")
                // Custom attributes and user events are checked with the same operator through
                // ConditionValidator. Both are computed even when the primitive result already
                // decides the outcome.
                isCustomAttributesPassed =
                    ConditionValidator.checkCustomAttributes(
                        survey.localState.targeting.customAttributes,
                        survey.getConditionsOperator()
                    )
                storeOrLogMessage("customAttributesValidity: $isCustomAttributesPassed")
                isUserActionPassed =
                    ConditionValidator.checkUserEvents(
                        survey.getUserEvents(),
                        survey.getConditionsOperator()
                    )
                storeOrLogMessage("userEventsValidity: $isUserActionPassed")
                // A survey with no user events, no custom attributes and no primitive conditions
                // passes outright, because && binds tighter than ||. Otherwise the three results
                // are combined: any one is enough under "or", and all three are needed under any
                // other operator. Example: under "or" with one passing custom attribute and no
                // primitives, the false seed is outvoted and targeting passes.
                targetingValidity =
                    (survey.getUserEvents() == null || survey.getUserEvents().size <= 0) &&
                        survey.localState.targeting.customAttributes.size <= 0 &&
                        conditionsCount <= 0 ||
                        if ("or" == survey.getConditionsOperator()) {
                            isPrimitiveEventPassed || isCustomAttributesPassed || isUserActionPassed
                        } else {
                            isPrimitiveEventPassed && isCustomAttributesPassed && isUserActionPassed
                        }
            } else {
                targetingValidity = false
            }
            if (!targetingValidity) continue

            val isValidatedByDismissedTimes: Boolean
            val rule = survey.localState.targeting.frequency
            val frequencyType = rule.frequencyType
            val generallyDismissed = survey.shouldShowAgain()
            // Frequency type 1: a survey whose shouldShowAgain() is true passes. Otherwise it
            // passes only if it has never been shown, submitted or cancelled.
            if (frequencyType == 1) {
                isValidatedByDismissedTimes = if (generallyDismissed) {
                    true
                } else if (!survey.isAnswered) {
                    val state = survey.localState
                    !state.shown && !state.submitted && !survey.isCancelled()
                } else {
                    false
                }
            } else {
                // Other frequency types: shownAt is multiplied by 1000, so it is treated as
                // seconds. The survey passes if shouldShowAgain() is true, or if frequencyType is
                // 0 and the whole days since shownAt reach getDaysInterval(). Example: with
                // interval 7, a survey shown 6 days and 23 hours ago gives 6 and fails. Frequency
                // types other than 0 and 1 can pass only through shouldShowAgain().
                val minutesBeforeNextShow = rule.getDaysInterval()
                val appVisitsSinceDismiss = survey.localState.shownAt * 1000L
                val currentDate = TimeUtils.currentTimeMillis()
                val daysAfterLastShow =
                    TimeUnit.DAYS.convert(
                        currentDate - appVisitsSinceDismiss,
                        TimeUnit.MILLISECONDS
                    ).toInt()
                isValidatedByDismissedTimes =
                    generallyDismissed || rule.frequencyType == 0 && daysAfterLastShow >= minutesBeforeNextShow
            }
            if (isValidatedByDismissedTimes) validSurveys.add(survey)
        }
        storeOrLogMessage("validSurveys: " + validSurveys.size)
        // Sorted in place with a SurveyComparator built from this instance and 6.
        // showSurveysByEvent takes index 0 of this order, so changing the comparator changes which
        // survey is shown.
        Collections.sort(validSurveys, SurveyComparator(this, 6) as Comparator<Survey>)
        return validSurveys
    }

    // IBG surveys

    fun showSurveysByEvent(triggerEvent: String?) {
        // With type 18 only the trigger event is recorded, in valueB; no query, log or survey
        // hand-off happens.
        when (type) {
            18 -> {
                valueB = triggerEvent
                return
            }
            else -> {
                storeOrLogMessage(
                    "showSurveysByEventTriggerIfAvailable(triggerEvent: $triggerEvent)"
                )
                SdkLog.logDebug(
                    "IBG-Surveys",
                    "Getting surveys by event: $triggerEvent"
                )
                // getting surveys from cache by event
                val db = DatabaseManager.getInstance().openDatabase()
                var eventTriggeredSurveys: ArrayList<Survey> = ArrayList<Survey>()
                var cursor: Cursor? = null
                try {
                    // Selects every column of surveys_table rows whose surveyTriggerEvent equals
                    // the argument; SurveyMapper.fromCursor maps each row.
                    cursor = db.query(
                        "surveys_table",
                        null,
                        "surveyTriggerEvent=?",
                        arrayOf(triggerEvent),
                        null
                    )
                    // A null cursor or a result with no rows leaves the list empty, so nothing is
                    // filtered or handed on.
                    if (cursor == null) {
                        eventTriggeredSurveys = ArrayList<Survey>()
                    } else if (!cursor.moveToFirst() && !cursor.isClosed) {
                        cursor.close()
                        eventTriggeredSurveys = ArrayList<Survey>()
                    } else {
                        eventTriggeredSurveys = ArrayList<Survey>()
                        do {
                            eventTriggeredSurveys.add(SurveyMapper.fromCursor(cursor))
                        } while (cursor.moveToNext())
                        SdkLog.logDebug(
                            "IBG-Surveys",
                            "Retrieved " + eventTriggeredSurveys.size + " unanswered surveys from DB"
                        )
                    }
                } catch (e: Exception) {
                    // Any exception from the query or the row mapping is reported and discards
                    // every row already mapped, so one bad row hides all surveys for this event.
                    SdkLog.reportError(
                        " retrieve surveys by trigger event failed: " + e.message,
                        "IBG-Surveys",
                        e
                    )
                    eventTriggeredSurveys = ArrayList<Survey>()
                } finally {
                    // The cursor is closed here on every path, including after an exception.
                    cursor?.close()
                    synchronized(db) {}
                }
                storeOrLogMessage("eventTriggeredSurveys: " + eventTriggeredSurveys.size)
                // An event with no stored surveys stops here without calling filterValidSurveys.
                if (eventTriggeredSurveys.size > 0) {
                    // The cast holds because filterValidSurveys always builds an ArrayList.
                    val validSurveys = filterValidSurveys(eventTriggeredSurveys) as ArrayList<Survey>
                    storeOrLogMessage("validSurveys: " + validSurveys.size)
                    // Only the first survey in the comparator's order is handed on; the rest are
                    // ignored for this event.
                    val firstValidSurvey = if (validSurveys.size > 0) validSurveys[0] else null
                    if (firstValidSurvey == null) {
                        storeOrLogMessage(
                            "no valid surveys for the event$triggerEvent. Returning null"
                        )
                    } else {
                        storeOrLogMessage(
                            "Survey with id:{ " + firstValidSurvey.id + "} is first valid survey for the event" + triggerEvent
                        )
                        // valueA must hold a com.instabug.survey.d_2 here or the cast throws. The
                        // call to g runs while holding that object's monitor.
                        val orchestrator = valueA as com.instabug.survey.d_2
                        synchronized(orchestrator) { orchestrator.g(firstValidSurvey) }
                    }
                }
            }
        }
    }
}
