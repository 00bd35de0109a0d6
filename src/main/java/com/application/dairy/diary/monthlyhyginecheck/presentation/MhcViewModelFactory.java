/*
 * ViewModelProvider factory that ignores the requested class and returns a new MhcViewModel built
 * from the Questions and UserAccountRepo given at construction. Every create call yields a
 * separate instance that shares those two objects.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.application.dairy.diary.monthlyhyginecheck.model.Questions;
import io.UserAccountRepo;

public final class MhcViewModelFactory implements ViewModelProvider.Factory {
    public final Questions questions;
    public final UserAccountRepo dataSource;

    public MhcViewModelFactory(Questions questions, UserAccountRepo dataSource) {
        this.questions = questions;
        this.dataSource = dataSource;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        return new MhcViewModel(questions, dataSource);
    }
}
