/*
 * Fills a lazy column for one of two form layouts. Each layout adds four items in a fixed order:
 * dosage input, units, category filter and continue button. The two public constructors differ
 * only in parameter order, and each fixes variant to 0 or 1. buildContent reads variant to decide
 * which state holder goes to which item. Each item object is passed to d_2.z with its own integer
 * and true, and the result goes to j0_2.a.
 */
package com.application.dairy.diary.dornera.presentation

import app.core.j0_2
import app.dornera.ui.DorneRaViewModel
import androidx.compose.ui.focus.FocusManager as TreatmentFilterState
import i4.z_2
import k0.a1_2
import v0.l_2

@Suppress("UNCHECKED_CAST")
class LazyColumnContent private constructor(
    private val variant: Int,
    private val theme: l_2,
    private val selectedAnimal: a1_2<*>,
    private val treatments: List<Any>,
    private val animalState: a1_2<*>,
    private val callbacks: TreatmentFilterState,
    private val items: List<Any>,
    private val dateState: a1_2<*>,
    private val viewModel: DorneRaViewModel,
    private val countState: a1_2<*>,
    private val navigator: z_2
) : Function1<j0_2, Unit> {

    /**
     * Variant 0 constructor. Its arguments follow the primary constructor's order after variant.
     */
    constructor(
        theme: l_2,
        selectedAnimal: a1_2<*>,
        treatments: List<Any>,
        animalState: a1_2<*>,
        callbacks: TreatmentFilterState,
        items: List<Any>,
        dateState: a1_2<*>,
        viewModel: DorneRaViewModel,
        countState: a1_2<*>,
        navigator: z_2
    ) : this(0, theme, selectedAnimal, treatments, animalState, callbacks, items, dateState, viewModel, countState, navigator)

    /**
     * Variant 1 constructor. dateState comes before items and countState before viewModel, so the
     * type sequences of the two overloads differ. Passing same-typed holders in the wrong slot
     * would silently swap their roles.
     */
    constructor(
        theme: l_2,
        selectedAnimal: a1_2<*>,
        treatments: List<Any>,
        animalState: a1_2<*>,
        callbacks: TreatmentFilterState,
        dateState: a1_2<*>,
        items: List<Any>,
        countState: a1_2<*>,
        viewModel: DorneRaViewModel,
        navigator: z_2
    ) : this(1, theme, selectedAnimal, treatments, animalState, callbacks, items, dateState, viewModel, countState, navigator)

    override fun invoke(p1: j0_2) {
        buildContent(p1)
    }

    private fun buildContent(lazyColumn: j0_2) {
        // Only the two public constructors set variant, so it is always 0 or 1, and 1 takes the
        // else branch.
        when (variant) {
            0 -> {
                // These casts are unchecked because the holders are stored as a1_2<*>. A holder
                // with the wrong value type only fails later, when its value is read as the cast
                // type.
                j0_2.a(lazyColumn, null, com.bumptech.glide.d_2.z(DosageInputItem(theme, selectedAnimal as a1_2<String>, 0), 1125069288, true), 3)
                j0_2.a(lazyColumn, null, com.bumptech.glide.d_2.z(UnitsItem(theme, treatments as List<String>, animalState as a1_2<String>, selectedAnimal as a1_2<Any?>, callbacks), -1270478895, true), 3)
                // In variant 0 the category filter receives dateState and the flag 0.
                j0_2.a(lazyColumn, null, com.bumptech.glide.d_2.z(CategoryFilterItem(theme, items, dateState, selectedAnimal, animalState, callbacks, 0), -745672784, true), 3)
                j0_2.a(lazyColumn, null, com.bumptech.glide.d_2.z(ContinueButtonItem(theme, selectedAnimal as a1_2<androidx.compose.ui.text.input.TextFieldValue>, animalState as a1_2<String>, dateState, viewModel, countState as a1_2<String>, navigator), -220866673, true), 3)
            }
            else -> {
                // Variant 1 passes 3 to the dosage item, where variant 0 passes 0.
                j0_2.a(lazyColumn, null, com.bumptech.glide.d_2.z(DosageInputItem(theme, selectedAnimal as a1_2<String>, 3), -496238818, true), 3)
                // Here the units item gets callbacks before a last holder. That last holder is
                // dateState rather than selectedAnimal.
                j0_2.a(lazyColumn, null, com.bumptech.glide.d_2.z(UnitsItem(theme, treatments as List<String>, animalState as a1_2<String>, callbacks, dateState as a1_2<Any?>), 259376903, true), 3)
                // In variant 1 the category filter receives countState and the flag 1.
                j0_2.a(lazyColumn, null, com.bumptech.glide.d_2.z(CategoryFilterItem(theme, items, countState, selectedAnimal, animalState, callbacks, 1), -1133556506, true), 3)
                // Compared with variant 0, countState and dateState trade places. dateState is
                // cast to a String holder, and an extra 2 is passed.
                j0_2.a(lazyColumn, null, com.bumptech.glide.d_2.z(ContinueButtonItem(theme, selectedAnimal as a1_2<androidx.compose.ui.text.input.TextFieldValue>, animalState as a1_2<String>, countState, dateState as a1_2<String>, viewModel, navigator, 2), 1768477381, true), 3)
            }
        }
    }
}
