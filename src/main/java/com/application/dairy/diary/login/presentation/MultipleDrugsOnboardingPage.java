/*
 * Defines one fixed onboarding page. Its title, body text, drawable and a false flag are passed
 * once to the OnboardingPage constructor, and INSTANCE holds a shared copy built when the class
 * loads.
 */
package com.application.dairy.diary.login.presentation;

import com.fonterra.dairydiary.beta1.R;

public final class MultipleDrugsOnboardingPage extends OnboardingPage {
    public static final MultipleDrugsOnboardingPage INSTANCE = new MultipleDrugsOnboardingPage();

    public MultipleDrugsOnboardingPage() {
        super(
                "Multiple Drugs",
                "After farmer feedback we’ve updated the recording flow so you can add multiple drugs on one recording.",
                R.drawable.multiple_drugs_welcome_screen,
                false
        );
    }
}
