/*
 * Suspends while collecting h0 over a kind-0 CheckStepLambda into g_2(state, 2).
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

suspend fun CollectStepFlowCoroutine(pagerState: d9.q_2, state: k0.a1_2<Any?>) {
  com.bumptech.glide.e_2.h0(CheckStepLambda(0, pagerState)).collect(u.g_2(state, 2))
}
