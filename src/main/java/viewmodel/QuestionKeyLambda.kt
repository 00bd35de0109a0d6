package viewmodel

import com.application.dairy.diary.monthlyhyginecheck.model.MonthConfigItem

/** The key of an item of a month's list of checks (questions.json's items): its type (one check a type each month). */
class QuestionKeyLambda : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as? MonthConfigItem)?.type ?: item.hashCode()

    companion object {
        @JvmField
        val instance = QuestionKeyLambda()
    }
}
