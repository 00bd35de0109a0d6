/*
 * Takes image-load callbacks and turns them into Placeholder or Resource states posted through the
 * scope, which must be a ScopeDispatcher because each post casts it. It also answers size
 * requests: a size known at construction goes straight into resolvedSize, and requests that arrive
 * before any size is known are queued in callbacks under the object's lock. The request recorded
 * by onResourceSet decides which Resource status gets posted.
 */
package app.image;

import android.graphics.drawable.Drawable;

import animation.ImageAnimation;

import app.lifecycle.RuntimeHelpers;

import app.target.LoadTarget;

import com.bumptech.glide.request.target.SizeReadyCallback;

import kotlinx.coroutines.CoroutineScope;

import coroutine.ScopeDispatcher;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.Request;

import loading.RequestHolder;

import sizing.SizeSpec;

public final class ImageTarget implements LoadTarget, RequestHolder {
    public final CoroutineScope scope;
    public final SizeSpec size;

    /**
     * Size callbacks waiting for a size; every access below holds the lock on this.
     */
    public final ArrayList<SizeReadyCallback> callbacks;
    /**
     * Volatile so the unlocked read in onItemFailed sees the latest write; stays null until a size
     * is known.
     */
    public volatile Size2 resolvedSize;
    public volatile Object resource;
    public volatile Request request;

    public ImageTarget(CoroutineScope scope, SizeSpec size) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(size, "size");
        this.scope = scope;
        this.size = size;
        this.callbacks = new ArrayList();
        // Any SizeSpec other than these two leaves resolvedSize null, so size callbacks can only
        // queue.
        if (size instanceof ImmediateSize) {
            this.resolvedSize = ((ImmediateSize) size).size;
        } else if (size instanceof AsyncSize) {
            RuntimeHelpers.launch(scope, null, 0, new AsyncSizeContinuation(this, null), 3);
        }
    }

    @Override
    public final void onLoadFailed(Drawable placeholder) {
        ((ScopeDispatcher) this.scope).post(new Placeholder(4, placeholder));
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        this.resource = null;
        ((ScopeDispatcher) this.scope).post(new Placeholder(1, placeholder));
    }

    @Override
    public final void onIntermediateResource(Object resource) {
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        // Clearing resource first keeps onAnimationEnd from reposting a stale object.
        this.resource = null;
        ((ScopeDispatcher) this.scope).post(new Placeholder(2, placeholder));
    }

    @Override
    public final void onResourceReady(Object resource) {
        this.resource = resource;
        CoroutineScope scope = this.scope;
        Request request = this.request;
        // Status 3 when the stored request reports complete, 2 when it is unfinished or none is
        // set yet.
        boolean state = request != null && request.isComplete() ? true : false;
        ((ScopeDispatcher) scope).post(new Resource(state ? 3 : 2, resource));
    }

    @Override
    public final void onResourceSet(Request request) {
        this.request = request;
    }

    @Override
    public final Request getResource() {
        return this.request;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onAnimationEnd(ImageAnimation disposable) {
        Object resource = this.resource;
        Request request = this.request;
        // Requires a stored request that is not complete; the null check here also keeps the
        // isRunning call below from dereferencing null.
        boolean state = request != null && !request.isComplete() ? true : false;

        // Posts status 4 only for a held resource whose request is neither complete nor running.
        if (resource != null && state && !request.isRunning()) {
            ((ScopeDispatcher) this.scope).post(new Resource(4, resource));
        }
    }

    @Override
    public final void onItemReady(SizeReadyCallback cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");

        synchronized (this) {
            // Removing a callback that is not in the list changes nothing.
            this.callbacks.remove(cb);
        }
    }

    @Override
    public final void onItemFailed(SizeReadyCallback cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        Size2 resolvedSize = this.resolvedSize;
        if (resolvedSize != null) {
            ((SizeReadyCallback) cb).onSizeReady(resolvedSize.width, resolvedSize.height);
            return;
        }

        // Check again under the lock; without a size the callback waits in the list
        synchronized (this) {
            Size2 lockedSize = this.resolvedSize;
            if (lockedSize != null) {
                ((SizeReadyCallback) cb).onSizeReady(lockedSize.width, lockedSize.height);
            } else {
                this.callbacks.add(cb);
            }
        }
    }
}
