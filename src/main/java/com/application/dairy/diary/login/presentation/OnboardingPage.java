package com.application.dairy.diary.login.presentation;

/**
 * One page of the first-start tutorial: its title, body text and picture (a drawable id), and whether
 * it presents a new part of the app (the new recording sections and notifications) rather than a
 * change to an existing one.
 */
public abstract class OnboardingPage {
    public final String title;
    public final String description;
    public final int image;
    public final boolean isNew;

    protected OnboardingPage(String title, String description, int image, boolean isNew) {
        this.title = title;
        this.description = description;
        this.image = image;
        this.isNew = isNew;
    }
}
