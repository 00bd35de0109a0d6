/*
 * Ignores both integer arguments and returns a new h3_2 every call.
 */
package app.customproduct.ui

import app.diary.tabs.h3_2

class EmptyStateFactory : Function2<Int, Int, h3_2> {
    override fun invoke(p1: Int, p2: Int): h3_2 {
        return h3_2()
    }
}
