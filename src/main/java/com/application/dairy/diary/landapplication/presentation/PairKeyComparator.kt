/*
 * Comparator that orders pairs by their String first element only; second elements never affect
 * the result.
 */
package com.application.dairy.diary.landapplication.presentation

object PairKeyComparator: (Pair<String, *>, Pair<String, *>) -> Int {
    override fun invoke(x: Pair<String, *>, y: Pair<String, *>): Int {
        return x.first.compareTo(y.first)
    }
}
