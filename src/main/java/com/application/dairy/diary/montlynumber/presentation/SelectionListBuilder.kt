/*
 * Fills a LazyListScope with a question form whose items depend on the current text of answer. A
 * header item comes first, then the main question. Four follow-up items appear only when answer is
 * exactly "Yes", and a Next item plus an analytics event appear whenever answer is non-empty. The
 * MutableState holders are passed straight to the item composables, so what they write is read
 * here on the next build.
 */
package com.application.dairy.diary.montlynumber.presentation

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.application.dairy.diary.MainApplication
import com.google.firebase.analytics.FirebaseAnalytics
import navgraph.ElrinexScreenLambda
import app.treatment.ui.AppUtils
import app.sync4.DiaryViewModel

/**
 * Builds the lazy list for one of two screens. An option of 0 uses elrinex 8, sections 0–3, days
 * variant 0 and Next variant 0. Any other value uses elrinex 9, sections 8–11, days variant 2 and
 * Next variant 2.
 */
class SelectionListBuilder(private val answer: MutableState<String>, private val
elrinexState: i4.z_2,
private val dataState: DiaryViewModel, private val questionOne: MutableState<String>, private val days:
MutableState<String>, private val source: MutableState<String>, private val comment: MutableState<String>,
private val option: Int
): Function1<LazyListScope, Unit> {
    /**
     * Implementing Function1<LazyListScope, Unit> lets an instance be passed wherever a
     * LazyListScope.() -> Unit content lambda is expected, such as LazyColumn's content.
     */
    override fun invoke(p1: LazyListScope) {
        buildLazyColumn(p1)
    }
    private fun buildLazyColumn(lazyColumn: LazyListScope) {
        // Only 0 picks the first screen, so every other value, negatives included, gets the
        // second.
        when (option) {

            0 -> {
                lazyColumn.item {
                    ElrinexScreenLambda(elrinexState, dataState, 8)(this)
                }
                lazyColumn.item {
                    StructureSectionItem(answer, 0)(this)
                }
                // This is an exact, case-sensitive match, so any other text, such as "yes" or
                // "No", hides the questionOne, days, source and comment items.
                if (answer.value == "Yes") {
                    lazyColumn.item {
                        StructureSectionItem(questionOne, 1)(this)
                    }

                    lazyColumn.item {
                        DaysUsedItem(dataState, days, 0)(this)
                    }

                    lazyColumn.item {
                        StructureSectionItem(source, 2)(this)
                    }

                    lazyColumn.item {
                        StructureSectionItem(comment, 3)(this)
                    }
                }

                when {
                    // Any non-empty answer, including "No", shows Next, so "Yes" gives seven
                    // items, "No" three and "" two. The event is logged each time the list is
                    // built with a non-empty answer, not when Next is tapped, so every rebuild
                    // logs it again.
                    answer.value.isNotEmpty() -> {
                        sendAnalyticsEvent("FDR_FeedPadSelection")
                        lazyColumn.item {
                            ElrinexNextButtonEnabledAction(
                                0,
                                answer,
                                days,
                                source,
                                comment,
                                elrinexState,
                                dataState
                            )(this)
                        }
                    }
                }
            }

            else -> {
                lazyColumn.item {
                    ElrinexScreenLambda(elrinexState, dataState, 9)(this)
                }
                lazyColumn.item {
                    StructureSectionItem(answer, 8)(this)
                }
                if (answer.value == "Yes") {
                    lazyColumn.item {
                        StructureSectionItem(questionOne, 9)(this)
                    }

                    lazyColumn.item {
                        DaysUsedItem(dataState, days, 2)(this)
                    }

                    lazyColumn.item {
                        StructureSectionItem(source, 10)(this)
                    }

                    lazyColumn.item {
                        StructureSectionItem(comment, 11)(this)
                    }
                }

                when {
                    answer.value.isNotEmpty() -> {
                        // Logs under a different event name from option 0, with the same
                        // Farm_Source_ID bundle.
                        sendAnalyticsEvent("FDR_HousingSelection")
                        lazyColumn.item {
                            ElrinexNextButtonEnabledAction(
                                2,
                                answer,
                                days,
                                source,
                                comment,
                                elrinexState,
                                dataState
                            )(this)
                        }
                    }
                }
            }
        }

    }
    /**
     * Farm_Source_ID takes AppUtils.pendingLabel when it is neither null nor empty, and "Unknown"
     * otherwise. The FirebaseAnalytics instance is fetched on every call from
     * MainApplication.sharedState.appContext().
     */
    private fun sendAnalyticsEvent(event: String) {
        val bundle = Bundle().apply {
            putString("Farm_Source_ID", AppUtils.pendingLabel.takeUnless { it.isNullOrEmpty() }
                ?: "Unknown")
        }
        FirebaseAnalytics.getInstance(MainApplication.sharedState.appContext())
            .logEvent(event, bundle)
    }
}
