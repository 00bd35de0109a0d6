/*
 * Runs as a coroutine body. create copies the four fields into a fresh instance for each run, and
 * invoke feeds that instance a unit result. When the view model's filters list is non-empty,
 * invokeSuspend first drops products that match the current id or name filter. It then keeps only
 * the filters whose key no remaining product uses, writes those to availablePaddocks, and launches
 * a product refresh. With an empty filters list nothing is written and no refresh starts.
 */
package com.application.dairy.diary.landapplication.presentation;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Narrows the elrinex choices to those not already claimed by a listed product, then starts a
 * product refresh.
 */
public final class FilterPaddocksSuspend extends iq.h_2 implements oq.e_2 {

    public final app.diary.elrinex.ElrinexViewModel viewModel;

    /**
     * Receives the filtered filter list computed in invokeSuspend.
     */
    public final k0.a1_2 availablePaddocks;

    /**
     * Compared with each product's selectedProduct.
     */
    public final k0.a1_2 elrinexIdFilter;

    /**
     * Compared with each product's selectedCategory.
     */
    public final k0.a1_2 elrinexNameFilter;

    public FilterPaddocksSuspend(app.diary.elrinex.ElrinexViewModel elrinexViewModel, k0.a1_2 availablePaddocks, k0.a1_2 elrinexIdFilter, k0.a1_2 elrinexNameFilter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = elrinexViewModel;
        this.availablePaddocks = availablePaddocks;
        this.elrinexIdFilter = elrinexIdFilter;
        this.elrinexNameFilter = elrinexNameFilter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new FilterPaddocksSuspend(this.viewModel, this.availablePaddocks, this.elrinexIdFilter, this.elrinexNameFilter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to kotlinx.coroutines.b0_2 and the body is started with cq.n_2.a as
        // its result.
        return ((FilterPaddocksSuspend) create((kotlinx.coroutines.b0_2) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        app.diary.elrinex.ElrinexViewModel elrinexViewModel = this.viewModel;
        if (!((Collection) elrinexViewModel.filters.getValue()).isEmpty()) {
            Iterable items = elrinexViewModel.uiState.getItems();
            ArrayList remaining = new ArrayList();
            for (Object item : items) {
                app.melvomex.ProductModel productModel = (app.melvomex.ProductModel) item;
                // A product is dropped when its selectedProduct equals the id filter. It is also
                // dropped when its non-empty category equals the name filter, so an empty category
                // never matches. For example, with filters "P1" and "Urea": {P1, ""} is dropped,
                // {P2, "Urea"} is dropped, and {P3, ""} is kept.
                if (!vl.x_2.g(productModel.selectedProduct, this.elrinexIdFilter.getValue())) {
                    if (!(productModel.selectedCategory.length() > 0) || !vl.x_2.g(productModel.selectedCategory, this.elrinexNameFilter.getValue())) {
                        remaining.add(item);
                    }
                }
            }
            Iterable filters = (Iterable) elrinexViewModel.filters.getValue();
            ArrayList unmatchedFilters = new ArrayList();
            // Keep only the filters whose key no longer matches a remaining product
            for (Object filter : filters) {
                // The list of remaining product ids is rebuilt for every filter before the
                // membership test.
                ArrayList remainingProducts = new ArrayList(qq.a_2.L0(remaining, 10));
                for (Object remainingItem : remaining) {
                    remainingProducts.add(((app.melvomex.ProductModel) remainingItem).selectedProduct);
                }
                // Each filter's field d is matched with contains, so equality decides whether the
                // filter survives.
                if (!remainingProducts.contains(((cq.g_2) filter).d)) {
                    unmatchedFilters.add(filter);
                }
            }
            this.availablePaddocks.setValue(unmatchedFilters);
            // The refresh is launched in the view model's scope and is not awaited before
            // returning.
            vl.x_2.x(ue.c_2.h0(elrinexViewModel), null, 0, new app.diary.elrinex.RefreshAgriProductsContinuation(elrinexViewModel, null), 3);
        }
        return cq.n_2.a;
    }
}
