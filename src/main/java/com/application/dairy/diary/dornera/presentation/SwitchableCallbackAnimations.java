/*
 * Supplies animation points by index in one of three ways, set by which constructor runs: a list
 * holding one Point per index of a curve, one fixed Point, or a wrapped PointSource. Each
 * constructor sets kind and target together, and getItem casts target according to kind.
 */
package com.application.dairy.diary.dornera.presentation;

import animation.Curve;
import animation.Point;
import animation.PointSource;
import animation.PushCallback;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import logging.InstabugLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The Compose animation kinds R8 merged into SwitchableCallback (text kept): the per-index points of
 * an animation curve. No app line builds them.
 */
public final class SwitchableCallbackAnimations implements PushCallback {

    public final int kind;

    public final Object target;

    /**
     * For example, a curve of size 3 gives Points for indexes 0, 1 and 2, each with the same x and
     * y and the curve's value at that index.
     */
    public SwitchableCallbackAnimations(float x, float y, Curve curve) {
        this.kind = 0;
        IntRange range = InstabugLog.until(0, curve.size());
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = ((Iterable) range).iterator();
        while (((IntIterator) iterator).hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            list.add(new Point(x, y, curve.valueAt(index)));
        }
        this.target = list;
    }

    @Override
    public final PointSource getItem(int index) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                switch (this.kind) {
                    case 0:
                        // The index must be below the curve's size, or List.get throws.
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
                // Kind 2 returns the wrapped source itself, whatever the index.
                return (PointSource) obj;
        }
    }

    public SwitchableCallbackAnimations(float x, float y) {
        this.kind = 1;
        // Kind 1 returns this same Point for every index.
        this.target = new Point(x, y, 0.01f);
    }

    public SwitchableCallbackAnimations(PointSource pointSource) {
        this.kind = 2;
        this.target = pointSource;
    }
}
