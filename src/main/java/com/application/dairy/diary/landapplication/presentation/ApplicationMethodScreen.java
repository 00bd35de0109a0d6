/*
 * Renders the application-method picker as a Compose column. It remembers one
 * ApplicationMethodState seeded from the plan's methodText, then shows a header with the back
 * label and the select-method title. Below that it shows a list whose rows come from
 * WidgetInfoStub, and that list is handed the same plan, the form state and a PlantImageDialog
 * built as the onDone action. ContentRenderer is registered as the restart block so the function
 * can be recomposed with the same navController, plan and changed flags.
 */
package com.application.dairy.diary.landapplication.presentation;

import com.fonterra.dairydiary.beta1.R;

import java.util.List;

public abstract class ApplicationMethodScreen {
    /**
     * Three fixed application type labels; equipmentTypes below holds five equipment labels, and
     * neither list is read inside ApplicationMethodContent.
     */
    public static final List applicationTypes = com.bumptech.glide.f_2.y0(new String[]{"Fert Truck", "Spreader", "Aerial"});
    public static final List equipmentTypes = com.bumptech.glide.f_2.y0(new String[]{"Aerial", "Aircraft", "Boom", "Tractor", "Wand"});

    public static final void ApplicationMethodContent(final i4.z_2 navController, final app.melvomex.ProductFormState treatmentPlan, k0.i_2 composer, final int changed) {
        vl.x_2.m(navController, "navController");
        vl.x_2.m(treatmentPlan, "treatmentPlan");
        k0.w_2 composerImpl = (k0.w_2) composer;
        composerImpl.e0(-314690323);
        java.lang.String str = treatmentPlan.methodText;
        // A new ApplicationMethodState is built and stored with q0 only when the slot still holds
        // the sentinel be.a_2.h. On later recompositions the stored instance is reused, so
        // methodText is read into the form only the first time.
        Object rememberedValue = v.j_2.d(composerImpl, 630049009, -492369756);
        if (rememberedValue == be.a_2.h) {
            rememberedValue = new app.formstate.ApplicationMethodState(str);
            composerImpl.q0(rememberedValue);
        }
        composerImpl.s(false);
        final app.formstate.ApplicationMethodState formState = (app.formstate.ApplicationMethodState) rememberedValue;
        composerImpl.s(false);
        // onDone shares formState with the list content below, so both see the same selections.
        final PlantImageDialog onDone = new PlantImageDialog(treatmentPlan, formState, navController, 1);
        v0.i_2 companion = v0.i_2.d;
        v0.l_2 modifier = com.application.dairy.diary.dornera.presentation.GeneralHelpers.startBackgroundColumn(companion,
                bm.f_2.p(R.color.white_background, composerImpl), com.bumptech.glide.d_2.a, composerImpl, -483455358);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = z.z_2.a(z.k_2.c, wh.a_2.I, composerImpl);
        composerImpl.d0(-1323940314);
        g2.b_2 density = (g2.b_2) composerImpl.k(androidx.compose.ui.platform.c1_2.e);
        g2.j_2 layoutDirection = (g2.j_2) composerImpl.k(androidx.compose.ui.platform.c1_2.k);
        androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composerImpl.k(androidx.compose.ui.platform.c1_2.p);
        p1.h_2.l0.getClass();
        p1.z_2 nodeFactory = p1.g_2.b;
        r0.b_2 content = androidx.compose.ui.layout.a_2.k(modifier);
        // The column node can only be emitted when the composer's applier is a k0.c_2; any other
        // applier ends in the helper call and a throw.
        if (!(composerImpl.a instanceof k0.c_2)) {
            com.bumptech.glide.e_2.P();
            throw null;
        }
        // Emit the column's layout node
        composerImpl.g0();
        // While inserting, L is true and a fresh node is created from nodeFactory; otherwise the
        // existing node is reused with s0.
        if (composerImpl.L) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.s0();
        }
        composerImpl.x = false;
        com.bumptech.glide.e_2.e0(composerImpl, measurePolicy, p1.g_2.e);
        com.bumptech.glide.e_2.e0(composerImpl, density, p1.g_2.d);
        com.bumptech.glide.e_2.e0(composerImpl, layoutDirection, p1.g_2.f);
        u.i_2.q(0, content, u.i_2.k(composerImpl, viewConfiguration, p1.g_2.g, composerImpl), composerImpl, 2058660585);
        final java.lang.String stringById = sm.a_2.N(R.string.select_appliaction_method, composerImpl);
        kotlinx.coroutines.c0_2.b(null, true, sm.a_2.N(R.string.back, composerImpl), stringById, null, navController, false, false, false,
                composerImpl, 262192, 465);
        i1.c_2.m(eg.a_2.k0(companion, 12, 0.0F, 0.0F, 0.0F, 14), null, null, false, null, null, null, false,
                new WidgetInfoStub(treatmentPlan, formState, onDone, 1), composerImpl, 6, 254);
        // rememberBooleanFlags closes the groups and yields the scope, or null when there is
        // nothing to restart.
        k0.m1_2 updateScope = com.application.dairy.diary.dornera.presentation.GeneralHelpers.rememberBooleanFlags(composerImpl, false, true, false, false);
        if (updateScope != null) {
            // The restart lambda captures the original arguments so recomposition calls this
            // function again with identical inputs.
            updateScope.d = new ContentRenderer(navController, treatmentPlan, changed, 0);
        }
    }
}
