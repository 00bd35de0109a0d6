/*
 * Defines one fixed onboarding page. Its title, body text, drawable and a true final flag are
 * passed once to the OnboardingPage constructor, and INSTANCE holds a single shared copy built
 * when the class loads.
 */
package com.application.dairy.diary.login.presentation;

import com.fonterra.dairydiary.beta1.R;

public final class RecordingOnTheGoOnboardingPage extends OnboardingPage {
    public static final RecordingOnTheGoOnboardingPage INSTANCE = new RecordingOnTheGoOnboardingPage();

    public RecordingOnTheGoOnboardingPage() {
        super(
                "Recording On The Go",
                "To help simplify recordings we have a new section for FDR Monthly Numbers and Photo Evidence.  Previously pictured Feed Dockets are now in Photo Evidence.",
                R.drawable.onboarding_add_record_to,
                true
        );
    }
}
