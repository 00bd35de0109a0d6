/*
 * Fills the product form's state holders from the product currently selected in the view model, in
 * one pass with no suspension, and returns unit. Each holder is written only when the product has
 * a usable value for it, so holders the product leaves blank keep what they held before. The type
 * step runs before the "Solid" check, so the six nutrient values are copied only when the type
 * holder, whether just set or kept from earlier, reads "Solid". The record type name is also
 * written into the view model's filterType, which ProductTypeSubmitCoroutine later reads.
 */
package app.customproduct.ui;

import a2.f0_2;
import app.melvomex.AgriculturalProduct;
import com.application.dairy.diary.customproduct.CustomProductViewModel;
import k0.a1_2;

public final class ProductFormFillCoroutine extends iq.h_2 implements oq.e_2 {
    public final a1_2 $activeIngredientState;
    public final a1_2 $applicationRateState;
    public final a1_2 $batchNumberState;
    public final a1_2 $brandState;
    public final a1_2 $expiryDateState;
    public final a1_2 $formulationState;
    public final a1_2 $meatWithholdState;
    public final a1_2 $milkWithholdState;
    public final a1_2 $nameState;
    public final a1_2 $notesState;
    public final a1_2 $typeState;
    public final CustomProductViewModel $viewModel;

    /**
     * Takes the view model and eleven holders in a fixed order; create passes them back in that
     * same order, so adding a holder means changing both.
     */
    public ProductFormFillCoroutine(CustomProductViewModel customProductViewModel, a1_2 nameState, a1_2 brandState, a1_2 typeState, a1_2 activeIngredientState, a1_2 formulationState, a1_2 batchNumberState, a1_2 applicationRateState, a1_2 expiryDateState, a1_2 notesState, a1_2 meatWithholdState, a1_2 milkWithholdState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = customProductViewModel;
        this.$nameState = nameState;
        this.$brandState = brandState;
        this.$typeState = typeState;
        this.$activeIngredientState = activeIngredientState;
        this.$formulationState = formulationState;
        this.$batchNumberState = batchNumberState;
        this.$applicationRateState = applicationRateState;
        this.$expiryDateState = expiryDateState;
        this.$notesState = notesState;
        this.$meatWithholdState = meatWithholdState;
        this.$milkWithholdState = milkWithholdState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each launch gets a fresh instance with its own continuation, but all instances share the
        // same view model and state holders.
        return new ProductFormFillCoroutine(this.$viewModel, this.$nameState, this.$brandState, this.$typeState, this.$activeIngredientState, this.$formulationState, this.$batchNumberState, this.$applicationRateState, this.$expiryDateState, this.$notesState, this.$meatWithholdState, this.$milkWithholdState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductFormFillCoroutine) create((kotlinx.coroutines.b0_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        CustomProductViewModel customProductViewModel = this.$viewModel;
        // With no selection nothing is written and the form stays as it is.
        if (customProductViewModel.selectedCategory.getValue() != null) {
            AgriculturalProduct agriculturalProduct = (AgriculturalProduct) customProductViewModel.selectedCategory.getValue();
            if (agriculturalProduct != null) {
            String name = agriculturalProduct.name;
            // A null or empty name skips the name, the brand and the view model's filterType
            // together, so the record type name is copied only alongside a name.
            if (name != null && name.length() != 0) {
                this.$nameState.setValue(new f0_2(name, 0L, 6));
                String recordTypeName = agriculturalProduct.recordTypeName;
                vl.x_2.j(recordTypeName);
                // This is the value ProductTypeSubmitCoroutine checks before it refreshes
                // products.
                customProductViewModel.filterType.setValue(recordTypeName);
                this.$brandState.setValue(recordTypeName);
            }
            String effluentType = agriculturalProduct.effluentType;
            if (effluentType != null && effluentType.length() != 0) {
                this.$typeState.setValue(effluentType != null ? effluentType : "");
            }
            // If the product's effluentType was empty, this compares whatever the type holder
            // already held, so an earlier "Solid" still opens this block.
            if (vl.x_2.g(this.$typeState.getValue(), "Solid")) {
                String nitrogen = agriculturalProduct.nitrogen;
                if (nitrogen != null) {
                    // Unlike the name, these nutrient values are skipped only when null, so an
                    // empty string is still written into its holder.
                    this.$activeIngredientState.setValue(new f0_2(nitrogen, 0L, 6));
                }
                String phosphorus = agriculturalProduct.phosphorus;
                if (phosphorus != null) {
                    this.$formulationState.setValue(new f0_2(phosphorus, 0L, 6));
                }
                String potassium = agriculturalProduct.potassium;
                if (potassium != null) {
                    this.$batchNumberState.setValue(new f0_2(potassium, 0L, 6));
                }
                String sulphur = agriculturalProduct.sulphur;
                if (sulphur != null) {
                    this.$applicationRateState.setValue(new f0_2(sulphur, 0L, 6));
                }
                String calcium = agriculturalProduct.calcium;
                if (calcium != null) {
                    this.$expiryDateState.setValue(new f0_2(calcium, 0L, 6));
                }
                String magnesium = agriculturalProduct.magnesium;
                if (magnesium != null) {
                    this.$notesState.setValue(new f0_2(magnesium, 0L, 6));
                }
            }
            String category = agriculturalProduct.category;
            if (category != null) {
                // The category is stored in its short form, for example "Harvested and Stored"
                // becomes "Harvested & Stored"; any other value is copied unchanged.
                if (vl.x_2.g(category, "Harvested and Stored")) {
                    category = "Harvested & Stored";
                }
                this.$meatWithholdState.setValue(category);
            }
            String unit = agriculturalProduct.unit;
            // A unit of "Square Metres" is never copied, so the holder keeps its earlier value in
            // that case, as it does for null.
            if (unit != null && !vl.x_2.g(unit, "Square Metres")) {
                this.$milkWithholdState.setValue(unit);
            }
            }
        }
        return cq.n_2.a;
    }
}
