/*
 * Acts as a one-argument callback whose behaviour depends on kind. Kind 0 sets a flag on host,
 * calls its v() and returns a NavigatorDisposable. Every other kind reads the argument as a
 * String, stores it through host.e()?.f (with a season number for overview routes) and then
 * navigates by route through o_2.l.
 */
package app.dairy.actions

import app.lambdas.NavigatorDisposable
import i4.o_2
import i4.z_2
import kotlin.jvm.internal.Lambda

// 合并的回调：kind 为 0 时用于 DisposableEffect，其余为导航回调
class SelectionHandler(
    val host: z_2,
    val kind: Int          // 0=DisposableEffect、1=保存活动、2/其他=按月概览
) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // 设置导航器标志并刷新其状态
                val navigator: o_2 = host
                navigator.u = true
                navigator.v()
                // Only this branch returns a value other than Unit.
                return NavigatorDisposable(navigator, 13)
            }
            // Arguments that are not Strings throw ClassCastException. These branches fall through
            // to return Unit.
            1 -> invoke(p1 as String)
            2 -> invoke(p1 as String)
            else -> invoke(p1 as String)
        }
        return Unit
    }

    fun invoke(patchland: String) {
        val navigator: o_2 = host
        when (kind) {
            1 -> {  // la_nav_save_activity
                // If e() or its f is null, the value is silently not stored, but the navigation
                // below still runs.
                navigator.e()?.f?.putString("LA_EXTERNAL_GUID__C", patchland)
                o_2.l(navigator, "la_nav_save_activity", null, 6)
            }
            2 -> {  // mn_overview（季节 1）
                navigator.e()?.f?.putString("arg_nav_month", patchland)
                navigator.e()?.f?.putInt("arg_nav_season", 1)
                o_2.l(navigator, "mn_overview", null, 6)
            }
            else -> {  // mn_overview（季节 2）
                navigator.e()?.f?.putString("arg_nav_month", patchland)
                navigator.e()?.f?.putInt("arg_nav_season", 2)
                o_2.l(navigator, "mn_overview", null, 6)
            }
        }
    }
}
