/*
 * Responds either to a product choice on a form or to a mob breed choice, depending on caseId.
 * Case 0 resets the form when both product and category changed, writes both selections into the
 * ProductModel, and looks the product up in the view model's elrinexList. It then applies the
 * resulting rate unit and refreshes the widget. Any other caseId checks a MixedAgedMobs entry and
 * either hands off a LoadSeasonsCoroutine or sets a flag state. The scope and callbackRef fields
 * change type with caseId.
 */
package com.application.dairy.diary.landapplication.presentation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.melvomex.AgriculturalProduct;
import app.melvomex.ProductFormState;
import app.melvomex.ProductModel;
import app.banner.BannerCallback;
import app.diary.elrinex.ElrinexViewModel;
import app.diary.tabs.MonthlyStep;
import app.fdr.MixedAgedMobs;
import app.parsing.RecordPair;
import app.widget.ContextWidget;
import com.application.dairy.diary.montlynumber.presentation.LoadSeasonsCoroutine;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;

public final class ProductSelectionCallback implements BannerCallback {
    /**
     * 0 selects the product branch. Every other value takes the MixedAgedMobs branch.
     */
    public final int caseId;
    public final Object callbackRef;
    public final Object target;
    /**
     * Holds the selected product name in case 0, and the breed value compared in the default
     * branch.
     */
    public final MutableState valueStateA;
    /**
     * Holds the selected category in case 0. In the default branch it is the flag set to true.
     */
    public final MutableState valueStateB;
    /**
     * An ElrinexViewModel in case 0 and a CoroutineScope in the default branch.
     */
    public final Object scope;

    public ProductSelectionCallback(Object target, MutableState valueStateA, MutableState valueStateB, Object scope, Object callbackRef, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.valueStateA = valueStateA;
        this.valueStateB = valueStateB;
        this.scope = scope;
        this.callbackRef = callbackRef;
    }

    @Override // app.banner.BannerCallback
    public final void onComplete(boolean result) {
        int caseId = this.caseId;
        Object callbackRef = this.callbackRef;
        Object scope = this.scope;
        MutableState mutableState = this.valueStateB;
        State state = this.valueStateA;
        Object target = this.target;
        switch (caseId) {
            case 0: {
                ProductFormState productFormState = (ProductFormState) target;
                ProductModel productModel = productFormState.productModel;
                // Defaults are reset only when both the product and the category differ from the
                // model's current values. Changing just one keeps the rest of the form.
                if (!vl.x_2.g(productModel != null ? productModel.selectedProduct : null, state.getValue())) {
                    ProductModel categoryModel = productFormState.productModel;
                    if (!vl.x_2.g(categoryModel != null ? categoryModel.selectedCategory : null, mutableState.getValue())) {
                        productFormState.resetFormDefaults();
                    }
                }
                // The model is read again after resetFormDefaults, so the new selections go into
                // whatever model the form holds after the reset.
                ProductModel productTarget = productFormState.productModel;
                if (productTarget != null) {
                    String selectedProduct = (String) state.getValue();
                    vl.x_2.m(selectedProduct, "<set-?>");
                    productTarget.selectedProduct = selectedProduct;
                }
                ProductModel categoryTarget = productFormState.productModel;
                if (categoryTarget != null) {
                    String selectedCategory = (String) mutableState.getValue();
                    vl.x_2.m(selectedCategory, "<set-?>");
                    categoryTarget.selectedCategory = selectedCategory;
                }
                // The walk stops at the first hit. Example: with an empty category, two entries
                // sharing the selected name resolve to the earlier one whatever its category. With
                // no hit, match ends as null.
                Iterator it = ((Iterable) ((ElrinexViewModel) scope).elrinexList.getValue()).iterator();
                Object match;
                // First product with the selected name whose category matches, unless no category is selected
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    RecordPair recordPair = (RecordPair) match;
                    if (vl.x_2.g(((AgriculturalProduct) recordPair.product).name, state.getValue()) && (((CharSequence) mutableState.getValue()).length() == 0 || vl.x_2.g(((AgriculturalProduct) recordPair.product).category, mutableState.getValue()))) {
                        break;
                    }
                }
                RecordPair matchedPair = (RecordPair) match;
                ProductModel model = productFormState.productModel;
                if (model != null) {
                    // A failed lookup clears any product attached earlier, which drives the unit
                    // below to "".
                    model.agriculturalProduct = matchedPair != null ? (AgriculturalProduct) matchedPair.product : null;
                }
                // The unit is the product's rateUnit, or the product's unit when rateUnit is
                // empty. A missing model, a missing product, a null rateUnit or a null unit all
                // give "". Example: rateUnit "" with unit "L/ha" yields "L/ha".
                String unit;
                if (model != null) {
                    AgriculturalProduct product = model.agriculturalProduct;
                    if (product != null) {
                        unit = product.rateUnit;
                        if (unit != null) {
                            if (unit.length() == 0) {
                                ProductModel current = productFormState.productModel;
                                unit = current != null && current.agriculturalProduct != null ? current.agriculturalProduct.unit : null;
                            }
                            if (unit == null) {
                                unit = "";
                            }
                        } else {
                            unit = "";
                        }
                    } else {
                        unit = "";
                    }
                } else {
                    unit = "";
                }
                // applyUnit runs even with an empty unit, and always before the widget refresh.
                productFormState.applyUnit(unit);
                ((ContextWidget) callbackRef).refresh();
                return;
            }
            default: {
                MixedAgedMobs mixedAgedMobs = (MixedAgedMobs) target;
                // Seasons are loaded when the breed name is empty, when vl.x_2.g matches it to the
                // selection, or when the id passes the "internal" check. Otherwise valueStateB is
                // set to true. Neither path refreshes a widget.
                if ((mixedAgedMobs.breedName.length() == 0) || vl.x_2.g(mixedAgedMobs.breedName, state.getValue()) || xq.m_2.O0(mixedAgedMobs.id, "internal", false)) {
                    vl.x_2.x((CoroutineScope) scope, null, 0, new LoadSeasonsCoroutine((MonthlyStep) callbackRef, null), 3);
                    return;
                } else {
                    mutableState.setValue(Boolean.TRUE);
                    return;
                }
            }
        }
    }
}
