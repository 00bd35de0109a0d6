/*
 * Starts the store-product load for the given view model and completes at once. invokeSuspend
 * builds a LoadSmartStoreProductsCoroutine for the same view model and hands it to vl.x_2.x
 * together with a value taken from that view model, then returns unit right after the call without
 * suspending.
 */
package app.customproduct.ui;

import com.application.dairy.diary.customproduct.CustomProductViewModel;
import com.application.dairy.diary.customproduct.LoadSmartStoreProductsCoroutine;

public final class ProductLoadCoroutine extends iq.h_2 implements oq.e_2 {
    public final CustomProductViewModel $viewModel;

    public ProductLoadCoroutine(CustomProductViewModel customProductViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = customProductViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each launch gets a new instance that holds the same view model.
        return new ProductLoadCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductLoadCoroutine) create((kotlinx.coroutines.b0_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        CustomProductViewModel customProductViewModel = this.$viewModel;
        // The new coroutine is created with a null continuation; the null, 0 and 3 are passed to
        // vl.x_2.x as they stand.
        vl.x_2.x(ue.c_2.h0(customProductViewModel), null, 0, new LoadSmartStoreProductsCoroutine(customProductViewModel, null), 3);
        return cq.n_2.a;
    }
}
