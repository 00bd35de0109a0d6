/*
 * Reads the "Replacements_2yr_Heifers" entry of the selected month from the view model's season
 * data and pushes it into the screen. The entry's isPreviousData goes into $heifersAnsState. Each
 * breed becomes a MixedAgedMobs row added to the form state under "TYPE_HEIFERS". A status of 1 or
 * 0 fills an empty $heifersAnswer with "Yes" or "No". create copies the three captured fields into
 * a new instance for every run, and invoke builds that instance and runs invokeSuspend straight
 * away, so the whole load happens in one pass.
 */
package com.application.dairy.diary.montlynumber.presentation;

import java.util.Map;

import app.fdr.FdrBreed;
import app.fdr.MixedAgedMobs;
import app.fdr.OverViewOfMonth;
import app.fdr.SeasonData;
import app.fdr.StructureData;
import app.sync4.MainViewModel;

/**
 * Loads the replacement heifers data of the selected month into the form state.
 */
public final class HeifersLoadCoroutine extends iq.h_2 implements oq.e_2 {
    /**
     * Source of the season data, and owner of the formState that receives the breed rows.
     */
    public final MainViewModel viewModel;
    /**
     * Receives the entry's isPreviousData, or null when the month has no heifers entry.
     */
    public final k0.a1_2 $heifersAnsState;
    /**
     * Answer text that the status may fill, but only while it is still empty.
     */
    public final k0.a1_2 $heifersAnswer;

    public HeifersLoadCoroutine(k0.a1_2 mutableState, k0.a1_2 mutableState2, MainViewModel mainViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.$heifersAnsState = mutableState;
        this.$heifersAnswer = mutableState2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets its own instance with its own continuation but the same view model and
        // state fields.
        return new HeifersLoadCoroutine(this.$heifersAnsState, this.$heifersAnswer, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((HeifersLoadCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        MainViewModel viewModel = this.viewModel;
        SeasonData value = (SeasonData) viewModel.seasonData.getValue();
        OverViewOfMonth selectedMonthData;
        Map data;
        StructureData structureData;
        // A null at any step of season data, selected month or data map leaves structureData null.
        // That writes null to the flag, skips the row loop and leaves the answer untouched.
        if (value != null && (selectedMonthData = value.selectedMonthData) != null && (data = selectedMonthData.data) != null) {
            structureData = (StructureData) data.get("Replacements_2yr_Heifers");
        } else {
            structureData = null;
        }
        // Written even when the entry is missing, so a flag left from an earlier month is replaced
        // by null rather than kept.
        this.$heifersAnsState.setValue(structureData != null ? structureData.isPreviousData : null);
        Iterable mobs = structureData != null ? structureData.breeds : null;
        if (mobs != null) {
            int index = 0;
            // Rows are added in the order breeds yields them, one addEntry call per breed.
            for (Object item : mobs) {
                int nextIndex = index + 1;
                // The index only turns negative after an overflow
                if (index < 0) {
                    com.bumptech.glide.f_2.J0();
                    throw null;
                }
                FdrBreed mobData = (FdrBreed) item;
                // A missing name or description becomes an empty string; count and externalId pass
                // through unchanged and may be null.
                String name = mobData.breed == null ? "" : mobData.breed;
                Integer count = mobData.noOfAnimals;
                String description = mobData.otherDesc == null ? "" : mobData.otherDesc;
                String id = mobData.id;
                // A present id is kept as it is; only a null id is replaced before the row is
                // built.
                if (id == null) {
                    id = em.i_2.n("randomUUID().toString()");
                }
                // Argument order is name, count, id, description, externalId, with id placed
                // before description.
                MixedAgedMobs entry = new MixedAgedMobs(name, count, id, description, mobData.externalId);
                // The "TYPE_HEIFERS" tag sets these rows apart from the ones the milking herd
                // loader adds with "TYPE_MIXED_AGED".
                viewModel.formState.addEntry(entry, "TYPE_HEIFERS");
                index = nextIndex;
            }
        }
        if (structureData != null && structureData.status != null) {
            k0.a1_2 answer = this.$heifersAnswer;
            // An answer the user already gave is kept
            if (((CharSequence) answer.getValue()).length() == 0) {
                Integer status = structureData.status;
                // Status 1 gives "Yes" and 0 gives "No". Any other value, such as 2, leaves the
                // answer empty.
                if (status != null && status.intValue() == 1) {
                    answer.setValue("Yes");
                } else if (status != null && status.intValue() == 0) {
                    answer.setValue("No");
                }
            }
        }
        return cq.n_2.a;
    }
}
