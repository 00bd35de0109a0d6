/*
 * Builds a modifier inside composition that ties a remembered point state, two derived states and
 * a shared flow to an effect and to layout, draw and input modifiers. invoke reads a View and a
 * DensityConverter from the composer, and on every pass it passes the content, onStart, onEnd and
 * threshold values through the composer. It then hands them, with the swipe and drag settings, to
 * ViewStateEffect. The returned modifier chains a layout callback on the point state, a draw step
 * fed by the flow, and an input setup driven by the derived state.
 */
package app.background

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import flows.FlowFactory
import geometry.Point
import kotlin.jvm.internal.Lambda
import lambdas.FlowLambda
import lambdas.StateLambda
import selection.CenterLambda
import textfield.InputModifiers
import ui.unit.DensityConverter

class ViewStateModifier(
    content: CenterLambda,
    val onStart: Function1<*, *>,
    val onEnd: Float,
    val threshold: Function1<*, *>,
    val swipeState: EffectMode,
    val dragState: Defaults,
) : Lambda<Modifier>(3), Function3<Modifier, Composer?, Int, Modifier> {

    /**
     * The CenterLambda is kept here as a plain Function1.
     */
    val content: Function1<*, *> = content

    @OptIn(InternalComposeApi::class)
    override fun invoke(modifier: Modifier, composer: Composer?, i: Int): Modifier {
        // The composer must not be null. Groups and remembered slots must be opened and filled in
        // this exact order on every composition, because each slot is found by its position.
        composer!!.startReplaceableGroup(-454877003)
        val view = composer.consume(androidx.compose.ui.platform.m0_2.f) as View
        val density = composer.consume(androidx.compose.ui.platform.c1_2.e) as DensityConverter
        composer.startReplaceableGroup(-492369756)
        var rememberedValue = composer.rememberedValue()
        // The point value is made once from Point.UNSPECIFIED and lasts across recompositions.
        if (rememberedValue == Composer.Empty) {
            rememberedValue = com.bumptech.glide.e_2.X(Point(Point.UNSPECIFIED))
            composer.updateRememberedValue(rememberedValue)
        }
        composer.endReplaceableGroup()
        val scrollState = rememberedValue as MutableState<*>
        // Each of these four is passed through with the composer on every pass, unlike the
        // remembered values around them, which are built only once.
        val currentContent = com.bumptech.glide.e_2.b0(this.content, composer)
        val currentOnEdgePreReached = com.bumptech.glide.e_2.b0(this.onStart, composer)
        val currentScrollThreshold = com.bumptech.glide.e_2.b0(this.onEnd, composer)
        val currentOnZeroOffset = com.bumptech.glide.e_2.b0(this.threshold, composer)
        composer.startReplaceableGroup(-492369756)
        var rememberedValue2 = composer.rememberedValue()
        if (rememberedValue2 == Composer.Empty) {
            // ScrollHolder is built once from the first density, the wrapped content and the point
            // state, and ThresholdHolder below is built once on top of its state.
            rememberedValue2 = com.bumptech.glide.e_2.G(ScrollHolder(density, currentContent, scrollState, 0))
            composer.updateRememberedValue(rememberedValue2)
        }
        composer.endReplaceableGroup()
        val density2 = rememberedValue2 as State<*>
        composer.startReplaceableGroup(-492369756)
        var rememberedValue3 = composer.rememberedValue()
        if (rememberedValue3 == Composer.Empty) {
            rememberedValue3 = com.bumptech.glide.e_2.G(ThresholdHolder(density2, 1))
            composer.updateRememberedValue(rememberedValue3)
        }
        composer.endReplaceableGroup()
        val drawBehindLambda = rememberedValue3 as State<*>
        composer.startReplaceableGroup(-492369756)
        var rememberedValue4 = composer.rememberedValue()
        if (rememberedValue4 == Composer.Empty) {
            // The flow is made once and then shared by the effect and the draw step, so both use
            // the same instance.
            rememberedValue4 = FlowFactory.create(1, 0, 2)
            composer.updateRememberedValue(rememberedValue4)
        }
        composer.endReplaceableGroup()
        val restOfTheSharedFlow = rememberedValue4 as kotlinx.coroutines.flow.k0_2<*>
        // When swipeState is fixed, the key uses 0 instead of onEnd, so a change to onEnd leaves
        // the keys array unchanged. The effect itself still receives onEnd.
        val scrollThreshold = if (swipeState.isFixed()) 0f else onEnd
        val effect = ViewStateEffect(
            swipeState, dragState, view, density, onEnd, restOfTheSharedFlow,
            currentOnZeroOffset, drawBehindLambda, density2, currentOnEdgePreReached, scrollState,
            currentScrollThreshold, null,
        )
        // The keys are the view, the density, the threshold above, dragState, and whether
        // dragState is STANDARD.
        val keys = arrayOf<Any?>(view, density, scrollThreshold, dragState, dragState == Defaults.STANDARD)
        com.bumptech.glide.f_2.r(keys, effect, composer)
        composer.startReplaceableGroup(1157296644)
        // The layout callback is rebuilt only when scrollState changes.
        val invalid = composer.changed(scrollState)
        var rememberedValue5 = composer.rememberedValue()
        if (invalid || rememberedValue5 == Composer.Empty) {
            rememberedValue5 = LayoutCallback(scrollState, 0)
            composer.updateRememberedValue(rememberedValue5)
        }
        composer.endReplaceableGroup()
        val drawLambda = rememberedValue5 as Function1<Any?, Unit>
        val lay = androidx.compose.ui.layout.a_2.l(modifier, drawLambda)
        val drawNeeded = androidx.compose.ui.draw.a_2.d(lay, FlowLambda(restOfTheSharedFlow, 4))
        composer.startReplaceableGroup(1157296644)
        // The input lambda is likewise rebuilt only when density2 changes, and it goes to
        // InputModifiers.configure with false.
        val invalid2 = composer.changed(density2)
        var rememberedValue6 = composer.rememberedValue()
        if (invalid2 || rememberedValue6 == Composer.Empty) {
            rememberedValue6 = StateLambda(density2, 2)
            composer.updateRememberedValue(rememberedValue6)
        }
        composer.endReplaceableGroup()
        val drawBehind = rememberedValue6 as Function1<Any?, Unit>
        val behind = InputModifiers.configure(drawNeeded, false, drawBehind)
        composer.endReplaceableGroup()
        return behind
    }
}
