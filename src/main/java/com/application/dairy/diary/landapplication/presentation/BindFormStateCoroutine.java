/*
 * Fills a TreatmentDurationState from the form's ProductModel. If no model is set yet, it first
 * picks one: a new default entry, or the row at rowIndex in the form's options. The binding's
 * three text states are loaded only from model fields that are not empty. Unit, run and method
 * positions are then looked up in FarmConstants lists, and a hint is derived from the attached
 * AgriculturalProduct. The body has no suspension point, so invoke finishes all the work through
 * create and invokeSuspend.
 */
package com.application.dairy.diary.landapplication.presentation;

import app.melvomex.AgriculturalProduct;
import app.melvomex.Chemical;
import app.melvomex.Effluent;
import app.melvomex.Fertiliser;
import app.melvomex.ProductFormState;
import app.melvomex.ProductModel;
import app.dairy.support.FarmConstants;
import app.formstate.TreatmentDurationState;
import app.parsing.RecordParser;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BindFormStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductFormState formState;
    /**
     * Either -1 for a new default entry or a position in the form's options list. It is consulted
     * only while the form has no ProductModel.
     */
    public final int rowIndex;
    public final TreatmentDurationState binding;

    public BindFormStateCoroutine(ProductFormState productFormState, int rowIndex, TreatmentDurationState treatmentDurationState, Continuation continuation) {
        super(2, continuation);
        this.formState = productFormState;
        this.rowIndex = rowIndex;
        this.binding = treatmentDurationState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BindFormStateCoroutine(this.formState, this.rowIndex, this.binding, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object completion) {
        BindFormStateCoroutine bindFormStateCoroutine = (BindFormStateCoroutine) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        bindFormStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ProductModel productModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        ProductFormState productFormState = this.formState;
        String hint = "";
        // The model is chosen only once. After it is stored on the form, later runs skip this
        // block and rowIndex no longer matters.
        if (productFormState.productModel == null) {
            int rowIndex = this.rowIndex;
            // A row index of -1 starts a new entry with defaults for the application type
            if (rowIndex == -1) {
                RecordParser flowType = productFormState.getSelectedType();
                // For example, a Fertiliser type gets unit "kg" and label "Rate Applied", an
                // Effluent type gets "Hours" and "Time", a Chemical gets "L" and "Amount", and any
                // other type gets "L" with an empty label.
                String unit = flowType instanceof Fertiliser ? "kg" : flowType instanceof Effluent ? "Hours" : "L";
                RecordParser labelType = productFormState.getSelectedType();
                String label = labelType instanceof Effluent ? "Time" : labelType instanceof Chemical ? "Amount" : labelType instanceof Fertiliser ? "Rate Applied" : "";
                productModel = new ProductModel(null, "", "", unit, "", "", "", label, null, "", 1281);
            } else {
                // Any index other than -1 is read straight from options, so it must be a valid
                // position in that list.
                productModel = (ProductModel) productFormState.options.get(rowIndex);
                String selectedProduct = productModel.selectedProduct;
                vl.x_2.m(selectedProduct, "<set-?>");
                // Copying selectedProduct into initSelectedProduct keeps the product the row
                // carried at this point next to any later change of selectedProduct.
                productModel.initSelectedProduct = selectedProduct;
            }
            productFormState.productModel = productModel;
        }
        // The field is read again instead of reusing the local. That way a model already on the
        // form and one chosen just above follow the same path.
        ProductModel model = productFormState.productModel;
        if (model != null) {
            RecordParser currentType = productFormState.getSelectedType();
            TreatmentDurationState treatmentDurationState = this.binding;
            treatmentDurationState.getClass();
            // The binding's error field receives the selected product name unchanged.
            treatmentDurationState.error = model.selectedProduct;
            // Each text state is overwritten only when its model field is not empty. An empty
            // amount, rate or total leaves the state's earlier contents, and the text fields set
            // further down read those contents back.
            boolean amountEmpty = model.amount.length() == 0;
            k0.f2_2 depthState = treatmentDurationState.depth;
            if (!amountEmpty) {
                depthState.setValue(new a2.f0_2(model.amount, 0L, 6));
            }
            boolean rateEmpty = model.productRateApplied.length() == 0;
            k0.f2_2 timeHoursState = treatmentDurationState.timeHours;
            if (!rateEmpty) {
                timeHoursState.setValue(new a2.f0_2(model.productRateApplied, 0L, 6));
            }
            boolean totalEmpty = model.totalTimeHours.length() == 0;
            k0.f2_2 totalState = treatmentDurationState.total;
            if (!totalEmpty) {
                totalState.setValue(new a2.f0_2(model.totalTimeHours, 0L, 6));
            }
            // The product's rateUnit wins when it is not empty, and an empty rateUnit falls back
            // to the product's unit. A missing product, a null rateUnit or a null unit leaves the
            // hint as "". Example: rateUnit "" with unit "kg/ha" gives hint "kg/ha".
            AgriculturalProduct agriculturalProduct = model.agriculturalProduct;
            if (agriculturalProduct != null) {
                String rateUnit = agriculturalProduct.rateUnit;
                if (rateUnit != null) {
                    if (rateUnit.length() == 0) {
                        AgriculturalProduct currentProduct = model.agriculturalProduct;
                        rateUnit = currentProduct != null ? currentProduct.unit : null;
                    }
                    if (rateUnit != null) {
                        hint = rateUnit;
                    }
                }
            }
            treatmentDurationState.hint = hint;
            // The hint decides which list the model's unit is searched in: massUnits when the call
            // on hint and "kg" returns true, volumeUnits otherwise. A unit absent from that list
            // gives 0 instead of -1.
            int volumeIndex;
            if (xq.m_2.T0(hint, "kg", true)) {
                volumeIndex = FarmConstants.massUnits.indexOf(model.unit);
                if (volumeIndex < 0) {
                    volumeIndex = 0;
                }
            } else {
                volumeIndex = FarmConstants.volumeUnits.indexOf(model.unit);
                if (volumeIndex < 0) {
                    volumeIndex = 0;
                }
            }
            Integer volume = volumeIndex;
            treatmentDurationState.volumeState.setValue(volume);
            // runs gets the unit's position in weightUnits, with the same fallback to 0.
            int weightIndex = FarmConstants.weightUnits.indexOf(model.unit);
            Integer runs = weightIndex >= 0 ? weightIndex : 0;
            treatmentDurationState.runs.setValue(runs);
            // Unlike the unit lookups, these two positions stay -1 when recommendedMethod is
            // missing from irrigationColumns or appliedAmountLabels.
            Integer columnIndex = FarmConstants.irrigationColumns.indexOf(model.recommendedMethod);
            k0.f2_2 selectedTypeState = treatmentDurationState.selectedType;
            selectedTypeState.setValue(columnIndex);
            Integer labelIndex = FarmConstants.appliedAmountLabels.indexOf(model.recommendedMethod);
            treatmentDurationState.timeState.setValue(labelIndex);
            // These reads come after the setValue calls above, so they show either the values just
            // loaded or the earlier contents for empty fields. productText comes from timeHours,
            // runsText from depth and unitText from total.
            treatmentDurationState.productText = ((a2.f0_2) timeHoursState.getValue()).a.d;
            treatmentDurationState.runsText = ((a2.f0_2) depthState.getValue()).a.d;
            treatmentDurationState.unitText = ((a2.f0_2) totalState.getValue()).a.d;
            // For an Effluent type only, a found irrigation column replaces the model's unit with
            // the irrigationUnits entry at the same position. A -1 column keeps the unit. The
            // label is read after this, so it shows any replaced unit.
            if ((currentType instanceof Effluent) && ((Number) selectedTypeState.getValue()).intValue() >= 0) {
                model.setUnit((String) FarmConstants.irrigationUnits.get(((Number) selectedTypeState.getValue()).intValue()));
            }
            treatmentDurationState.label = model.unit;
            treatmentDurationState.description = model.recommendedMethod;
        }
        return Unit.INSTANCE;
    }
}
