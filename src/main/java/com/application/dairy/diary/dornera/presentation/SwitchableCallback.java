package com.application.dairy.diary.dornera.presentation;

import banner.BannerListener;
import app.widget.ContextWidget;
import app.helpers.AppHelpers;
import com.application.dairy.diary.login.activity.MainActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import kotlin.jvm.internal.Intrinsics;


/**
 * A single callback type for two interfaces (the animation kinds R8 merged in are in
 * SwitchableCallbackAnimations). The kind value decides how each method casts
 * target, so target must be of the type the active kind expects, or a ClassCastException follows.
 */
public final class SwitchableCallback implements BannerListener, PushModuleReadyListener {

    // Selects which of the implemented behaviours this instance performs
    public final int kind;

    public final Object target;

    @Override
    public final void onChanged(boolean enabled) {
        // The enabled flag is ignored. Kinds 0 to 4 all need target to be a ContextWidget. Any
        // other kind needs a MainActivity.
        switch (this.kind) {
            case 0:
                ContextWidget contextWidget = (ContextWidget) this.target;
                contextWidget.update();
                break;
            case 1:
                ContextWidget contextWidget2 = (ContextWidget) this.target;
                contextWidget2.update();
                break;
            case 2:
                ContextWidget contextWidget3 = (ContextWidget) this.target;
                contextWidget3.update();
                break;
            case 3:
                ContextWidget contextWidget4 = (ContextWidget) this.target;
                contextWidget4.update();
                break;
            case 4:
                ContextWidget contextWidget5 = (ContextWidget) this.target;
                contextWidget5.update();
                break;
            default:
                AppHelpers.refresh((MainActivity) this.target);
                break;
        }
    }

    @Override
    public final void ready(PushModuleInterface pushModuleInterface) {
        // Kind 0 passes target to the message manager as a RemoteMessage. Every other kind passes
        // it on as the push token String.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(pushModuleInterface, "it");
                pushModuleInterface.getPushMessageManager().handleMessage((RemoteMessage) this.target);
                break;
            default:
                Intrinsics.checkNotNullParameter(pushModuleInterface, "it");
                pushModuleInterface.getPushMessageManager().setPushToken((String) this.target);
                break;
        }
    }

    /**
     * The caller chooses kind, and target must match what that kind's callbacks cast it to.
     */
    public SwitchableCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
