/*
 * Defines one fixed onboarding page. Its title, body text, drawable and a true flag are passed
 * once to the OnboardingPage constructor, and INSTANCE holds a shared copy built when the class
 * loads.
 */
package com.application.dairy.diary.login.presentation;

import com.fonterra.dairydiary.beta1.R;

public final class RecordingSectionOnboardingPage extends OnboardingPage {
    public static final RecordingSectionOnboardingPage INSTANCE = new RecordingSectionOnboardingPage();

    public RecordingSectionOnboardingPage() {
        super(
                "Recording Section",
                "We’ve updated the design so all your recordings are now in one place, making them easier to find when required.",
                R.drawable.recording_welcome_screen,
                true
        );
    }
}
