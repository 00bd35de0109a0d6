package app.calnevex

import g0.u6_2

/**
 * moveTo(target) on a swipe state (g0.u6_2, the swipeable row state the calnevex wait
 * coroutines get from their screens): animates the row to the given anchor, 0 being closed.
 */
internal suspend fun u6_2.moveTo(target: Int) = b(target)
