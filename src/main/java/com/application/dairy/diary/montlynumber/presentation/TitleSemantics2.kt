package com.application.dairy.diary.montlynumber.presentation

object TitleSemantics2 : (s1.s_2) -> Unit {

  override fun invoke(semantics: s1.s_2) {
    // The string has a trailing space that exact comparisons must keep.
    s1.q_2.c(semantics, "title ")
  }
}
