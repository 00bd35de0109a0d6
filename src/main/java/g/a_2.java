/*
 * One class plays many roles: the int tag d, set by each constructor, picks which behavior the
 * interface methods run, and e holds the object that behavior works on. Under tag 21 it holds a
 * decrypted keyset: u decrypts and parses one, s validates it and builds a primitive set from it,
 * and toString describes it. Under tag 5 it reads values from a Parcel rebuilt from a Base64
 * string. Other tags forward menu, inset, typeface and upload callbacks, and g normalizes a user
 * consent against configured limits. Methods cast e without checking d, so each must only be
 * called on an instance built for its tag.
 */
package g;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.support.v4.media.session.j_2;
import android.util.Base64;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.l3_2;
import androidx.recyclerview.widget.t0_2;

import b8.d0_2;
import b8.t_2;
import b8.z_2;

import cb.f0_2;
import cb.g1_2;
import cb.m0_2;
import cb.o0_2;
import cb.u0_2;
import cb.v0_2;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.o_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.e0_2;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import dq.p_2;

import ui.unit.k_2;

import i3.c0_2;
import i3.i1_2;
import i3.i2_2;
import i3.m_2;
import i3.q0_2;
import i3.r0_2;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import l.n_2;

import va.h_2;
import va.i_2;

import vl.x_2;

import we.f_2;

import x7.r_2;

public final class a_2 implements n_2, y2.n_2, m_2, p8.a_2, b8.c_2, t_2, d0_2, DataRewinder, c0_2,
        com.google.android.material.button.a_2, ia.a_2, e0_2, tk.e_2, dh.c_2, np.a_2 {
    /**
     * Behavior tag chosen by the constructor; the switches in h, i, m, o, p, t and toString branch
     * on it, and every value not listed in a switch falls to its default branch.
     */
    public int d;
    /**
     * Target of the tagged behavior, such as a keyset, Parcel, ByteBuffer, view or upload record;
     * each method casts it, so a mismatch with d throws ClassCastException.
     */
    public final Object e;

    /**
     * Tag 23 wraps an hj.g_2 source.
     */
    public a_2(hj.g_2 source) {
        d = 23;
        this.e = source;
    }

    /**
     * Reads an encrypted keyset from reader, decrypts its ciphertext with aead using empty
     * associated data, parses the plaintext as a keyset and wraps it under tag 21. An empty
     * ciphertext or a keyset with no keys throws GeneralSecurityException, and a parse failure of
     * the decrypted bytes is rethrown as GeneralSecurityException, so callers handle one failure
     * type.
     */
    public static final a_2 u(k1.d_2 reader, va.a_2 aead) throws InvalidProtocolBufferException, CharConversionException,
            FileNotFoundException, GeneralSecurityException {
        f0_2 encryptedKeyset = f0_2.t(reader.y(), ExtensionRegistryLite.getEmptyRegistry());
        // Checked before decryption, so an empty blob fails without calling aead.
        if (encryptedKeyset.r().size() == 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        v0_2 keyset;
        try {
            keyset = v0_2.w(aead.b(encryptedKeyset.r().l(), new byte[0]), ExtensionRegistryLite.getEmptyRegistry());
            if (keyset.s() <= 0) {
                throw new GeneralSecurityException("empty keyset");
            }
        } catch (InvalidProtocolBufferException exception) {
            throw new GeneralSecurityException("invalid keyset, corrupted key material");
        }
        return new a_2(keyset, 21);
    }

    @Override
    public final void a() {}

    /**
     * Applies an update only when its id a matches the owner's current chat id, then copies the
     * new value into the chat and into each f_2 in chat.g, so the chat and its entries hold the
     * same value.
     */
    @Override
    public final void accept(Object value) {
        ve.b_2 update = (ve.b_2) value;
        ef.g_2 owner = (ef.g_2) this.e;
        if (owner.i.e.equals(update.a)) {
            we.c_2 chat = owner.i;
            chat.e = update.b;
            for (int index = 0; index < chat.g.size(); index++) {
                ((f_2) chat.g.get(index)).e = chat.e;
            }
        }
    }

    /**
     * Data class this rewinder handles; e rewinds the buffer of this class that the instance
     * holds.
     */
    @Override
    public final Class b() {
        return ByteBuffer.class;
    }

    @Override
    public final int c(Object font) {
        return ((e3.f_2) font).c;
    }

    /**
     * Builds an x7.n_2 from the c and d fields of the l0.b_2 held in e; each call creates a new
     * instance.
     */
    @Override
    public final Object create() {
        l0.b_2 holder;
        return new x7.n_2((r_2) (holder = (l0.b_2) this.e).c, (h3.d_2) holder.d);
    }

    /**
     * Returns an o_2 fetcher that reads uri through the ContentResolver held in e.
     */
    @Override
    public final DataFetcher d(Uri uri) {
        return new o_2((ContentResolver) e, uri);
    }

    /**
     * Resets the buffer to position 0 before returning it, so a consumer that already read from it
     * starts again at the first byte; the limit and contents are left as they are.
     */
    @Override
    public final Object e() {
        ByteBuffer buffer = (ByteBuffer) this.e;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public final boolean f(Object font) {
        return ((e3.f_2) font).d;
    }

    /**
     * Normalizes a consent before it is stored. A null or blank key drops it, with an error log
     * and a null result. Otherwise key and description are trimmed, a key longer than id.b_2.f or
     * a description longer than id.b_2.g is cut to that length with a warning, and a blank
     * description becomes null. keys holds the keys already stored and is used by the limit check
     * below.
     */
    public final ce.a_2 g(ce.a_2 consent, Set keys) {
        int fallback = 0;
        String key = consent.a;
        // keyBlank is 1 for a null key or one that xq.m_2.b1 reports blank; that nulls consent and
        // skips straight to the final error log.
        int keyBlank = key != null && !xq.m_2.b1(key) ? 0 : 1;
        ce.a_2 result = null;
        if (keyBlank != 0) {
            consent = null;
        }
        if (consent != null) {
            String rawKey = consent.a;
            String trimmedKey;
            if (rawKey != null) {
                trimmedKey = xq.m_2.A1(rawKey).toString();
            } else {
                trimmedKey = null;
            }
            String rawDescription = consent.b;
            String trimmedDescription;
            if (rawDescription != null) {
                trimmedDescription = xq.m_2.A1(rawDescription).toString();
            } else {
                trimmedDescription = null;
            }
            // Reuses consent when trimming changed neither field; otherwise the trimmed values go
            // into a copy made by ce.a_2.a, e.g. key " age " becomes "age".
            if ((x_2.g(rawKey, trimmedKey) && x_2.g(rawDescription, trimmedDescription) ? 1 : 0) != 0) {
                result = consent;
            } else {
                result = null;
            }
            if (result == null) {
                result = ce.a_2.a(consent, trimmedKey, trimmedDescription, 12);
            }
            Object configs = this.e;
            String longKey = result.a;
            // longKey is cleared when the key fits, so only an over-long key reaches the warning;
            // e.g. with a limit of 5, "abcdefgh" becomes "abcde".
            if (longKey != null) {
                int length = longKey.length();
                ((id.b_2) (id.a_2) configs).getClass();
                int maxKeyLength = id.b_2.f;
                if ((length > maxKeyLength ? 1 : 0) == 0) {
                    longKey = null;
                }
                if (longKey != null) {
                    String message = String.format("{LanvaLin.addUserConsent} User consent key exceeded the maximum character limit (%s) so it will be trimmed.",
                            Arrays.copyOf(new Object[]{Integer.valueOf(maxKeyLength)}, 1));
                    x_2.l(message, "format(this, *args)");
                    hb.a_2.Z0("IBG-BR", message);
                    String trimmed = longKey.substring(0, maxKeyLength);
                    x_2.l(trimmed, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    result = ce.a_2.a(result, trimmed, null, 14);
                }
            }
            String description = result.b;
            if (description != null) {
                String newDescription;
                // A blank description is replaced by null rather than kept as whitespace; a
                // non-blank one is only cut when longer than id.b_2.g.
                if (xq.m_2.b1(description)) {
                    newDescription = null;
                    result = ce.a_2.a(result, null, newDescription, 13);
                } else {
                    int length = description.length();
                    ((id.b_2) (id.a_2) configs).getClass();
                    int maxDescriptionLength = id.b_2.g;
                    if (length > maxDescriptionLength) {
                        String message = String.format("{LanvaLin.addUserConsent} User consent description exceeded the maximum character limit (%s) so it will be trimmed.",
                                Arrays.copyOf(new Object[]{Integer.valueOf(maxDescriptionLength)}, 1));
                        x_2.l(message, "format(this, *args)");
                        hb.a_2.Z0("IBG-BR", message);
                        newDescription = description.substring(0, maxDescriptionLength);
                        x_2.l(newDescription, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        result = ce.a_2.a(result, null, newDescription, 13);
                    }
                }
            }
            // Example: with a limit of 3 and keys {a, b, c}, key d is dropped and logged together
            // with the stored keys, while key b passes and is returned.
            int size = keys.size();
            ((id.b_2) (id.a_2) configs).getClass();
            int maxConsents = id.b_2.h;
            // A key already in keys never triggers the warning, so an existing consent can be
            // replaced at the limit. A new key at the limit is dropped and null is returned.
            if ((size < maxConsents || p_2.S0(keys, result.a) ? 1 : fallback) == 0) {
                String message = String.format("{LanvaLin.addUserConsent} User consent with key \"%s\" was dropped as max allowed user consents reached. Please note that you can add up to %s user consents.",
                        Arrays.copyOf(new Object[]{p_2.W0(keys), Integer.valueOf(maxConsents)}, 2));
                x_2.l(message, "format(this, *args)");
                hb.a_2.Z0("IBG-BR", message);
                return null;
            }
        }
        // result is null here only when the key was null or blank, since the limit case has
        // already returned.
        if (result == null) {
            hb.a_2.s0("IBG-BR",
                    "{LanvaLin.addUserConsent} User consent wasn\u2019t added. key can't be null or empty.");
        }
        return result;
    }

    /**
     * Tag 13 builds a b8.x_2 loader from the Resources in e and a sub-loader taken from
     * multiFactory for Uri to AssetFileDescriptor; every other tag returns a b8.e0_2 around this
     * instance.
     */
    @Override
    public final b8.s_2 h(z_2 multiFactory) {
        switch (d) {
            case 13:
                return new b8.x_2((Resources) e, multiFactory.a(Uri.class, AssetFileDescriptor.class));
            default:
                return new b8.e0_2(this);
        }
    }

    /**
     * Tag 1 never handles the click. Other tags pass it to the ActionMenuView's listener D: the
     * toolbar's J handler gets the first chance, and only if it declines does the L listener route
     * it to the action bar's window callback with feature id 0. Returns false when D is null or
     * when neither handler consumes the item.
     */
    @Override
    public final boolean i(l.p_2 menu, MenuItem item) {
        int type = this.d;
        boolean handled = false;
        switch (type) {
            case 1:
                return false;
            default:
                {
                    androidx.appcompat.widget.o_2 listener = ((ActionMenuView) e).D;
                    if (listener != null) {
                        androidx.appcompat.app.r_2 toolbarListener = (androidx.appcompat.app.r_2) listener;
                        boolean consumed;
                        if (((Toolbar) toolbarListener.e).J.a(item)) {
                            consumed = true;
                        } else {
                            l3_2 clickListener = ((Toolbar) toolbarListener.e).L;
                            consumed = clickListener != null ? ((ToolbarActionBar) ((j_2) clickListener).e).h.onMenuItemSelected(0, item) : false;
                        }
                        if (consumed) {
                            handled = true;
                        }
                    }
                    return handled;
                }
        }
    }

    /**
     * Adds insets to the rail's padding and applies it. Top and bottom come from insets.a(7), but
     * only when rail.k or rail.l is true, falling back to q0_2.b(rail) when that flag is null.
     * padding is modified in place, and insets are returned unchanged.
     */
    @Override
    public final i2_2 j(View view, i2_2 insets, t0_2 padding) {
        NavigationRailView rail = (NavigationRailView) this.e;
        Boolean paddingTop = rail.k;
        rail.getClass();
        boolean shouldPadTopOfRail;
        if (paddingTop != null) {
            shouldPadTopOfRail = paddingTop;
        } else {
            WeakHashMap viewMap = i1_2.a;
            shouldPadTopOfRail = q0_2.b(rail);
        }
        if (shouldPadTopOfRail) {
            padding.b += insets.a(7).b;
        }
        Boolean paddingBottom = rail.l;
        rail.getClass();
        boolean shouldPadBottomOfRail;
        if (paddingBottom != null) {
            shouldPadBottomOfRail = paddingBottom;
        } else {
            WeakHashMap viewMap = i1_2.a;
            shouldPadBottomOfRail = q0_2.b(rail);
        }
        if (shouldPadBottomOfRail) {
            padding.d += insets.a(7).d;
        }
        WeakHashMap viewMap = i1_2.a;
        // When r0_2.d reports layout direction 1 (right to left), insets.d() is added to the start
        // padding; otherwise insets.c() is added.
        int isRtl = r0_2.d(view) != 1 ? 0 : 1;
        int startRailPadding = insets.c();
        int endRailPadding = insets.d();
        r0_2.k(view, padding.a += isRtl != 0 ? endRailPadding : startRailPadding, padding.b, padding.c, padding.d);
        return insets;
    }

    @Override
    public final Object k(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    /**
     * The typeface is applied through textHelper.m, and i(false) runs only when m returns true.
     */
    @Override
    public final void l(Typeface typeface) {
        com.google.android.material.internal.b_2 textHelper = (com.google.android.material.internal.b_2) this.e;
        if (textHelper.m(typeface)) {
            textHelper.i(false);
        }
    }

    /**
     * Success callback for an upload, chosen by tag. Tag 22 marks the ANR record with state 3,
     * both in memory and in storage keyed by its id d. Tag 27 sets the chat's state h to 4. The
     * default path handles a crash record.
     */
    public final void m(Boolean success) {
        int type = this.d;
        Object target = this.e;
        switch (type) {
            case 22:
                try {
                    hb.a_2.G("IBG-CR", "ANR logs uploaded successfully");
                    ((lb.a_2) target).h = 3;
                    ContentValues values = new ContentValues();
                    // The stored anr_upload_state matches the in-memory h of 3; any exception in
                    // this block is only logged, so callers of p never see it.
                    values.put("anr_upload_state", Integer.valueOf(3));
                    hb.a_2.p(values, ((lb.a_2) target).d);
                    mb.b_2.g((lb.a_2) target);
                } catch (Exception exception) {
                    hb.a_2.s0("IBG-CR", "Error happened while uploading ANR: " + ((lb.a_2) target).d + "attachments.");
                }
                return;
            case 27:
                hb.a_2.G("IBG-BR", "chat logs uploaded successfully, changing its state");
                ((we.c_2) target).h = 4;
                ue.c_2.m0();
                return;
            default:
                {
                    hb.a_2.G("IBG-CR", "Crash attachments uploaded successfully");
                    Context context = ch.g_2.b();
                    // Without a context the crash state file is not deleted, but the synced event
                    // and cg.a_2.d() still run either way.
                    if (context != null) {
                        lg.a_2.u(context, (bg.c_2) target);
                    } else {
                        hb.a_2.Y0("IBG-CR",
                                "unable to delete state file for crash with id: " + ((bg.c_2) target).d
                                + "due to null context reference");
                    }
                    of.a_2 store = mf.f_2.a();
                    nf.c_2 event = new nf.c_2(new kb.b_2(3), "synced");
                    store.getClass();
                    of.a_2.a(event);
                    cg.a_2.d();
                    return;
                }
        }
    }

    /**
     * Bytes left to read in the Parcel after the current position.
     */
    public final int n() {
        return ((Parcel) e).dataAvail();
    }

    /**
     * Tag 1 toggles the action bar's panel. If the overflow presenter's e() returns true, the
     * callback gets onPanelClosed with id 108; otherwise onMenuOpened with 108 is sent only if
     * onPreparePanel(0, null, menu) returns true. Other tags forward the call to the
     * ActionMenuView's callback y when it is set.
     */
    @Override
    public final void o(l.p_2 menu) {
        int type = this.d;
        Object target = this.e;
        switch (type) {
            case 1:
                {
                    ToolbarActionBar actionBar = (ToolbarActionBar) target;
                    ActionMenuView menuView = actionBar.g.a.d;
                    int overflowShowing;
                    if (menuView != null) {
                        ActionMenuPresenter presenter = menuView.w;
                        overflowShowing = 1;
                        if ((presenter != null && presenter.e() ? 1 : 0) == 0) {
                            overflowShowing = 0;
                        }
                    } else {
                        overflowShowing = 0;
                    }
                    Window.Callback callback = actionBar.h;
                    if (overflowShowing != 0) {
                        callback.onPanelClosed(108, menu);
                    } else if (callback.onPreparePanel(0, null, menu)) {
                        callback.onMenuOpened(108, menu);
                    }
                    return;
                }
            default:
                {
                    n_2 menuCallback = ((ActionMenuView) target).y;
                    if (menuCallback != null) {
                        menuCallback.o(menu);
                    }
                    return;
                }
        }
    }

    /**
     * Keeps the insets only when q0_2.b(appBar) is true and stores null otherwise. When the stored
     * value changes, drawing stays enabled only if y is non-null and getTopInset() is positive,
     * and a layout is requested. The insets passed in are returned unchanged.
     */
    @Override
    public final i2_2 onApplyWindowInsets(View view, i2_2 insets) {
        AppBarLayout appBar = (AppBarLayout) this.e;
        appBar.getClass();
        WeakHashMap viewMap = i1_2.a;
        i2_2 newInsets;
        if (q0_2.b(appBar)) {
            newInsets = insets;
        } else {
            newInsets = null;
        }
        if (!h3.b_2.a(appBar.j, newInsets)) {
            appBar.j = newInsets;
            appBar.setWillNotDraw(!(appBar.y != null && appBar.getTopInset() > 0));
            appBar.requestLayout();
        }
        return insets;
    }

    /**
     * Every tag forwards the result to m, which branches on the tag itself.
     */
    @Override
    public final void p(Object value) {
        switch (d) {
            case 22:
                m((Boolean) value);
                return;
            case 27:
                m((Boolean) value);
                return;
            default:
                m((Boolean) value);
                return;
        }
    }

    /**
     * Reads the next float, so the Parcel position must already be at one, as it is after the type
     * byte in r.
     */
    public final float q() {
        return ((Parcel) e).readFloat();
    }

    /**
     * Reads a type byte and then a float, and combines them with com.bumptech.glide.c_2.V. Byte 1
     * gives unit 4294967296 and byte 2 gives 8589934592. Any other byte gives 0, which returns
     * k_2.c without reading the float.
     */
    public final long r() {
        byte unitType = ((Parcel) e).readByte();
        long unit;
        if (unitType == 1) {
            unit = 4294967296L;
        } else if (unitType == 2) {
            unit = 8589934592L;
        } else {
            unit = 0L;
        }
        if (g2.l_2.a(unit, 0L)) {
            return k_2.c;
        }
        return com.bumptech.glide.c_2.V(q(), unit);
    }

    /**
     * Does nothing unless lc.b_2.F() returns true; then it hands the xj.a_2 array in e to
     * md.d_2.i().g.
     */
    @Override
    public final void run() {
        lc.b_2.D().getClass();
        if (!lc.b_2.F()) {
            return;
        }
        md.d_2.i().g((xj.a_2[]) e);
    }

    /**
     * Builds the wrapped primitive for primitiveClass from the keyset in e. It finds the
     * registered wrapper and its input class, then validates the keyset. It creates one entry per
     * ENABLED key with its output prefix, groups the entries by prefix in a po.c_2 set and marks
     * the primary. The wrapper then combines the set. A missing wrapper or an invalid key throws
     * GeneralSecurityException.
     */
    public final Object s(Class primitiveClass) throws GeneralSecurityException {
        i_2 wrapper = (i_2) va.k_2.e.get(primitiveClass);
        Class inputClass;
        if (wrapper == null) {
            inputClass = null;
        } else {
            inputClass = wrapper.a();
        }
        if (inputClass == null) {
            String message = "No wrapper found for ".concat(primitiveClass.getName());
            throw new GeneralSecurityException(message);
        }
        v0_2 keyset = (v0_2) this.e;
        int keysetUtil = va.l_2.a;
        int primaryKeyId = keyset.u();
        Iterator iterator = keyset.t().iterator();
        // allPublic stays 1 only if every ENABLED key is ASYMMETRIC_PUBLIC, and only such a keyset
        // may lack a primary key.
        int allPublic = 1;
        int enabledCount = 0;
        int hasPrimary = 0;
        o0_2 enabled;
        // Validate the keyset: enabled keys with data, known prefix and status, one primary key.
        while (true) {
            boolean hasNext = iterator.hasNext();
            enabled = o0_2.ENABLED;
            if (!hasNext) {
                break;
            }
            u0_2 key = (u0_2) iterator.next();
            // Keys that are not enabled are skipped entirely; they are neither validated nor
            // counted.
            if (key.w() != enabled) {
                continue;
            }
            if (!key.x()) {
                String message = String.format("key %d has no key data", Integer.valueOf(key.u()));
                throw new GeneralSecurityException(message);
            }
            if (key.v() == g1_2.UNKNOWN_PREFIX) {
                String message = String.format("key %d has unknown prefix", Integer.valueOf(key.u()));
                throw new GeneralSecurityException(message);
            }
            if (key.w() == o0_2.UNKNOWN_STATUS) {
                String message = String.format("key %d has unknown status", Integer.valueOf(key.u()));
                throw new GeneralSecurityException(message);
            }
            // A second enabled key with the primary id throws, so at most one primary is accepted.
            if (key.u() == primaryKeyId) {
                if (hasPrimary != 0) {
                    throw new GeneralSecurityException("keyset contains multiple primary keys");
                }
                hasPrimary = 1;
            }
            if (key.t().t() != m0_2.ASYMMETRIC_PUBLIC) {
                allPublic = 0;
            }
            enabledCount++;
        }
        if (enabledCount == 0) {
            throw new GeneralSecurityException("keyset must contain at least one ENABLED key");
        }
        // A missing primary is allowed only when all enabled keys are public; e.g. two enabled
        // symmetric keys, neither with the primary id, fail here.
        if (hasPrimary == 0 && allPublic == 0) {
            throw new GeneralSecurityException("keyset doesn't contain a valid primary key");
        }
        po.c_2 primitives = new po.c_2(inputClass);
        for (u0_2 key : (List<u0_2>) keyset.t()) {
            if (key.w() == enabled) {
                Object primitive = va.k_2.c(key.t().u(), key.t().v(), inputClass);
                if (key.w() != enabled) {
                    throw new GeneralSecurityException("only ENABLED key is allowed");
                }
                // The prefix depends on the output prefix ordinal. Ordinal 1 gives byte 1 followed
                // by the big-endian key id, ordinals 2 and 4 give byte 0 followed by the id,
                // ordinal 3 uses jj.d_2.h, and any other ordinal throws. Example: key id 7 under
                // ordinal 1 yields 01 00 00 00 07.
                int ordinal = key.v().ordinal();
                byte[] prefix;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            prefix = jj.d_2.h;
                        } else {
                            if (ordinal != 4) {
                                throw new GeneralSecurityException("unknown output prefix type");
                            }
                            prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(key.u()).array();
                        }
                    } else {
                        prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(key.u()).array();
                    }
                } else {
                    prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(key.u()).array();
                }
                o0_2 status = key.w();
                g1_2 outputPrefixType = key.v();
                va.g_2 entry = new va.g_2(primitive, prefix, status, outputPrefixType);
                ArrayList list = new ArrayList<>();
                list.add(entry);
                byte[] identifier = entry.a();
                h_2 identifierKey = new h_2(identifier);
                // Entries that share a prefix are kept together. The first put stores a one-item
                // list; if a list was already there, it is replaced by an unmodifiable copy of the
                // old list plus this entry.
                List previous = (List) ((ConcurrentMap) primitives.e).put(identifierKey, Collections.unmodifiableList(list));
                if (previous != null) {
                    ArrayList merged = new ArrayList<>();
                    merged.addAll(previous);
                    merged.add(entry);
                    ((ConcurrentMap) primitives.e).put(identifierKey, Collections.unmodifiableList(merged));
                }
                // The primary entry must be enabled and must be found by its prefix in the set; it
                // then becomes primitives.f.
                if (key.u() == keyset.u()) {
                    if (entry.c != enabled) {
                        throw new IllegalArgumentException("the primary entry has to be ENABLED");
                    }
                    if (primitives.G(entry.a()).isEmpty()) {
                        throw new IllegalArgumentException("the primary entry cannot be set to an entry which is not held by this primitive set");
                    }
                    primitives.f = entry;
                }
            }
        }
        // The wrapper is looked up again and its input class compared with the set's class g, so a
        // mismatched wrapper is rejected before b is called.
        i_2 registeredWrapper = (i_2) va.k_2.e.get(primitiveClass);
        if (registeredWrapper == null) {
            String message = "No wrapper found for ".concat(((Class) primitives.g).getName());
            throw new GeneralSecurityException(message);
        }
        if (!registeredWrapper.a().equals((Class) primitives.g)) {
            String message = "Wrong input primitive class, expected " + registeredWrapper.a() + ", got " + (Class) primitives.g;
            throw new GeneralSecurityException(message);
        }
        return registeredWrapper.b(primitives);
    }

    /**
     * Failure callback for each tag; it only logs and leaves the record and its stored state
     * untouched.
     */
    @Override
    public final void t(Object value) {
        switch (d) {
            case 22:
                {
                    lb.a_2 anr = (lb.a_2) value;
                    hb.a_2.s0("IBG-CR", "Something went wrong while uploading ANR logs");
                    return;
                }
            case 27:
                {
                    we.c_2 chat = (we.c_2) value;
                    hb.a_2.G("IBG-BR", "Something went wrong while uploading chat logs");
                    return;
                }
            default:
                {
                    bg.c_2 crash = (bg.c_2) value;
                    hb.a_2.s0("IBG-CR", "Something went wrong while uploading crash attachments");
                    return;
                }
        }
    }

    /**
     * Tag 21 describes the keyset through va.l_2.a; other tags use Object.toString.
     */
    @Override
    public final String toString() {
        switch (d) {
            case 21:
                return va.l_2.a((v0_2) e).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Tag 26 holds the config whose limits g reads.
     */
    public a_2(id.b_2 configs) {
        d = 26;
        x_2.m(configs, "configs");
        this.e = configs;
    }

    /**
     * General constructor: stores value under tag type; several other constructors delegate here.
     */
    public a_2(Object value, int type) {
        d = type;
        e = value;
    }

    /**
     * Tag 24 gets a thread-safe set backed by ConcurrentHashMap; any other tag gets a plain
     * ArrayList.
     */
    public a_2(int type, int extra) {
        d = type;
        if (type != 24) {
            e = new ArrayList<>();
            return;
        }
        e = Collections.newSetFromMap(new ConcurrentHashMap<>());
    }

    /**
     * Defaults to a SparseArray with capacity 10 under tag 4.
     */
    public a_2() {
        this(10);
    }

    public a_2(int capacity) {
        this(new SparseArray(capacity), 4);
    }

    /**
     * Tag 8: from API 25 the content, description and link go into l3.e_2, and on older versions
     * into po.c_2.
     */
    public a_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        d = 8;
        if (Build.VERSION.SDK_INT >= 25) {
            e = new l3.e_2(contentUri, description, linkUri);
        } else {
            e = new po.c_2(contentUri, description, linkUri, 5, 0);
        }
    }

    /**
     * Tag 5 reader: decodes the Base64 string with flags 0, unmarshalls the bytes into a new
     * Parcel and rewinds it. The rewind is needed because unmarshall leaves the position at the
     * end, while n, q and r read from the current position.
     */
    public a_2(String encoded) {
        d = 5;
        Parcel parcel = Parcel.obtain();
        x_2.l(parcel, "obtain()");
        e = parcel;
        byte[] bytes = Base64.decode(encoded, 0);
        ((Parcel) e).unmarshall(bytes, 0, bytes.length);
        ((Parcel) e).setDataPosition(0);
    }

    /**
     * Tag 7 wraps a GestureDetector for listener, with no Handler.
     */
    public a_2(Context context, od.p_2 listener) {
        d = 7;
        e = new GestureDetector(context, listener, null);
    }

    /**
     * Tag 18 holds the toggle group.
     */
    public a_2(MaterialButtonToggleGroup group) {
        this(group, 18);
    }
}
