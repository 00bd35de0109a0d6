/*
 * Refreshes products for the type held in the view model's filterType. When that value is
 * non-empty, it launches a RefreshProductsCoroutine with the type through vl.x_2.x, using a value
 * taken from the view model; an empty value launches nothing. The coroutine then returns unit
 * without suspending. ProductFormFillCoroutine is one place that sets filterType, from the
 * selected product's record type name.
 */
package app.customproduct.ui;

import com.application.dairy.diary.customproduct.CustomProductViewModel;
import com.application.dairy.diary.customproduct.RefreshProductsCoroutine;

public final class ProductTypeSubmitCoroutine extends iq.h_2 implements oq.e_2 {
    public final CustomProductViewModel $viewModel;

    public ProductTypeSubmitCoroutine(CustomProductViewModel customProductViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = customProductViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A copy holds the same view model and reads filterType afresh when it runs.
        return new ProductTypeSubmitCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductTypeSubmitCoroutine) create((kotlinx.coroutines.b0_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        CustomProductViewModel customProductViewModel = this.$viewModel;
        // Only the length is checked, so a value of spaces still counts as set; a null value would
        // throw here because of the cast and the call.
        if (((CharSequence) customProductViewModel.filterType.getValue()).length() > 0) {
            // filterType is read a second time, so the type passed on is the value at this moment,
            // which may differ from the one just checked.
            String type = (String) customProductViewModel.filterType.getValue();
            vl.x_2.x(ue.c_2.h0(customProductViewModel), null, 0, new RefreshProductsCoroutine(customProductViewModel, type, null), 3);
        }
        return cq.n_2.a;
    }
}
