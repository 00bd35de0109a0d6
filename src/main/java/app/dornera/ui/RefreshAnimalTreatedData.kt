package app.dornera.ui

import com.bumptech.glide.f_2

internal suspend fun DorneRaViewModel.refreshAnimalTreatedData() {
        getDataFromLocalDB.refreshAnimalTreatedDataSmartStore(
            cards = selectedProduct,
            animalData = birthIdState.value,
            selectedFarm = selectedFarm.value
        )

        // Skipped when the refresh above leaves no product selected, so existing form data stays.
        selectedProduct.value?.let { target ->
            applyTreatmentData(
                f_2.x0(target)
            )
        }
}
