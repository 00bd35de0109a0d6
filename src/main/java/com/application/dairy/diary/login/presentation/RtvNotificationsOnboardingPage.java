/*
 * Defines one fixed onboarding page. Its title, body text, drawable and a true flag are passed
 * once to the OnboardingPage constructor, and INSTANCE holds a shared copy built when the class
 * loads.
 */
package com.application.dairy.diary.login.presentation;

import com.fonterra.dairydiary.beta1.R;

public final class RtvNotificationsOnboardingPage extends OnboardingPage {
    public static final RtvNotificationsOnboardingPage INSTANCE = new RtvNotificationsOnboardingPage();

    public RtvNotificationsOnboardingPage() {
        super(
                "RTV Notifications",
                "New Notification options including missed return to vat notifications, so you don’t miss out on milk production.",
                R.drawable.notifications_welcome_screen,
                true
        );
    }
}
