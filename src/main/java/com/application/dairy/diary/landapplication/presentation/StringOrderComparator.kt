/*
 * Comparator that orders two strings by String.compareTo, the natural lexicographic order.
 */
package com.application.dairy.diary.landapplication.presentation

object StringOrderComparator: (String, String) -> Int {
    override fun invoke(p1: String, p2: String): Int {
        return p1.compareTo(p2)
    }
}
