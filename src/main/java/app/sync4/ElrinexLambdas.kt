/*
 * Small one-line helpers for formatting labels, sizing layouts, casting values and discarding
 * results, grouped in one object.
 */
package app.sync4

import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel
import layoutinfo.LayoutInfo
import restore.RestoredIndex

internal object ElrinexLambdas {
    /**
     * Wraps the text in single quotes, so abc becomes 'abc'.
     */
    fun formatLabel(it: String): CharSequence = "'$it'"

    fun plainLabel(it: String): CharSequence = it

    fun layoutExtent(layoutInfo: LayoutInfo): Float = layoutInfo.extent().toFloat() - 0

    /**
     * Ignores its argument and always returns Float.MAX_VALUE.
     */
    fun measureHeight(p: LayoutInfo): Float
        = Float.MAX_VALUE

    fun nullMapper(it: Any?) = null

    fun historyLabel(it: ElrinexHistoryModel) = it.historyLabel

    // Restores the saved value from the first list entry
    fun restoreIndex(it: List<Any?>) = RestoredIndex(it[0] as Int)

    fun toInt(it: Number) = it.toInt()

    fun ignore(it: Any) = Unit

    fun isNull(it: Any?) = it == null

    fun line(line: String) = line

    /**
     * A safe cast that yields null for any other type, including null.
     */
    fun asDispatcher(element: Any?) = element as? kotlinx.coroutines.x_2

    fun asExecutorDispatcher(element: Any?) = element as? kotlinx.coroutines.t0_2

    fun identity(it: Any?) = it

    /**
     * Swallows the error and returns null.
     */
    fun ignoreError(e: Throwable): Any? = null
}
