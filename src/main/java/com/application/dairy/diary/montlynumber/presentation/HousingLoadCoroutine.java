/*
 * Reads the "Housing" entry of the selected month and copies it into five state fields: the
 * previous-data flag, the hours, percentage and days values as text, and a Yes/No answer taken
 * from the status. Unlike the herd loaders it adds no form rows, and it writes the answer without
 * first checking whether one is already there. create rebuilds the coroutine with the same view
 * model and fields for each run, and invoke runs it immediately.
 */
package com.application.dairy.diary.montlynumber.presentation;

import java.util.Map;

import app.fdr.OverViewOfMonth;
import app.fdr.SeasonData;
import app.fdr.StructureData;
import app.sync4.MainViewModel;

/**
 * Loads the housing data of the selected month into the housing fields.
 */
public final class HousingLoadCoroutine extends iq.h_2 implements oq.e_2 {
    /**
     * Source of the season data; nothing is written back to it.
     */
    public final MainViewModel viewModel;
    public final k0.a1_2 $housingAnsState;
    /**
     * Despite its name, this field receives the hours text.
     */
    public final k0.a1_2 $housingTitle;
    /**
     * Despite its name, this field receives the percentage text.
     */
    public final k0.a1_2 $housingNavigation;
    /**
     * Despite its name, this field receives the days text.
     */
    public final k0.a1_2 $housingCount;
    public final k0.a1_2 $housingAnswer;

    public HousingLoadCoroutine(MainViewModel mainViewModel, k0.a1_2 mutableState, k0.a1_2 mutableState2, k0.a1_2 mutableState3, k0.a1_2 mutableState4, k0.a1_2 mutableState5, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.$housingAnsState = mutableState;
        this.$housingTitle = mutableState2;
        this.$housingNavigation = mutableState3;
        this.$housingCount = mutableState4;
        this.$housingAnswer = mutableState5;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The constructor takes the view model first and then the five fields, in the same order
        // as their declarations.
        return new HousingLoadCoroutine(this.viewModel, this.$housingAnsState, this.$housingTitle, this.$housingNavigation, this.$housingCount, this.$housingAnswer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((HousingLoadCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        SeasonData value = (SeasonData) this.viewModel.seasonData.getValue();
        OverViewOfMonth selectedMonthData;
        Map data;
        StructureData structureData;
        // Any null link in the chain leaves structureData null. The flag then becomes null and all
        // three text fields become empty.
        if (value != null && (selectedMonthData = value.selectedMonthData) != null && (data = selectedMonthData.data) != null) {
            structureData = (StructureData) data.get("Housing");
        } else {
            structureData = null;
        }
        this.$housingAnsState.setValue(structureData != null ? structureData.isPreviousData : null);
        Object hours = structureData != null ? structureData.hours : null;
        // Hours, percentage and days are turned into text with toString, so hours 8 becomes "8". A
        // missing value or a missing entry gives "". Each text is wrapped with the same extra
        // arguments, 0L and 6.
        this.$housingTitle.setValue(new a2.f0_2((hours == null ? "" : hours).toString(), 0L, 6));
        Object percentage = structureData != null ? structureData.percentage : null;
        this.$housingNavigation.setValue(new a2.f0_2((percentage == null ? "" : percentage).toString(), 0L, 6));
        Object days = structureData != null ? structureData.days : null;
        this.$housingCount.setValue(new a2.f0_2((days == null ? "" : days).toString(), 0L, 6));
        // Status 1 or 0 overwrites the answer even if it already holds text. Any other status, or
        // a null one, leaves the answer as it was.
        if (structureData != null && structureData.status != null) {
            Integer status = structureData.status;
            if (status != null && status.intValue() == 1) {
                this.$housingAnswer.setValue("Yes");
            } else if (status != null && status.intValue() == 0) {
                this.$housingAnswer.setValue("No");
            }
        }
        return cq.n_2.a;
    }
}
