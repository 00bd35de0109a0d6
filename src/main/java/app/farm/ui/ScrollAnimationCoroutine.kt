package app.farm.ui

/**
 * The animated scroll of the treatment pager (login.presentation.LaunchActionLambda's other kinds): moves to
 * the page with animation, aligned to its start.
 */
suspend fun ScrollAnimationCoroutine(pagerState: d9.q_2, page: Int) {
    pagerState.o(page, 0f)
}
