/*
 * Returns one getter result per call, picked by kind; every kind except 1 and 3 goes through
 * pageValue.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

public class CheckStepLambda(
  private val kind: Int,
  private val deps: d9.q_2,
) : Function0<Any?> {
  private fun pageValue(): Int? = when (kind) {
    0 -> deps.l()
    2 -> deps.k()?.b
    else -> deps.a.j().h()
  }

  override fun invoke(): Any? = when (kind) {
    0 -> pageValue()

    1 -> deps.c()

    2 ->
      pageValue()

    // Example: a = -30, j() = 100, d = 20 gives 30 / 120 = 0.25; a null i() gives 0f.
    3 ->
      deps.i()?.let { firstVisible ->
        hb.a_2.C((-firstVisible.a).toFloat() / (deps.j() + firstVisible.d), -0.5f, 0.5f)
      } ?: 0f

    else ->
      pageValue()
  }
}
