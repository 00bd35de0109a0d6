/*
 * Wraps a context for a view's materialThemeOverlay and forwards query and count calls to
 * SqlDatabase. The wrap reads the overlay id from the style and builds a ThemeOverlayContext for
 * it. It then applies android:theme on top, or the app's theme attribute when android:theme is 0.
 */
package app.database

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeOverlayContext
import com.fonterra.dairydiary.beta1.R

// Members of MediaUtils (text kept, moved here): the theme overlay over app.theme.ThemeOverlayContext
// (Material's theme overlay context), the SQL helpers for query and count on app.database.SqlDatabase.
// Nothing calls them.
object MediaUtilsParts {
    val themeAttrs: IntArray = intArrayOf(android.R.attr.theme, R.attr.theme)
    val themeOverlayAttrs: IntArray = intArrayOf(R.attr.materialThemeOverlay)

    fun wrapWithThemeOverlay(baseContext: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): Context {
        val resArray = baseContext.obtainStyledAttributes(attrs, themeOverlayAttrs, defStyleAttr, defStyleRes)
        val overlayThemeResId = resArray.getResourceId(0, 0)
        resArray.recycle()

        // The context is returned unchanged when the overlay id is 0 or when the context already
        // wraps that same id, so nested views don't stack the overlay twice.
        val alreadyInflated = baseContext is ThemeOverlayContext && baseContext.themeResId == overlayThemeResId
        return if (overlayThemeResId != 0 && !alreadyInflated) {
            val themedContext = ThemeOverlayContext(overlayThemeResId, baseContext)
            val ta = baseContext.obtainStyledAttributes(attrs, themeAttrs)
            var mainThemeResId = ta.getResourceId(0, 0)
            val appThemeResId = ta.getResourceId(1, 0)
            ta.recycle()
            if (mainThemeResId == 0) {
                mainThemeResId = appThemeResId
            }
            if (mainThemeResId != 0) {
                // applyStyle with force true lets the view's own theme override values the overlay
                // set.
                themedContext.theme.applyStyle(mainThemeResId, true)
            }
            themedContext
        } else {
            baseContext
        }
    }

    fun queryWithDefaults(
        database: SqlDatabase,
        table: String?,
        columns: Array<String>? = null,
        orderBy: String? = null,
        limit: String? = null,
        selection: Pair<String, List<Any?>>? = null
    ): EncryptedCursor {
        // Group-by and having are always passed as null; the selection pair supplies the where
        // clause and its args.
        return database.query(table, columns, selection?.first, selection?.second, null, null, orderBy, limit)
    }

    fun countMatches(
        database: SqlDatabase,
        table: String?,
        whereClause: String?,
        whereArgs: List<*>?
    ): Int {
        return database.count(table, whereClause, whereArgs)
    }
}
