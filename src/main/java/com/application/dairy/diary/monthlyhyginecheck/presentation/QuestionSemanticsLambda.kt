/*
 * Builds the semantics text "Question " followed by item.params.question, or just "Question " when
 * item, params or question is null. It passes that text with the receiver to q_2.c. Every id
 * produces the same string, so id only picks between identical branches.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import com.application.dairy.diary.monthlyhyginecheck.model.MonthConfigItem
import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class QuestionSemanticsLambda(
    private val item: MonthConfigItem?,
    private val id: Int
) : (SemanticsPropertyReceiver) -> Unit {



    fun applySemantics(scope: SemanticsPropertyReceiver) {
        when (id) {
            // For example, a question "Any cracked teats?" gives "Question Any cracked teats?".
            0 -> q_2.c(scope, "Question ${item?.params?.question ?: ""}")
            1-> q_2.c(scope, "Question ${item?.params?.question ?: ""}")
            else -> q_2.c(scope, "Question ${item?.params?.question ?: ""}")
        }
    }

    override fun invoke(scope: SemanticsPropertyReceiver) {
        when (id) {
            0 -> applySemantics(scope)
            1-> applySemantics(scope)
            else -> applySemantics(scope)
        }
    }
}
