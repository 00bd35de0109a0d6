/*
 * Enumeration of two constants, Hour and Minute, in that order.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

public enum TimeUnit2 {
    Hour,
    Minute
}
