// The app's own members of app.text.OffsetPacker.
package app.text;

import app.sync4.DiaryViewModel;
import app.sync4.MainViewModel;
import com.application.dairy.diary.customproduct.CustomProductListScreenKt;

public class OffsetPackerPartApp extends OffsetPackerPartWidgets {

    /** The My Farm products screen (route custom_product_list): the farm's custom products. */
    public static void productsScreen(i4.z_2 navController, DiaryViewModel viewModel, k0.i_2 composer, int changed) {
        CustomProductListScreenKt.CustomProductListScreen((MainViewModel) viewModel);
    }

    /** The non-RVM dose step (route nr_nav_dose_selection); the composer and flags are the compiled call's. */
    public static void showScreen(i4.z_2 navController, DiaryViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        com.application.dairy.diary.entry.presentation.NonRvmScreens.NonRvmDoseSelection(navController, viewModel);
    }
}
