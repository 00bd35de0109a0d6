/*
 * Builds the product type selection screen as two nested columns that share one vertical
 * arrangement and horizontal alignment. The outer column uses the white background modifier, and
 * the inner one adds a shaped background and holds the top bar and the content. The top bar shows
 * the back label and the title "Select Product Type" and gets the navController. The content
 * element gets an ActionLambda that binds the view model to a SwitchableCallback over the same
 * navController. Once the groups are closed, a ScreenContentLambda with the same arguments is
 * attached to the restart scope so the screen can be composed again.
 */
package app.customproduct.ui;

import androidx.compose.ui.platform.c1_2;
import androidx.compose.ui.platform.e2_2;

import app.ui.actions.ActionLambda;
import com.application.dairy.diary.dornera.presentation.GeneralHelpers;
import com.application.dairy.diary.dornera.presentation.SwitchableCallback;
import com.application.dairy.diary.customproduct.CustomProductViewModel;
import com.fonterra.dairydiary.beta1.R;

import app.diary.tabs.r4_2;

import java.util.List;

import k0.m1_2;
import k0.o2_2;

import z.a1_2;

public abstract class ProductTypeScreenKt {
    /**
     * Built from three labels, one per product type the screen offers.
     */
    public static final List<String> productTypes = com.bumptech.glide.f_2.y0(new String[]{"Melvomex Product", "Feed Product", "Fertiliser Product"});

    /**
     * changed is not read while composing; it is passed unchanged to the restart lambda at the
     * end.
     */
    public static final void ProductTypeScreen(i4.z_2 navController, CustomProductViewModel viewModel, k0.i_2 composer, int changed) {
        k0.w_2 composerImpl = (k0.w_2) composer;
        composerImpl.e0(-50372712);
        // Built once per composition and passed only to the content's ActionLambda below.
        SwitchableCallback switchableCallback = new SwitchableCallback(navController, 2);
        v0.i_2 modifier = v0.i_2.d;
        // Outer column filling the screen
        v0.l_2 outerModifier = GeneralHelpers.applyModifier(R.color.white_background, composerImpl, a1_2.e(modifier), -483455358);
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = z.k_2.c;
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = wh.a_2.I;
        androidx.compose.ui.layout.MeasurePolicy outerMeasurePolicy = z.z_2.a(verticalArrangement, horizontalAlignment, composerImpl);
        composerImpl.d0(-1323940314);
        o2_2 localDensity = c1_2.e;
        g2.b_2 density = (g2.b_2) composerImpl.k(localDensity);
        o2_2 localLayoutDirection = c1_2.k;
        g2.j_2 layoutDirection = (g2.j_2) composerImpl.k(localLayoutDirection);
        o2_2 localViewConfiguration = c1_2.p;
        e2_2 viewConfiguration = (e2_2) composerImpl.k(localViewConfiguration);
        p1.z_2 nodeFactory = p1.g_2.b;
        r0.b_2 outerContent = androidx.compose.ui.layout.a_2.k(outerModifier);
        // Checked once and reused for the inner column, since both nodes are added through the
        // same composer.
        boolean hasApplier = composerImpl.a instanceof k0.c_2;
        if (!hasApplier) {
            com.bumptech.glide.e_2.P();
            throw null;
        }
        composerImpl.g0();
        if (composerImpl.L) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.s0();
        }
        composerImpl.x = false;
        // These four setters are kept in locals because the inner column applies them again.
        r4_2 setMeasurePolicy = p1.g_2.e;
        com.bumptech.glide.e_2.e0(composerImpl, outerMeasurePolicy, setMeasurePolicy);
        r4_2 setDensity = p1.g_2.d;
        com.bumptech.glide.e_2.e0(composerImpl, density, setDensity);
        r4_2 setLayoutDirection = p1.g_2.f;
        com.bumptech.glide.e_2.e0(composerImpl, layoutDirection, setLayoutDirection);
        r4_2 setViewConfiguration = p1.g_2.g;
        u.i_2.q(0, outerContent, u.i_2.k(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
        // Inner column with the shaped background holding the top bar and the list
        v0.l_2 innerModifier = GeneralHelpers.applyShapedBackground(modifier, bm.f_2.p(R.color.white_background, composerImpl), com.bumptech.glide.d_2.a, composerImpl, -483455358);
        androidx.compose.ui.layout.MeasurePolicy innerMeasurePolicy = z.z_2.a(verticalArrangement, horizontalAlignment, composerImpl);
        composerImpl.d0(-1323940314);
        // The locals are read again for the inner node, using the keys kept from the outer column.
        g2.b_2 innerDensity = (g2.b_2) composerImpl.k(localDensity);
        g2.j_2 innerLayoutDirection = (g2.j_2) composerImpl.k(localLayoutDirection);
        e2_2 innerViewConfiguration = (e2_2) composerImpl.k(localViewConfiguration);
        r0.b_2 innerContent = androidx.compose.ui.layout.a_2.k(innerModifier);
        if (!hasApplier) {
            com.bumptech.glide.e_2.P();
            throw null;
        }
        composerImpl.g0();
        if (composerImpl.L) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.s0();
        }
        composerImpl.x = false;
        u.i_2.q(0, innerContent, ak.b_2.q(composerImpl, innerMeasurePolicy, setMeasurePolicy, composerImpl, innerDensity, setDensity, composerImpl, innerLayoutDirection, setLayoutDirection, composerImpl, innerViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
        // The navController passed here is the same one the SwitchableCallback wraps, so the top
        // bar and the content navigate through one controller.
        kotlinx.coroutines.c0_2.d(null, true, sm.a_2.N(R.string.back, composerImpl), "Select Product Type", null, navController, false, false, null, null, composerImpl, 265264, 977);
        // The 9 selects what ActionLambda does with the view model and callback; the other
        // arguments are passed as they stand.
        i1.c_2.m(eg.a_2.k0(modifier, 12, 0.0F, 0.0F, 0.0F, 14), null, null, false, null, null, null, false, new ActionLambda(9, viewModel, switchableCallback), composerImpl, 6, 254);
        u.i_2.u(composerImpl, false, true, false, false);
        m1_2 restartScope = GeneralHelpers.endRestartScope(composerImpl, false, true, false, false);
        // With no restart scope nothing is attached; otherwise the lambda calls the screen again
        // with the same navController, view model and changed value.
        if (restartScope != null) {
            restartScope.d = new ScreenContentLambda(0, navController, viewModel, changed);
        }
    }
}
