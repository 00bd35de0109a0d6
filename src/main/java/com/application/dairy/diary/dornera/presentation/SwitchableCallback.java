package com.application.dairy.diary.dornera.presentation;

import banner.BannerListener;
import app.widget.ContextWidget;
import app.helpers.AppHelpers;
import com.application.dairy.diary.login.activity.MainActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import app.lifecycle.Intrinsics;
import logging.InstabugLog;
import collections.CollectionHelper;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import animation.Curve;
import animation.Point;
import animation.PointSource;
import animation.PushCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A single callback type for three interfaces. The kind value decides how each method casts
 * target, so target must be of the type the active kind expects, or a ClassCastException follows.
 */
public final class SwitchableCallback implements BannerListener, PushModuleReadyListener, PushCallback {

    // Selects which of the implemented behaviours this instance performs
    public final int kind;

    public final Object target;

    /**
     * Sets up kind 0 with a list holding one Point per curve index, from 0 up to curve.size()
     * minus one. Every Point shares x and y. An empty curve gives an empty list.
     */
    public SwitchableCallback(float x, float y, Curve curve) {
        this.kind = 0;
        IntRange range = InstabugLog.until(0, curve.size());
        ArrayList list = new ArrayList(CollectionHelper.collectionSizeOrDefault(range, 10));
        Iterator iterator = ((Iterable) range).iterator();
        while (((IntIterator) iterator).hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            list.add(new Point(x, y, curve.valueAt(index)));
        }
        this.target = list;
    }

    /**
     * Kind 0 indexes the list, so index must be within 0 to size minus one. Kind 1 returns its
     * single Point for any index. Every other kind returns target as a PointSource.
     */
    @Override
    public final PointSource getItem(int index) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                switch (this.kind) {
                    case 0:
                        return (Point) ((List) obj).get(index);
                    default:
                        return (Point) obj;
                }
            case 1:
                switch (this.kind) {
                    case 0:
                        return (Point) ((List) obj).get(index);
                    default:
                        return (Point) obj;
                }
            default:
                return (PointSource) obj;
        }
    }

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
                Intrinsics.m(pushModuleInterface, "it");
                pushModuleInterface.getPushMessageManager().handleMessage((RemoteMessage) this.target);
                break;
            default:
                Intrinsics.m(pushModuleInterface, "it");
                pushModuleInterface.getPushMessageManager().setPushToken((String) this.target);
                break;
        }
    }

    /**
     * Kind 1 holds one Point with a fixed third value of 0.01f, and getItem returns it for every
     * index.
     */
    public SwitchableCallback(float x, float y) {
        this.kind = 1;
        this.target = new Point(x, y, 0.01f);
    }

    public SwitchableCallback(PointSource pointSource) {
        this.kind = 2;
        this.target = pointSource;
    }

    /**
     * The caller chooses kind, and target must match what that kind's callbacks cast it to.
     */
    public SwitchableCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
