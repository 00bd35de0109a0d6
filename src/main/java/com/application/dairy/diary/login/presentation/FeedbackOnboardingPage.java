/*
 * Defines one fixed onboarding page. Its title, body text, drawable and a false flag are passed
 * once to the OnboardingPage constructor, and INSTANCE holds a shared copy built when the class
 * loads.
 */
package com.application.dairy.diary.login.presentation;

import com.fonterra.dairydiary.beta1.R;

public final class FeedbackOnboardingPage extends OnboardingPage {
    public static final FeedbackOnboardingPage INSTANCE = new FeedbackOnboardingPage();

    public FeedbackOnboardingPage() {
        super(
                "Your Feedback Counts",
                "We’ve had to upgrade the app due to ageing technology, we appreciate your feedback to make sure it works for you.",
                R.drawable.onboarding_feedback_updated,
                false
        );
    }
}
