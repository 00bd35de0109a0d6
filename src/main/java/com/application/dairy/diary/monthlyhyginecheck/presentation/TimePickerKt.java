/*
 * Builds a Compose time-picker card. timePickerDialog lays out a title, an hour button, a colon, a
 * minute button and an AM/PM column, then a picker from pickerContainer, then a row holding the
 * cancel and OK actions. Hour, minute and AM/PM live in state holders that the caller passes in,
 * or that are remembered here when the matching defaults bit is set. A remembered partState,
 * starting at TimeUnit2.Hour, records which field the hour and minute buttons chose. selectedValue
 * is built from hour, minute and partState and becomes pickerContainer's selectedIndex.
 * timeOptionList and timeOptionItem turn a TimeUnit2 and an index into twelve entries that report
 * a tapped index through a callback.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

import com.fonterra.dairydiary.beta1.R;

import g0.a9_2;
import app.diary.tabs.d6_2;
import app.diary.tabs.p3_2;
import app.diary.tabs.q3;
import app.diary.tabs.q5_2;
import app.diary.tabs.r4_2;

public abstract class TimePickerKt {

    public static final int defaultIndex;
    /**
     * Filled once by the static initializer from a packed int through
     * androidx.compose.ui.graphics.a_2.c, so no composition recomputes it.
     */
    public static final long blueColor;

    static {
        defaultIndex = 0;
        blueColor = androidx.compose.ui.graphics.a_2.c(-16613703);
    }

    /**
     * The box is drawn by ClockHandDrawer and measured by q5_2, with content placed inside it.
     * Bits 1, 2 and 4 of defaults mark selectedIndex, composeModifier and content as defaulted,
     * and a defaulted modifier becomes v0.i_2.d.
     */
    public static final void pickerContainer(
            int selectedIndex,
            v0.l_2 composeModifier,
            kotlin.jvm.functions.Function2 content,
            k0.i_2 composer,
            int changed,
            int defaults)
    {
        vl.x_2.m(content, "content");
        k0.w_2 composerImpl = (k0.w_2) composer;
        composerImpl.e0(-1188662017);
        // dirty packs one 3-bit slot per argument: 0xe for selectedIndex, 0x70 for composeModifier
        // and 0x380 for content. A slot that is already non-zero in changed is kept as it is. A
        // defaulted slot is forced to 6, 0x30 or 0x180. Otherwise composerImpl.c, e or g picks the
        // slot's high bit (4, 32 or 256) or its low bit (2, 16 or 128).
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.c(selectedIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        v0.l_2 composeModifierObj = composeModifier;
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.e(composeModifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(content) ? 256 : 128;
        }
        // Skip when nothing changed since the last composition.
        if ((dirty & 0x2db) == 146 && composerImpl.D()) {
            composerImpl.X();
        } else {
            // The companion replaces a defaulted modifier only on this branch. On the skip branch
            // composeModifierObj keeps the raw argument, and that raw value is what reaches
            // MhcContentWrapper below.
            v0.i_2 companion = v0.i_2.d;
            if (modifierDefault != 0) {
                composeModifierObj = companion;
            }
            composerImpl.d0(-492369756);
            Object rememberedValue = composerImpl.G();
            dg.a_2 empty = be.a_2.h;
            // A new holder is made from em.i_2.e only while composerImpl.G() returns the be.a_2.h
            // sentinel. On later passes the object returned by G() is cast back and reused. The
            // second lookup below repeats this, so state and state2 are two separate holders.
            Object stateValue = rememberedValue == empty ? em.i_2.e(0, composerImpl) : rememberedValue;
            composerImpl.s(false);
            k0.a1_2 state = (k0.a1_2) stateValue;
            composerImpl.d0(-492369756);
            Object rememberedValue2 = composerImpl.G();
            Object stateValue2 = rememberedValue2 == empty ? em.i_2.e(0, composerImpl) : rememberedValue2;
            composerImpl.s(false);
            k0.a1_2 state2 = (k0.a1_2) stateValue2;
            composerImpl.d0(733328855);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = z.t_2.c(wh.a_2.w, false, composerImpl);
            composerImpl.d0(-1323940314);
            g2.b_2 density = (g2.b_2) composerImpl.k(androidx.compose.ui.platform.c1_2.e);
            g2.j_2 layoutDirection = (g2.j_2) composerImpl.k(androidx.compose.ui.platform.c1_2.k);
            androidx.compose.ui.platform.e2_2 viewConfiguration =
                    (androidx.compose.ui.platform.e2_2) composerImpl.k(androidx.compose.ui.platform.c1_2.p);
            p1.h_2.l0.getClass();
            p1.z_2 constructor = p1.g_2.b;
            r0.b_2 materializer = androidx.compose.ui.layout.a_2.k(composeModifierObj);
            // The masks do not overlap: the modifier slot shifted left by 9 lands in bits 13–15,
            // which the 0x1c00 mask clears. boxFlags is therefore 6 whatever dirty holds, and
            // boxFlags >> 3 & 0x70 passes 0 to u.i_2.q below.
            int boxFlags = ((dirty >> 3 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
            // The check runs once and the result is reused for the inner layout. When it fails,
            // com.bumptech.glide.e_2.P() is called and then throw null, which raises a
            // NullPointerException if P returns.
            boolean validApplier = composerImpl.a instanceof k0.c_2;
            if (!validApplier) {
                com.bumptech.glide.e_2.P();
                throw null;
            }
            composerImpl.g0();
            if (composerImpl.L) {
                composerImpl.l(constructor);
            } else {
                composerImpl.s0();
            }
            composerImpl.x = false;
            com.bumptech.glide.e_2.e0(composerImpl, measurePolicy, p1.g_2.e);
            com.bumptech.glide.e_2.e0(composerImpl, density, p1.g_2.d);
            com.bumptech.glide.e_2.e0(composerImpl, layoutDirection, p1.g_2.f);
            u.i_2.q(boxFlags >> 3 & 0x70, materializer,
                    u.i_2.k(composerImpl, viewConfiguration, p1.g_2.g, composerImpl), composerImpl, 2058660585);
            long color = bm.f_2.p(R.color.white_background, composerImpl);
            d0.f_2 circleShape = d0.g_2.a;
            // The surface takes circleShape twice: inside the modifier chain built from z.a1_2.f,
            // width 2 and black_diary, and again as its own shape argument. white_background is
            // its color, MhcComposableSet.composableC its content, and 1572864 and 56 its trailing
            // flags.
            ak.c_2.A(
                    com.bumptech.glide.e_2.z(z.a1_2.f(companion), 2, bm.f_2.p(R.color.black_diary, composerImpl), circleShape),
                    circleShape,
                    color,
                    0L,
                    null,
                    0.0F,
                    MhcComposableSet.composableC,
                    composerImpl,
                    1572864,
                    56);
            // A padding of 4 sits between the outer surface and the drawing area that
            // ClockHandDrawer paints.
            v0.l_2 paddedModifier = eg.a_2.g0(companion, 4);
            // selectedIndex is boxed to Integer here. With the two holders and the constant, that
            // gives four keys that decide whether the draw lambda is rebuilt.
            Object[] keys = {state, state2, selectedIndex, 36.0F};
            composerImpl.d0(-568225417);
            boolean keysChanged = false;
            // The keys are combined with |= instead of a short-circuit OR, so composerImpl.e runs
            // for all four keys on every pass, even after one returns true. A new ClockHandDrawer
            // is stored only when some key reports true or the slot is still empty.
            for (int index = 0; index < 4; index++) {
                keysChanged |= composerImpl.e(keys[index]);
            }
            Object drawLambda = composerImpl.G();
            if (keysChanged || drawLambda == empty) {
                drawLambda = new ClockHandDrawer(selectedIndex, state, state2);
                composerImpl.q0(drawLambda);
            }
            composerImpl.s(false);
            v0.l_2 drawModifier = androidx.compose.ui.draw.a_2.d(paddedModifier, (kotlin.jvm.functions.Function1) drawLambda);
            // The measure policy gets the same two state objects as ClockHandDrawer, so drawing
            // and measuring always share one pair.
            q5_2 pickerMeasurePolicy = new q5_2(3, state, state2);
            composerImpl.d0(-1323940314);
            g2.b_2 density2 = (g2.b_2) composerImpl.k(androidx.compose.ui.platform.c1_2.e);
            g2.j_2 layoutDirection2 = (g2.j_2) composerImpl.k(androidx.compose.ui.platform.c1_2.k);
            androidx.compose.ui.platform.e2_2 viewConfiguration2 =
                    (androidx.compose.ui.platform.e2_2) composerImpl.k(androidx.compose.ui.platform.c1_2.p);
            p1.h_2.l0.getClass();
            p1.z_2 constructor2 = p1.g_2.b;
            r0.b_2 materializer2 = androidx.compose.ui.layout.a_2.k(drawModifier);
            // Moves the content slot from bits 7–9 of dirty into bits 10–12 and adds 6. For
            // example, content reporting 256 gives (256 >> 6 & 0xe) = 4; 4 << 9 = 2048; 2048 | 6 =
            // 2054. The shift by 3 with mask 0x70 below then yields 0.
            int layoutFlags = (dirty >> 6 & 0xe) << 9 & 0x1c00 | 6;
            if (!validApplier) {
                com.bumptech.glide.e_2.P();
                throw null;
            }
            composerImpl.g0();
            if (composerImpl.L) {
                composerImpl.l(constructor2);
            } else {
                composerImpl.s0();
            }
            com.bumptech.glide.e_2.e0(composerImpl, pickerMeasurePolicy, p1.g_2.e);
            com.bumptech.glide.e_2.e0(composerImpl, density2, p1.g_2.d);
            com.bumptech.glide.e_2.e0(composerImpl, layoutDirection2, p1.g_2.f);
            com.bumptech.glide.e_2.e0(composerImpl, viewConfiguration2, p1.g_2.g);
            u.i_2.q(layoutFlags >> 3 & 0x70, materializer2, new k0.y1_2(composerImpl), composerImpl, 2058660585);
            // layoutFlags >> 9 & 0xe recovers the content slot in the low position. For 2054 that
            // is 4, so content gets the same slot value the caller's dirty bits held.
            em.i_2.x(layoutFlags >> 9 & 0xe, content, composerImpl, false, true, false);
            u.i_2.u(composerImpl, false, true, false, false);
        }
        // The object stored in d carries the caller's original changed and defaults values, not
        // the computed dirty, along with the arguments.
        k0.m1_2 scopeUpdateScope = composerImpl.w();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new MhcContentWrapper(
                    selectedIndex,
                    changed,
                    defaults,
                    composeModifierObj,
                    content);
        }
    }

    public static final void timeOptionItem(
            String text,
            int index,
            oq.c_2 onIndex,
            boolean selected,
            k0.i_2 composer,
            int changed)
    {
        vl.x_2.m(text, "text");
        vl.x_2.m(onIndex, "onIndex");
        k0.w_2 composerImpl = (k0.w_2) composer;
        composerImpl.e0(1640652673);
        int dirty;
        // Slots: text 0xe, index 0x70, onIndex 0x380, and selected 0x1c00 with values 2048 or
        // 1024. Any slot already set in changed is copied instead of being recomputed.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.e(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.c(index) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(onIndex) ? 256 : 128;
        }
        int dirtyAll = (changed & 0x1c00) == 0 ? dirty | (composerImpl.f(selected) ? 2048 : 1024) : dirty;
        // 0x16db covers four slots, and 1170 is 2+16+128+1024, meaning all four low bits set. A
        // newly selected item puts 2048 into the selected slot, which breaks the match and runs
        // the body.
        if ((dirtyAll & 0x16db) == 1170 && composerImpl.D()) {
            composerImpl.X();
        } else {
            int colorRes;
            // Selected items take white_background and the rest take black_diary. Each branch
            // passes its own key to composerImpl.d0, and both close at the single s(false) after
            // the color lookup.
            if (selected) {
                composerImpl.d0(-1732413023);
                colorRes = R.color.white_background;
            } else {
                composerImpl.d0(-1732412973);
                colorRes = R.color.black_diary;
            }
            long color = bm.f_2.p(colorRes, composerImpl);
            composerImpl.s(false);
            // The group opened here closes at the s(false) after the if/else, on both the blank
            // and the clickable path. The nested lookups inside the else branch open and close
            // their own pairs first.
            composerImpl.d0(-1732412908);
            boolean blank = xq.m_2.b1(text);
            v0.i_2 companion = v0.i_2.d;
            v0.l_2 modifier;
            // Blank items are not clickable.
            if (blank) {
                modifier = companion;
            } else {
                composerImpl.d0(-492369756);
                Object rememberedValue = composerImpl.G();
                dg.a_2 empty = be.a_2.h;
                // The interaction source is created by u.i_2.n only while the slot is empty, and
                // then reused for every pass of this item.
                Object interactionValue = rememberedValue == empty ? u.i_2.n(composerImpl) : rememberedValue;
                composerImpl.s(false);
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) interactionValue;
                // index is boxed once, so the same Integer goes to composerImpl.e as a key. The
                // click lambda still receives the primitive int.
                Integer boxedIndex = index;
                composerImpl.d0(511388516);
                boolean callbackChanged = composerImpl.e(onIndex);
                // A plain | makes composerImpl.e run for both keys even when onIndex already
                // reported a change. The click lambda is rebuilt when either key reports true or
                // nothing is stored yet.
                boolean keysChanged = composerImpl.e(boxedIndex) | callbackChanged;
                Object clickLambda = composerImpl.G();
                if (keysChanged || clickLambda == empty) {
                    // Binds onIndex to this item's own index, so a tap reports the position given
                    // by timeOptionList rather than the label text.
                    clickLambda = new TimeOptionClickLambda(onIndex, index, 0);
                    composerImpl.q0(clickLambda);
                }
                composerImpl.s(false);
                modifier = xd.a_2.x(companion, interactionSource, null, false, null, (oq.a_2) clickLambda, 28);
            }
            composerImpl.s(false);
            // Only the text slot (dirtyAll & 0xe) is forwarded as the flags. The computed color
            // and modifier are passed as plain arguments.
            a9_2.b(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, dirtyAll & 0xe, 0, 131064);
        }
        k0.m1_2 scopeUpdateScope = composerImpl.w();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new q3(
                    text,
                    index,
                    onIndex,
                    selected,
                    changed);
        }
    }

    public static final void hourButton(
            int value,
            int changed,
            k0.i_2 composer,
            oq.a_2 onClick,
            boolean selected)
    {
        vl.x_2.m(onClick, "onClick");
        k0.w_2 composerImpl = (k0.w_2) composer;
        composerImpl.e0(327956853);
        // The parameter list is value, changed, composer, onClick, selected, but the dirty slots
        // follow value (0xe), selected (0x70), onClick (0x380). This matches the order handed to
        // e.g_2 at the end.
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.c(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.f(selected) ? 32 : 16;
        }
        // The onClick slot is folded into the expression without being stored. The same 0x2db/146
        // test as in pickerContainer decides whether to skip.
        if ((((changed & 0x380) == 0 ? dirty | (composerImpl.g(onClick) ? 256 : 128) : dirty) & 0x2db) == 146
                && composerImpl.D()) {
            composerImpl.X();
        } else {
            d0.f_2 shapeRoundedCornerShape = d0.g_2.b(6);
            int colorRes;
            // The selected button gets blue_primary as its fill and the unselected one
            // white_background. The digit content built by w5.d_2 is given selected as well, so it
            // can pick its own styling.
            if (selected) {
                composerImpl.d0(1584347671);
                colorRes = R.color.blue_primary;
            } else {
                composerImpl.d0(1584347717);
                colorRes = R.color.white_background;
            }
            long color = bm.f_2.p(colorRes, composerImpl);
            composerImpl.s(false);
            v0.i_2 companion = v0.i_2.d;
            composerImpl.d0(1157296644);
            boolean clickChanged = composerImpl.e(onClick);
            Object clickLambda = composerImpl.G();
            // The click wrapper w.f0_2 is rebuilt only when composerImpl.e(onClick) is true or the
            // slot is empty. Trailing 14 here versus 15 in minuteButton is the only difference in
            // this step.
            if (clickChanged || clickLambda == be.a_2.h) {
                clickLambda = new w.f0_2(onClick, 14);
                composerImpl.q0(clickLambda);
            }
            composerImpl.s(false);
            // The button content comes from com.bumptech.glide.d_2.y with its own key and a w5.d_2
            // that captures value and selected. A changed value therefore reaches the content
            // through that object rather than through this call's flags.
            ak.c_2.g(
                    xd.a_2.y(companion, (oq.a_2) clickLambda),
                    shapeRoundedCornerShape,
                    color,
                    0L,
                    0.0F,
                    com.bumptech.glide.d_2.y(composerImpl, -1078795278, new w5.d_2(value, selected, 1)),
                    composerImpl, 1572864, 56);
        }
        k0.m1_2 scopeUpdateScope = composerImpl.w();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new e.g_2(
                    value,
                    selected,
                    onClick,
                    changed,
                    1);
        }
    }

    /**
     * Mirrors hourButton step for step. The only differences are the d0 and e0 keys and the
     * trailing 15 and 2 passed to w.f0_2, w5.d_2 and e.g_2.
     */
    public static final void minuteButton(
            int value,
            int changed,
            k0.i_2 composer,
            oq.a_2 onClick,
            boolean selected)
    {
        vl.x_2.m(onClick, "onClick");
        k0.w_2 composerImpl = (k0.w_2) composer;
        composerImpl.e0(1964518637);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.c(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.f(selected) ? 32 : 16;
        }
        if ((((changed & 0x380) == 0 ? dirty | (composerImpl.g(onClick) ? 256 : 128) : dirty) & 0x2db) == 146
                && composerImpl.D()) {
            composerImpl.X();
        } else {
            d0.f_2 shapeRoundedCornerShape = d0.g_2.b(6);
            int colorRes;
            if (selected) {
                composerImpl.d0(-87285006);
                colorRes = R.color.blue_primary;
            } else {
                composerImpl.d0(-87284960);
                colorRes = R.color.white_background;
            }
            long color = bm.f_2.p(colorRes, composerImpl);
            composerImpl.s(false);
            v0.i_2 companion = v0.i_2.d;
            composerImpl.d0(1157296644);
            boolean clickChanged = composerImpl.e(onClick);
            Object clickLambda = composerImpl.G();
            if (clickChanged || clickLambda == be.a_2.h) {
                clickLambda = new w.f0_2(onClick, 15);
                composerImpl.q0(clickLambda);
            }
            composerImpl.s(false);
            ak.c_2.g(
                    xd.a_2.y(companion, (oq.a_2) clickLambda),
                    shapeRoundedCornerShape,
                    color,
                    0L,
                    0.0F,
                    com.bumptech.glide.d_2.y(composerImpl, 1919139536, new w5.d_2(value, selected, 2)),
                    composerImpl, 1572864, 56);
        }
        k0.m1_2 scopeUpdateScope = composerImpl.w();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new e.g_2(
                    value,
                    selected,
                    onClick,
                    changed,
                    2);
        }
    }

    public static final void timePickerDialog(
            k0.a1_2 selectedHour,
            k0.a1_2 selectedMinute,
            k0.a1_2 selectedAmPm,
            oq.a_2 onCancel,
            oq.a_2 onOk,
            v0.l_2 composeModifier,
            k0.i_2 composer,
            int changed,
            int defaults)
    {
        vl.x_2.m(onCancel, "onCancel");
        vl.x_2.m(onOk, "onOk");
        k0.w_2 composerImpl = (k0.w_2) composer;
        composerImpl.e0(1973003380);
        // Six slots: selectedHour 0xe, selectedMinute 0x70, selectedAmPm 0x380, onCancel 0x1c00,
        // onOk 0xe000, composeModifier 0x70000. Defaults bits 1, 2, 4, 8, 0x10 and 0x20 mark the
        // same arguments in that order.
        int hourDefault = defaults & 1;
        int dirty;
        k0.a1_2 hourState = selectedHour;
        if (hourDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.e(selectedHour) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int minuteDefault = defaults & 2;
        k0.a1_2 minuteState = selectedMinute;
        if (minuteDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.e(selectedMinute) ? 32 : 16;
        }
        int amPmDefault = defaults & 4;
        k0.a1_2 amPmState = selectedAmPm;
        if (amPmDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.e(selectedAmPm) ? 256 : 128;
        }
        // For onCancel and onOk a defaults bit only fills the dirty slot. Neither callback is ever
        // replaced, so both are used as passed.
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.g(onCancel) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.g(onOk) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        v0.l_2 modifierDefaultObj = composeModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.e(composeModifier) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, the low bit of each of the six slots. A change to any
        // argument sets a high bit instead and prevents the skip.
        if ((dirty & 0x5b6db) == 74898 && composerImpl.D()) {
            composerImpl.X();
        } else {
            dg.a_2 empty = be.a_2.h;
            // Defaulted holders are remembered here, so the dialog keeps its own hour and minute
            // across passes. The restart object at the end receives these local holders together
            // with the original defaults bits.
            if (hourDefault != 0) {
                composerImpl.d0(-492369756);
                Object rememberedValue = composerImpl.G();
                Object stateValue = rememberedValue == empty ? em.i_2.e(0, composerImpl) : rememberedValue;
                composerImpl.s(false);
                hourState = (k0.a1_2) stateValue;
            }
            if (minuteDefault != 0) {
                composerImpl.d0(-492369756);
                Object rememberedValue = composerImpl.G();
                Object stateValue = rememberedValue == empty ? em.i_2.e(0, composerImpl) : rememberedValue;
                composerImpl.s(false);
                minuteState = (k0.a1_2) stateValue;
            }
            if (amPmDefault != 0) {
                composerImpl.d0(-492369756);
                Object rememberedValue = composerImpl.G();
                // A defaulted AM/PM holder is seeded with "AM". The AM text below therefore starts
                // emphasized and the PM text grey.
                if (rememberedValue == empty) {
                    rememberedValue = com.bumptech.glide.e_2.X("AM");
                    composerImpl.q0(rememberedValue);
                }
                composerImpl.s(false);
                amPmState = (k0.a1_2) rememberedValue;
            }
            v0.l_2 companion = v0.i_2.d;
            if (modifierDefault != 0) {
                modifierDefaultObj = companion;
            }
            composerImpl.d0(-492369756);
            Object rememberedPart = composerImpl.G();
            // partState starts at TimeUnit2.Hour, so the hour button is highlighted first and
            // timeOptionList would be asked for hour entries.
            TimeUnit2 hourPart = TimeUnit2.Hour;
            if (rememberedPart == empty) {
                rememberedPart = com.bumptech.glide.e_2.X(hourPart);
                composerImpl.q0(rememberedPart);
            }
            composerImpl.s(false);
            k0.a1_2 partState = (k0.a1_2) rememberedPart;
            composerImpl.d0(-492369756);
            Object rememberedSelection = composerImpl.G();
            if (rememberedSelection == empty) {
                // w.y1_2 is built only while the slot is empty. It keeps the hourState,
                // minuteState and partState objects seen on that first pass, even if the caller
                // passes other holders later.
                rememberedSelection = com.bumptech.glide.e_2.G(new w.y1_2(hourState, minuteState, partState, 18));
                composerImpl.q0(rememberedSelection);
            }
            composerImpl.s(false);
            k0.n2_2 selectedValue = (k0.n2_2) rememberedSelection;
            composerImpl.d0(-492369756);
            Object rememberedOnTime = composerImpl.G();
            if (rememberedOnTime == empty) {
                // Like selectedValue, SelectionChangeLambda is created once with the first pass's
                // holders. It reaches the picker content as onChangeValue through d6_2.
                rememberedOnTime = new SelectionChangeLambda(hourState, minuteState, partState, 0);
                composerImpl.q0(rememberedOnTime);
            }
            composerImpl.s(false);
            oq.c_2 onChangeValue = (oq.c_2) rememberedOnTime;
            long color = bm.f_2.p(R.color.white_background, composerImpl);
            // The same 16 sets the card's shape value, its inner padding and, further down, the
            // spacers before and after the picker.
            float cardPadding = 16;
            v0.l_2 paddedCard = eg.a_2.g0(
                    com.bumptech.glide.d_2.s(modifierDefaultObj, color, d0.g_2.b(cardPadding)), cardPadding);
            composerImpl.d0(-483455358);
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = z.k_2.c;
            androidx.compose.ui.Alignment.Horizontal startAlignment = wh.a_2.I;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = z.z_2.a(topArrangement, startAlignment, composerImpl);
            composerImpl.d0(-1323940314);
            k0.o2_2 localDensity = androidx.compose.ui.platform.c1_2.e;
            g2.b_2 density = (g2.b_2) composerImpl.k(localDensity);
            k0.o2_2 localLayoutDirection = androidx.compose.ui.platform.c1_2.k;
            g2.j_2 layoutDirection = (g2.j_2) composerImpl.k(localLayoutDirection);
            k0.o2_2 localViewConfiguration = androidx.compose.ui.platform.c1_2.p;
            androidx.compose.ui.platform.e2_2 viewConfiguration =
                    (androidx.compose.ui.platform.e2_2) composerImpl.k(localViewConfiguration);
            p1.h_2.l0.getClass();
            p1.z_2 constructor = p1.g_2.b;
            r0.b_2 materializer = androidx.compose.ui.layout.a_2.k(paddedCard);
            k0.c_2 applier = composerImpl.a;
            boolean validApplier = applier instanceof k0.c_2;
            if (!validApplier) {
                com.bumptech.glide.e_2.P();
                throw null;
            }
            composerImpl.g0();
            if (composerImpl.L) {
                composerImpl.l(constructor);
            } else {
                composerImpl.s0();
            }
            composerImpl.x = false;
            r4_2 setMeasurePolicy = p1.g_2.e;
            com.bumptech.glide.e_2.e0(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            r4_2 setDensity = p1.g_2.d;
            com.bumptech.glide.e_2.e0(composerImpl, density, setDensity);
            r4_2 setLayoutDirection = p1.g_2.f;
            com.bumptech.glide.e_2.e0(composerImpl, layoutDirection, setLayoutDirection);
            r4_2 setViewConfiguration = p1.g_2.g;
            u.i_2.q(0, materializer, u.i_2.k(composerImpl, viewConfiguration, setViewConfiguration, composerImpl),
                    composerImpl, 2058660585);
            a9_2.b("Select time", null, bm.f_2.p(R.color.black_diary, composerImpl), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131066);
            float spacing = 12;
            eg.a_2.n(z.a1_2.i(companion, spacing), composerImpl, 6);
            androidx.compose.ui.Alignment.Horizontal centerAlignment = wh.a_2.J;
            z.e0_2 timeRowModifier = new z.e0_2(centerAlignment);
            companion.n(timeRowModifier);
            composerImpl.d0(693286680);
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = z.k_2.a;
            androidx.compose.ui.Alignment.Vertical topAlignment = wh.a_2.F;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = z.w0_2.a(startArrangement, topAlignment, composerImpl);
            composerImpl.d0(-1323940314);
            g2.b_2 density2 = (g2.b_2) composerImpl.k(localDensity);
            g2.j_2 layoutDirection2 = (g2.j_2) composerImpl.k(localLayoutDirection);
            androidx.compose.ui.platform.e2_2 viewConfiguration2 =
                    (androidx.compose.ui.platform.e2_2) composerImpl.k(localViewConfiguration);
            r0.b_2 materializer2 = androidx.compose.ui.layout.a_2.k(timeRowModifier);
            if (!validApplier) {
                com.bumptech.glide.e_2.P();
                throw null;
            }
            composerImpl.g0();
            if (composerImpl.L) {
                composerImpl.l(constructor);
            } else {
                composerImpl.s0();
            }
            composerImpl.x = false;
            // The hour is obtained from materializeThenRead, which is handed hourState after the
            // row's node setup. The minute, by contrast, is read straight from minuteState below.
            int hourValue = ((Number) com.application.dairy.diary.dornera.presentation.LayoutGroupHelper
                    .materializeThenRead(0, materializer2,
                            ak.b_2.q(composerImpl, rowMeasurePolicy, setMeasurePolicy, composerImpl, density2,
                                    setDensity, composerImpl, layoutDirection2, setLayoutDirection, composerImpl,
                                    viewConfiguration2, setViewConfiguration, composerImpl),
                            composerImpl, 2058660585, hourState))
                    .intValue();
            // The hour button is highlighted only while partState holds TimeUnit2.Hour. Its click
            // lambda is rebuilt only when partState differs.
            boolean selected = (TimeUnit2) partState.getValue() == hourPart;
            // Both this lookup and the minute one are keyed on partState. Tapping a button goes
            // through c6.f_2 (tags 23 and 24) bound to that same holder.
            composerImpl.d0(1157296644);
            boolean partChanged = composerImpl.e(partState);
            Object hourClick = composerImpl.G();
            if (partChanged || hourClick == empty) {
                hourClick = new c6.f_2(partState, 23);
                composerImpl.q0(hourClick);
            }
            composerImpl.s(false);
            hourButton(hourValue, 0, composerImpl, (oq.a_2) hourClick, selected);
            long separatorSize = com.bumptech.glide.c_2.E(26);
            long separatorColor = bm.f_2.p(R.color.black_diary, composerImpl);
            a9_2.b(":", eg.a_2.i0(companion, 2, 0.0F, 2), separatorColor, separatorSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composerImpl, 3126, 0, 131056);
            // The minute shown is minuteState's current value, passed with changed 0, so
            // minuteButton computes all its slots itself.
            int minuteValue = ((Number) minuteState.getValue()).intValue();
            boolean selected2 = (TimeUnit2) partState.getValue() == TimeUnit2.Minute;
            composerImpl.d0(1157296644);
            boolean partChanged2 = composerImpl.e(partState);
            Object minuteClick = composerImpl.G();
            if (partChanged2 || minuteClick == empty) {
                minuteClick = new c6.f_2(partState, 24);
                composerImpl.q0(minuteClick);
            }
            composerImpl.s(false);
            minuteButton(minuteValue, 0, composerImpl, (oq.a_2) minuteClick, selected2);
            v0.l_2 amPmPadding = eg.a_2.k0(companion, spacing, 0.0F, 0.0F, 0.0F, 14);
            androidx.compose.ui.Alignment.Vertical centerVertically = wh.a_2.G;
            vl.x_2.m(amPmPadding, "<this>");
            v0.l_2 amPmModifier = amPmPadding.n(new z.e1_2(centerVertically));
            composerImpl.d0(-483455358);
            androidx.compose.ui.layout.MeasurePolicy amPmMeasurePolicy = z.z_2.a(topArrangement, startAlignment, composerImpl);
            composerImpl.d0(-1323940314);
            g2.b_2 density3 = (g2.b_2) composerImpl.k(localDensity);
            g2.j_2 layoutDirection3 = (g2.j_2) composerImpl.k(localLayoutDirection);
            androidx.compose.ui.platform.e2_2 viewConfiguration3 =
                    (androidx.compose.ui.platform.e2_2) composerImpl.k(localViewConfiguration);
            r0.b_2 materializer3 = androidx.compose.ui.layout.a_2.k(amPmModifier);
            if (!validApplier) {
                com.bumptech.glide.e_2.P();
                throw null;
            }
            composerImpl.g0();
            if (composerImpl.L) {
                composerImpl.l(constructor);
            } else {
                composerImpl.s0();
            }
            composerImpl.x = false;
            long amColor;
            // AM is emphasized only when amPmState holds exactly "AM", and PM only when it holds
            // exactly "PM". Any other string leaves both grey with weight z1.o_2.j.
            if (((String) com.application.dairy.diary.dornera.presentation.LayoutGroupHelper
                    .materializeThenRead(0, materializer3,
                            ak.b_2.q(composerImpl, amPmMeasurePolicy, setMeasurePolicy, composerImpl, density3,
                                    setDensity, composerImpl, layoutDirection3, setLayoutDirection, composerImpl,
                                    viewConfiguration3, setViewConfiguration, composerImpl),
                            composerImpl, 2058660585, amPmState))
                    .equals("AM")) {
                composerImpl.d0(-1475513269);
                amColor = bm.f_2.p(R.color.black_diary, composerImpl);
            } else {
                composerImpl.d0(-1475513222);
                amColor = bm.f_2.p(R.color.grey_medium, composerImpl);
            }
            composerImpl.s(false);
            z1.o_2 amWeight = ((String) amPmState.getValue()).equals("AM") ? z1.o_2.m : z1.o_2.j;
            composerImpl.d0(1157296644);
            boolean amPmChanged = composerImpl.e(amPmState);
            Object amClick = composerImpl.G();
            if (amPmChanged || amClick == empty) {
                // AM and PM clicks both wrap amPmState, with tags 25 and 26. Each is rebuilt only
                // when composerImpl.e(amPmState) reports true or nothing is stored yet.
                amClick = new c6.f_2(amPmState, 25);
                composerImpl.q0(amClick);
            }
            composerImpl.s(false);
            a9_2.b("AM", xd.a_2.y(companion, (oq.a_2) amClick), amColor, 0L, null, amWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131032);
            int pmColorRes;
            if (((String) amPmState.getValue()).equals("PM")) {
                composerImpl.d0(-1475512948);
                pmColorRes = R.color.black_diary;
            } else {
                composerImpl.d0(-1475512901);
                pmColorRes = R.color.grey_medium;
            }
            long pmColor = bm.f_2.p(pmColorRes, composerImpl);
            composerImpl.s(false);
            z1.o_2 pmWeight = ((String) amPmState.getValue()).equals("PM") ? z1.o_2.m : z1.o_2.j;
            composerImpl.d0(1157296644);
            boolean amPmChanged2 = composerImpl.e(amPmState);
            Object pmClick = composerImpl.G();
            if (amPmChanged2 || pmClick == empty) {
                pmClick = new c6.f_2(amPmState, 26);
                composerImpl.q0(pmClick);
            }
            composerImpl.s(false);
            a9_2.b("PM", xd.a_2.y(companion, (oq.a_2) pmClick), pmColor, 0L, null, pmWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131032);
            u.i_2.u(composerImpl, false, true, false, false);
            u.i_2.u(composerImpl, false, true, false, false);
            eg.a_2.n(z.a1_2.i(companion, cardPadding), composerImpl, 6);
            // Reads selectedValue, which combines hour, minute and partState, and passes the
            // result as pickerContainer's selectedIndex.
            int selectedIndex = ((Number) selectedValue.getValue()).intValue();
            v0.l_2 pickerWidth = z.a1_2.k(companion, 190);
            vl.x_2.m(pickerWidth, "<this>");
            // changed 384 is 0x180, which presets only the content slot. pickerContainer computes
            // selectedIndex and the modifier slots itself. defaults 0 means the 190-wide, centered
            // modifier is always used instead of the companion.
            pickerContainer(
                    selectedIndex,
                    pickerWidth.n(new z.e0_2(centerAlignment)),
                    com.bumptech.glide.d_2.y(composerImpl, -1443963637,
                            new d6_2(onChangeValue, partState, selectedValue, 2)),
                    composerImpl,
                    384,
                    0);
            eg.a_2.n(z.a1_2.i(companion, cardPadding), composerImpl, 6);
            androidx.compose.foundation.layout.Arrangement.Horizontal endArrangement = z.k_2.b;
            androidx.compose.ui.Alignment.Horizontal endAlignment = wh.a_2.K;
            z.e0_2 buttonRowModifier = new z.e0_2(endAlignment);
            companion.n(buttonRowModifier);
            composerImpl.d0(693286680);
            androidx.compose.ui.layout.MeasurePolicy buttonRowMeasurePolicy = z.w0_2.a(endArrangement, topAlignment, composerImpl);
            composerImpl.d0(-1323940314);
            g2.b_2 density4 = (g2.b_2) composerImpl.k(localDensity);
            g2.j_2 layoutDirection4 = (g2.j_2) composerImpl.k(localLayoutDirection);
            androidx.compose.ui.platform.e2_2 viewConfiguration4 =
                    (androidx.compose.ui.platform.e2_2) composerImpl.k(localViewConfiguration);
            r0.b_2 materializer4 = androidx.compose.ui.layout.a_2.k(buttonRowModifier);
            if (!(applier instanceof k0.c_2)) {
                com.bumptech.glide.e_2.P();
                throw null;
            }
            composerImpl.g0();
            if (composerImpl.L) {
                composerImpl.l(constructor);
            } else {
                composerImpl.s0();
            }
            composerImpl.x = false;
            // 1157296644 is the key the click lookups in this file pass to composerImpl.d0. The
            // cancel lookup that follows ends with the matching composerImpl.s(false).
            com.application.dairy.diary.dornera.presentation.LayoutGroupHelper.materializeThenGroup(0,
                    materializer4,
                    ak.b_2.q(composerImpl, buttonRowMeasurePolicy, setMeasurePolicy, composerImpl, density4,
                            setDensity, composerImpl, layoutDirection4, setLayoutDirection, composerImpl,
                            viewConfiguration4, setViewConfiguration, composerImpl),
                    composerImpl, 2058660585, 1157296644);
            boolean cancelChanged = composerImpl.e(onCancel);
            Object cancelClick = composerImpl.G();
            if (cancelChanged || cancelClick == empty) {
                cancelClick = new w.f0_2(onCancel, 16);
                composerImpl.q0(cancelClick);
            }
            composerImpl.s(false);
            // Cancel and OK each take their wrapper lambda plus fixed content from
            // MhcComposableSet: composableA for cancel, composableB for OK. Both use the same
            // 805306368 and 510 flags.
            ak.c_2.C(
                    (oq.a_2) cancelClick,
                    null,
                    false,
                    null,
                    MhcComposableSet.composableA,
                    composerImpl,
                    805306368,
                    510);
            composerImpl.d0(1157296644);
            boolean okChanged = composerImpl.e(onOk);
            Object okClick = composerImpl.G();
            if (okChanged || okClick == empty) {
                okClick = new w.f0_2(onOk, 17);
                composerImpl.q0(okClick);
            }
            composerImpl.s(false);
            ak.c_2.C(
                    (oq.a_2) okClick,
                    null,
                    false,
                    null,
                    MhcComposableSet.composableB,
                    composerImpl,
                    805306368,
                    510);
            u.i_2.u(composerImpl, false, true, false, false);
            u.i_2.u(composerImpl, false, true, false, false);
        }
        // Receives the holders in use and the resolved modifier, together with the caller's
        // changed and defaults values.
        k0.m1_2 endRestartGroup = composerImpl.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new i7.k3_2(hourState, minuteState, amPmState, onCancel, onOk, modifierDefaultObj,
                    changed, defaults);
        }
    }

    public static final void timeOptionList(
            TimeUnit2 selectedPart,
            int selectIndex,
            oq.c_2 onTime,
            k0.i_2 composer,
            int changed)
    {
        vl.x_2.m(selectedPart, "selectedPart");
        vl.x_2.m(onTime, "onTime");
        k0.w_2 composerImpl = (k0.w_2) composer;
        composerImpl.e0(-1493726961);
        int dirty;
        // Slots: selectedPart 0xe, selectIndex 0x70, onTime 0x380. onTime sits in the same slot
        // here as onIndex does in timeOptionItem.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.e(selectedPart) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.c(selectIndex) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(onTime) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composerImpl.D()) {
            composerImpl.X();
        } else if (selectedPart == TimeUnit2.Hour) {
            composerImpl.d0(757829153);
            // dirty & 0x380 copies the list's onTime slot unchanged, since timeOptionItem uses the
            // same slot for onIndex. 0x36 fills the text and index slots with 0x6 and 0x30. The
            // selected slot stays 0, so each item computes it itself.
            int itemFlags = dirty & 0x380 | 0x36;
            // The "12" entry reports index 0 through onTime but is highlighted when selectIndex is
            // 12. With selectIndex 0, no hour entry is highlighted.
            timeOptionItem("12", 0, onTime, selectIndex == 12, composerImpl, itemFlags);
            timeOptionItem("1", 1, onTime, selectIndex == 1, composerImpl, itemFlags);
            timeOptionItem("2", 2, onTime, selectIndex == 2, composerImpl, itemFlags);
            timeOptionItem("3", 3, onTime, selectIndex == 3, composerImpl, itemFlags);
            timeOptionItem("4", 4, onTime, selectIndex == 4, composerImpl, itemFlags);
            timeOptionItem("5", 5, onTime, selectIndex == 5, composerImpl, itemFlags);
            timeOptionItem("6", 6, onTime, selectIndex == 6, composerImpl, itemFlags);
            timeOptionItem("7", 7, onTime, selectIndex == 7, composerImpl, itemFlags);
            timeOptionItem("8", 8, onTime, selectIndex == 8, composerImpl, itemFlags);
            timeOptionItem("9", 9, onTime, selectIndex == 9, composerImpl, itemFlags);
            timeOptionItem("10", 10, onTime, selectIndex == 10, composerImpl, itemFlags);
            timeOptionItem("11", 11, onTime, selectIndex == 11, composerImpl, itemFlags);
            composerImpl.s(false);
        } else {
            // Going by the labels, index i on this branch stands for 5·i minutes: 3 is "15", 6 is
            // "30", 9 is "45". selectIndex is compared with the same 0–11 index.
            composerImpl.d0(757830207);
            int itemFlags = dirty & 0x380 | 0x36;
            // Minutes are labelled only every quarter hour.
            timeOptionItem("00", 0, onTime, selectIndex == 0, composerImpl, itemFlags);
            timeOptionItem("", 1, onTime, selectIndex == 1, composerImpl, itemFlags);
            timeOptionItem("", 2, onTime, selectIndex == 2, composerImpl, itemFlags);
            timeOptionItem("15", 3, onTime, selectIndex == 3, composerImpl, itemFlags);
            timeOptionItem("", 4, onTime, selectIndex == 4, composerImpl, itemFlags);
            timeOptionItem("", 5, onTime, selectIndex == 5, composerImpl, itemFlags);
            timeOptionItem("30", 6, onTime, selectIndex == 6, composerImpl, itemFlags);
            timeOptionItem("", 7, onTime, selectIndex == 7, composerImpl, itemFlags);
            timeOptionItem("", 8, onTime, selectIndex == 8, composerImpl, itemFlags);
            timeOptionItem("45", 9, onTime, selectIndex == 9, composerImpl, itemFlags);
            timeOptionItem("", 10, onTime, selectIndex == 10, composerImpl, itemFlags);
            timeOptionItem("", 11, onTime, selectIndex == 11, composerImpl, itemFlags);
            composerImpl.s(false);
        }
        k0.m1_2 scopeUpdateScope = composerImpl.w();
        if (scopeUpdateScope != null) {
            // The restart object gets the arguments, the caller's changed value and the trailing
            // 7.
            scopeUpdateScope.d = new p3_2(selectedPart, selectIndex, onTime, changed, 7);
        }
    }

}
