/*
 * Each instance serves one role picked by its constructor: type records the role, and value holds
 * the object that role works on. Each method casts value to the type it expects, so calling a
 * method meant for another role fails with a ClassCastException or NullPointerException. The roles
 * shown include an Android keystore wrapper that creates RSA pairs and returns private keys, and a
 * protobuf writer that forwards typed field writes to an output stream. Others are a big-endian
 * byte reader, image and data loader factories, a send-message callback that updates cached chats,
 * a scheduler config provider, and an insets-to-padding listener. Two static fields hold lazily
 * created shared instances.
 */
package app.security;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.g_2;
import androidx.appcompat.widget.u_2;
import androidx.compose.ui.platform.j2_2;
import androidx.recyclerview.widget.t0_2;

import app.chat.AbstractPrefsHelper;
import app.core2.FeatureState;
import app.di2.InjectableProvider;
import app.diary.scheduling.ConfigEntry;
import app.diary.scheduling.ScheduleFlag;
import app.diary.scheduling.SchedulerConfig;
import app.layout2.Corner;
import app.ixvalor.MessageSingleton;
import app.push.AttachmentUploader;
import app.text.InstabugUtils;
import app.text.OffsetPacker;
import app.touch.SessionDbStore;
import app.util.AppContextProvider;
import app.work2.MultiTask;

import bugreport.BugReportStore;

import cache.ChatsCache;

import callback.WrapperCallback;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.k_2;
import com.bumptech.glide.manager.n_2;
import com.google.android.material.internal.e0_2;
import com.google.android.material.navigation.m_2;
import com.google.protobuf.b2_2;
import com.google.protobuf.l_2;
import com.google.protobuf.p1_2;
import com.google.protobuf.v0_2;

import androidx.emoji2.text.DefaultEmojiCompatConfig;

import imageheader.TypeReader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlinx.coroutines.c0_2;

import logging.InstabugLog;

import menu.MenuCallback;
import menu.MenuModel;

import model.Chat;
import model.Message2;

import modelloader.AssetDataLoader;
import modelloader.AssetFetcherFactory;
import modelloader.DataLoader;
import modelloader.LoaderFactory;
import modelloader.MultiLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import modelloader.UriFetcherFactory;

import net.ellazo.RequestCallbacks;

import org.json.JSONException;

import priority.PriorityLevel;

import provider.ValueProvider;

import task.DeferredTask;

import app.diary.scheduling.time.TimeSource;

import transition.TransitionOverlay;

import viewcompat.LegacyContentBuilder;
import viewcompat.PlatformContentBuilder;
import viewcompat.ViewCompat;
import viewcompat.ViewLayoutHelper;
import i3.i2_2;

// Shared implementation whose behaviour depends on the type tag given to the constructor.
public final class TaggedWrapper implements TransitionOverlay, TypeReader, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, n_2, InjectableProvider, e0_2, MenuCallback, DeferredTask, RequestCallbacks {
    /**
     * Created on first use by getDefaultInstance, with type 28 and no value.
     */
    public static TaggedWrapper defaultInstance;
    /**
     * The keystore singleton. Its value is the loaded AndroidKeyStore, or null if loading failed.
     */
    public static TaggedWrapper instance;
    public static Method cachedMethod;
    public static boolean cachedMethodChecked;
    public static Method cachedMethodAlt;
    public static boolean cachedMethodAltChecked;
    public static Class reflectedClass;
    public static boolean reflectionChecked;

    /**
     * Role tag fixed at construction; build, run and toString switch on it.
     */
    public final int type;
    /**
     * The role's backing object, cast by each method to the type that method needs.
     */
    public Object value;


    /**
     * Not synchronized, so concurrent first calls may each create a wrapper before one of them is
     * kept.
     */
    public static TaggedWrapper getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new TaggedWrapper(28, null);
        }
        return defaultInstance;
    }

    /**
     * Synchronized so only one keystore wrapper is created. The wrapper is stored before loading,
     * so if loading throws it stays cached with a null value and loading is not tried again. Its
     * keystore methods then log and return null.
     */
    public static synchronized TaggedWrapper getKeyStoreWrapper() {
        if (instance == null) {
            try {
                instance = new TaggedWrapper(0, null);
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // AndroidKeyStore must be loaded with null before any alias can be looked up.
                keyStore.load(null);
                instance.value = keyStore;
            } catch (Exception e) {
                c0_2.S("KeyStoreWrapper", "Could not load KeyStore", e);
            }
        }
        return instance;
    }

    public TaggedWrapper(int i, Object obj) {
        this.type = i;
    }

    /**
     * Type 11 gets a handler on the main looper, type 25 a HashMap, and any other tag an
     * ArrayDeque. For example, new TaggedWrapper(25) holds an empty HashMap.
     */
    public TaggedWrapper(int i) {
        this.type = i;
        if (i != 11) {
            if (i != 25) {
                this.value = new ArrayDeque();
                return;
            } else {
                this.value = new HashMap();
                return;
            }
        }
        this.value = OffsetPacker.createHandler(Looper.getMainLooper());
    }

    public TaggedWrapper(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    /**
     * Registers this wrapper as the stream's q, which writeGroup later passes to the schema so
     * that nested fields go through the same writer. A null output throws.
     */
    public TaggedWrapper(com.google.protobuf.s_2 output) {
        this.type = 23;
        Charset charset = v0_2.a;
        if (output != null) {
            this.value = output;
            output.q = this;
            return;
        }
        throw new NullPointerException("output");
    }

    public TaggedWrapper(byte[] bArr, int i) {
        this.type = 16;
        // Wraps bArr without copying, reads it big-endian, and stops at i. An i larger than the
        // array length makes limit throw.
        this.value = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bArr).order(ByteOrder.BIG_ENDIAN)).limit(i);
    }

    public TaggedWrapper(ClipData clipData, int i) {
        this.type = 7;
        // SDK 31 and above use the platform content builder; older releases use the legacy one.
        if (Build.VERSION.SDK_INT >= 31) {
            this.value = new PlatformContentBuilder(clipData, i);
        } else {
            this.value = new LegacyContentBuilder(clipData, i);
        }
    }

    public TaggedWrapper(Context context) {
        this.type = 3;
        // Keeps the application context rather than the one passed in, so a short-lived context is
        // not retained.
        this.value = context.getApplicationContext();
    }

    /**
     * Synchronized on the wrapper so two callers cannot both see the alias missing and both
     * generate a pair. Errors, including a null keystore, are logged and swallowed.
     */
    public synchronized void generateKeyPair(String str) {
        try {
            if (!((KeyStore) this.value).containsAlias(str)) {
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                // Purpose 3 is encrypt plus decrypt. The 2048-bit RSA key with PKCS1 padding
                // matches the cipher used by the identifier encryptor.
                KeyGenParameterSpec.Builder encryptionPaddings = new KeyGenParameterSpec.Builder(str, 3).setKeySize(2048).setEncryptionPaddings("PKCS1Padding");
                if (Build.VERSION.SDK_INT >= 28) {
                    j2_2.r(encryptionPaddings);
                }
                keyPairGenerator.initialize(encryptionPaddings.build());
                keyPairGenerator.generateKeyPair();
            }
        } catch (Exception e) {
            c0_2.S("KeyStoreWrapper", "Could not generate key pair", e);
        }
    }

    /**
     * Ensures the pair exists, then reads the private key with no password. It returns null after
     * logging on failure.
     */
    public PrivateKey getPrivateKey(String str) {
        generateKeyPair(str);
        PrivateKey privateKey = null;
        try {
            privateKey = (PrivateKey) ((KeyStore) this.value).getKey(str, null);
        } catch (Exception e) {
            c0_2.S("KeyStoreWrapper", "Could not retrieve private key", e);
        }
        return privateKey;
    }

    @Override
    public void onFailed(Object obj) {
        // Expects a Throwable and only logs it.
        Throwable th = (Throwable) obj;
        InstabugLog.logException("IBG-BR", "Something went wrong while uploading cached message", th);
    }

    @Override
    public void onSucceeded(Object obj) {
        String str = (String) obj;
        // str is the id returned for the sent message. Null, empty or the literal text null means
        // no id came back, and nothing changes.
        if (str != null && !str.equals("") && !str.equals("null")) {
            InstabugLog.logDebug("IBG-BR", "Send message Request succeeded");
            String chatId = ((Message2) this.value).chatId;
            Chat chat = AbstractPrefsHelper.findChatById(chatId);
            if (chat != null) {
                // value must be the Message2 that was sent. It leaves the chat's list before its
                // id and state change and is added back afterwards. The state becomes 4 when there
                // are no attachments and 3 otherwise.
                chat.messages.remove((Message2) this.value);
                ((Message2) this.value).messageId = str;
                ((Message2) this.value).messageState = ((Message2) this.value).attachments.size() == 0 ? 4 : 3;
                InstabugLog.logVerbose("IBG-BR", "Caching sent message:" + ((Message2) this.value).toString());
                chat.messages.add((Message2) this.value);
                // The cache may be absent; the chats are persisted either way.
                ChatsCache chatsCache = AbstractPrefsHelper.getChatsCache();
                if (chatsCache != null) {
                    chatsCache.put(chat.id, chat);
                }
                AbstractPrefsHelper.persistChats();
                // A message without attachments records the send times and stops. Otherwise its
                // attachments are uploaded; for example, two attachments give state 3 and one
                // upload call.
                if (((Message2) this.value).attachments.size() == 0) {
                    AppContextProvider.setLastMessageTime(Calendar.getInstance(Locale.ENGLISH).getTime().getTime());
                    // Lazy, unsynchronized creation of the shared MessageSingleton.
                    if (MessageSingleton.instance == null) {
                        MessageSingleton.instance = new MessageSingleton();
                    }
                    MessageSingleton.instance.setLastSentTime(System.currentTimeMillis());
                    return;
                }
                try {
                    // Keeps the catch below valid even if the upload call declares no checked exceptions.
                    if (false) {
                        throw (JSONException) null;
                    }
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    AttachmentUploader.uploadAttachments((Message2) this.value);
                } catch (JSONException | FileNotFoundException e) {
                    InstabugLog.logError("IBG-BR", "Something went wrong while uploading messageattach attachments " + e.getMessage());
                }
            } else {
                InstabugLog.logError("IBG-BR", "Chat is null so can't remove message from it");
            }
        }
    }

    @Override
    public ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getType((InputStream) this.value);
        } finally {
            ((InputStream) this.value).reset();
        }
    }

    @Override
    public void prepareTransition(ViewGroup viewGroup, View view) {
    }

    @Override
    public com.bumptech.glide.load.data.e_2 buildUriFetcher(Uri uri) {
        // value must be a ContentResolver.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.value, uri, 0);
    }

    @Override
    public k_2 buildAssetFetcher(AssetManager assetManager, String str) {
        return new k_2(assetManager, str, 0);
    }

    /**
     * value must be the emoji config helper. The raw bytes of each signing certificate of the
     * provider package go into one list, which is wrapped as a single-entry list. The request
     * names the provider authority, its package and the emoji font query.
     */
    public u_2 createFontRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String str = providerInfo.authority;
        String str2 = providerInfo.packageName;
        Signature[] signatures = ((DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper) this.value).getSignatures(packageManager, str2);
        ArrayList<byte[]> arrayList = new ArrayList();
        for (Signature signature : signatures) {
            arrayList.add(signature.toByteArray());
        }
        List singletonList = Collections.singletonList(arrayList);
        return new u_2(str, str2, "emojicompat-emoji-font", singletonList);
    }

    @Override
    public Object get() {
        // value must supply the TimeSource. The method builds one config entry for each of
        // DEFAULT, HIGHEST and VERY_LOW, then validates the set before building the scheduler
        // config.
        TimeSource clock = (TimeSource) ((ValueProvider) this.value).get();
        SessionDbStore builder = new SessionDbStore(4);
        PriorityLevel defaultPriority = PriorityLevel.DEFAULT;
        MultiTask defaultTask = new MultiTask(12);
        Set emptySet = Collections.emptySet();
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        // first and second differ by priority: DEFAULT gets 30000 and 86400000, HIGHEST gets 1000
        // and 86400000, and VERY_LOW gets 86400000 for both.
        defaultTask.third = emptySet;
        defaultTask.first = 30000L;
        defaultTask.second = 86400000L;
        ConfigEntry defaultConfig = defaultTask.buildConfigEntry();
        ((Map) builder.second).put(defaultPriority, defaultConfig);
        PriorityLevel highestPriority = PriorityLevel.HIGHEST;
        MultiTask highestTask = new MultiTask(12);
        Set emptySet2 = Collections.emptySet();
        if (emptySet2 == null) {
            throw new NullPointerException("Null flags");
        }
        highestTask.third = emptySet2;
        highestTask.first = 1000L;
        highestTask.second = 86400000L;
        ConfigEntry highestConfig = highestTask.buildConfigEntry();
        ((Map) builder.second).put(highestPriority, highestConfig);
        PriorityLevel veryLowPriority = PriorityLevel.VERY_LOW;
        MultiTask veryLowTask = new MultiTask(12);
        Set emptySet3 = Collections.emptySet();
        if (emptySet3 == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowTask.third = emptySet3;
        veryLowTask.first = 86400000L;
        veryLowTask.second = 86400000L;
        // Only VERY_LOW carries a flag, DEVICE_IDLE, held in an unmodifiable set that replaces the
        // empty one.
        ScheduleFlag[] flags = {ScheduleFlag.DEVICE_IDLE};
        Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(flags)));
        if (unmodifiableSet == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowTask.third = unmodifiableSet;
        ConfigEntry veryLowConfig = veryLowTask.buildConfigEntry();
        ((Map) builder.second).put(veryLowPriority, veryLowConfig);
        builder.first = clock;
        // A missing clock throws first. The map must then hold every PriorityLevel constant, so a
        // level added to the enum without an entry here makes this throw IllegalStateException.
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        } else if (((Map) builder.second).keySet().size() < PriorityLevel.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        } else {
            // The filled map goes to SchedulerConfig and the builder gets a fresh one, so later
            // puts on the builder do not reach the config.
            Map configs = (Map) builder.second;
            builder.second = new HashMap();
            TimeSource builderClock = (TimeSource) builder.first;
            return new SchedulerConfig(builderClock, configs);
        }
    }

    @Override
    public DataLoader build(MultiLoaderFactory factory) {
        // Type 13 loads from assets, with value as the AssetManager; any other type loads URIs.
        // This wrapper serves as the fetcher factory in both cases.
        switch (this.type) {
            case 13:
                return new AssetDataLoader((AssetManager) this.value, this);
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        // The getClass calls only make a null value throw, and the selection is always reported as
        // not handled.
        m_2 navigationView = (m_2) this.value;
        int i = m_2.h;
        navigationView.getClass();
        ((m_2) this.value).getClass();
        return false;
    }

    @Override
    public i2_2 j(View view, i2_2 insets, t0_2 padding) {
        // The bottom inset is added to padding.d regardless of layout direction.
        padding.d += insets.getBottomInset();
        WeakHashMap weakHashMap = ViewCompat.weakViewMap;
        // Layout direction 1 is right-to-left. Here a, passed as the start padding, takes the
        // right inset, and c the left; otherwise a takes the left inset. For example, with left 10
        // and right 0 in RTL, a gains 0 and c gains 10.
        boolean z = ViewLayoutHelper.getLayoutDirection(view) == 1;
        int left = insets.getLeftInset();
        int right = insets.getRightInset();
        padding.a += z ? right : left;
        padding.c += z ? left : right;
        ViewLayoutHelper.setPaddingRelative(view, padding.a, padding.b, padding.c, padding.d);
        // The insets are returned unchanged.
        return insets;
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
    }

    @Override
    public void run() {
        // Type 26 stores a FeatureState under the VIEW_HIERARCHY_V2 key. Any other type sets the
        // floating button corner, and only while the SDK is enabled.
        switch (this.type) {
            case 26:
                InstabugLog.logDebug("IBG-BR", "setViewHierarchyState: " + (FeatureState) this.value);
                com.bumptech.glide.d_2.s0("VIEW_HIERARCHY_V2", (FeatureState) this.value);
                return;
            default:
                BugReportStore store = BugReportStore.getInstance2();
                store.getClass();
                if (BugReportStore.isSdkEnabled()) {
                    InstabugLog.logDebug("IBG-BR", "setVideoRecordingFloatingButtonPosition: " + (Corner) this.value);
                    Corner corner = (Corner) this.value;
                    InstabugUtils.getCoreE().floatingButtonCorner = corner;
                }
                return;
        }
    }

    @Override
    public void setVisibility(int i) {
        ((View) this.value).setVisibility(i);
    }

    public float getFloatAt(int i, int i2) {
        // value must be the g_2 array from the (int, int) constructor. i picks the element and i2
        // the slot in its Float array; out-of-range indexes throw.
        return ((Float[]) ((g_2[]) this.value)[i].e)[i2];
    }

    public short readShort(int i) {
        // An absolute read that ignores position; it returns -1 when fewer than two bytes remain
        // past i. With a limit of 10, readShort(8) reads bytes 8 and 9 big-endian, and
        // readShort(9) gives -1.
        return ((ByteBuffer) this.value).remaining() - i >= 2 ? ((ByteBuffer) this.value).getShort(i) : (short) -1;
    }

    public g_2 getElement(int i) {
        return ((g_2[]) this.value)[i];
    }

    public void setFloat(int i, float f, int i2) {
        ((Float[]) ((g_2[]) this.value)[i].e)[i2] = f;
    }

    /**
     * This and the write methods below forward to the protobuf output held in value, each using
     * field number i.
     */
    public void writeBool(int i, boolean z) throws IOException {
        ((com.google.protobuf.s_2) this.value).O(i, z);
    }

    public void writeBytes(int i, l_2 bytes) throws IOException {
        ((com.google.protobuf.s_2) this.value).Q(i, bytes);
    }

    public void writeDouble(int i, double d) throws IOException {
        com.google.protobuf.s_2 output = (com.google.protobuf.s_2) this.value;
        output.getClass();
        // A double is sent as its raw 64-bit pattern through the same call that writeFixed64 uses.
        output.U(i, Double.doubleToRawLongBits(d));
    }

    public void writeEnum(int i, int i2) throws IOException {
        ((com.google.protobuf.s_2) this.value).W(i, i2);
    }

    public void writeFixed32(int i, int i2) throws IOException {
        ((com.google.protobuf.s_2) this.value).S(i, i2);
    }

    public void writeFixed64(int i, long j) throws IOException {
        ((com.google.protobuf.s_2) this.value).U(i, j);
    }

    public void writeFloat(int i, float f) throws IOException {
        com.google.protobuf.s_2 output = (com.google.protobuf.s_2) this.value;
        output.getClass();
        // A float is sent as its raw 32-bit pattern, like writeFixed32.
        output.S(i, Float.floatToRawIntBits(f));
    }

    /**
     * Brackets the nested message with wire types 3 and 4, protobuf's start-group and end-group
     * markers. The schema writes the fields in between through output.q, the wrapper registered by
     * the output constructor.
     */
    public void writeGroup(int i, b2_2 schema, Object obj) throws IOException {
        com.google.protobuf.s_2 output = (com.google.protobuf.s_2) this.value;
        p1_2 message = (p1_2) obj;
        output.c0(i, 3);
        schema.i(message, output.q);
        output.c0(i, 4);
    }

    public void writeInt32(int i, int i2) throws IOException {
        ((com.google.protobuf.s_2) this.value).W(i, i2);
    }

    public void writeInt64(int i, long j) throws IOException {
        ((com.google.protobuf.s_2) this.value).f0(i, j);
    }

    public void writeMessage(int i, b2_2 schema, Object obj) throws IOException {
        ((com.google.protobuf.s_2) this.value).Y(i, (p1_2) obj, schema);
    }

    /**
     * Signed fixed values share the unsigned calls because the bit pattern is the same.
     */
    public void writeSFixed32(int i, int i2) throws IOException {
        ((com.google.protobuf.s_2) this.value).S(i, i2);
    }

    public void writeSFixed64(int i, long j) throws IOException {
        ((com.google.protobuf.s_2) this.value).U(i, j);
    }

    public void writeSInt32(int i, int i2) throws IOException {
        // ZigZag maps signed to unsigned so small negatives stay short: 0 gives 0, -1 gives 1, 1
        // gives 2 and -2 gives 3.
        int i3 = (i2 >> 31) ^ (i2 << 1);
        ((com.google.protobuf.s_2) this.value).d0(i, i3);
    }

    public void writeSInt64(int i, long j) throws IOException {
        // The same ZigZag mapping on 64 bits; for example, -3 becomes 5.
        long j2 = (j >> 63) ^ (j << 1);
        ((com.google.protobuf.s_2) this.value).f0(i, j2);
    }

    public void writeUInt32(int i, int i2) throws IOException {
        ((com.google.protobuf.s_2) this.value).d0(i, i2);
    }

    public void writeUInt64(int i, long j) throws IOException {
        ((com.google.protobuf.s_2) this.value).f0(i, j);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 17:
                // Type 17 appends the value as the fragment.
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.s_2) this.value + "}";
            default:
                return super.toString();
        }
    }

    public TaggedWrapper() {
        this.type = 9;
        // SDK 28 and above get one emoji helper; older releases get the other.
        this.value = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.d_2() : new androidx.emoji2.text.c_2();
    }

    public TaggedWrapper(Object obj) {
        this.type = 14;
        // The callback is built around this wrapper itself.
        this.value = new WrapperCallback(this);
    }

    public TaggedWrapper(int i, int i2) {
        this.type = 5;
        // Holds i elements, each built with i2; for example, (3, 4) gives three g_2 each made with
        // 4.
        g_2[] elements = new g_2[i];
        for (int i3 = 0; i3 < i; i3++) {
            elements[i3] = new g_2(i2);
        }
        this.value = elements;
    }
}
