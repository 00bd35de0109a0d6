/*
 * Builds a click action that asks CustomProductViewModel to add one product. It passes
 * Dispatchers.IO and an UploadCallbackBase holding the context and nine state holders for saving,
 * errors, navigation and the preset.
 */
package app.customproduct.ui

import com.application.dairy.diary.customproduct.CustomProductViewModel
import app.melvomex.AgriculturalProduct
import app.widget.ContextWidget
import k0.a1_2

class ProductLaunchLambda(
    private val viewModel: CustomProductViewModel,
    private val product: AgriculturalProduct,
    private val context: ContextWidget,
    private val saveInProgress: a1_2<Boolean>,
    private val errorMessage: a1_2<String?>,
    private val navigateBackAfterSave: a1_2<Boolean>,
    private val baseline: a1_2<DiaryDefaultConfig?>,
    private val activeId: a1_2<String>,
    private val refreshNonce: a1_2<Int>,
    private val showSaveErrorToast: a1_2<Boolean>,
    private val respondingService: a1_2<String>,
    private val presetState: a1_2<LoadState>,
    private val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        // variant is reduced to two values for the callback: 0 stays 0, and any other value, for
        // example 5, becomes 1.
        viewModel.addProduct(product, kotlinx.coroutines.Dispatchers.IO, UploadCallbackBase(viewModel, context, saveInProgress, errorMessage, navigateBackAfterSave, baseline, activeId, refreshNonce, showSaveErrorToast, respondingService, presetState, if (variant == 0) 0 else 1))
    }
}
