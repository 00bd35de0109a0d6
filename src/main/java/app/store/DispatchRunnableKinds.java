/*
 * Runs one of several tasks picked by taskType, using four untyped slots (target, payload, extra,
 * callback) whose meaning depends on the chosen kind. Kind 0 hands an encoded event to a
 * registered transport backend and reports the scheduling outcome to a dispatcher. Kind 1
 * screenshots the first node of a flat view hierarchy and passes the rest of the work on. Kind 2
 * styles and fills a chat notification, kind 3 loads a conversation's last image, kind 4 runs a
 * job and logs failures, kind 5 forwards a network request, and kind 7 writes a bitmap as a PNG
 * and posts the result to the main thread. The caller must set taskType and all four slots, with
 * the types the chosen kind expects, before calling run.
 */
package app.store;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.emoji2.text.n_2;

import app.backend.TransportBackend;
import app.bugs.BugsLogger;
import app.capture.CaptureFactory;
import app.chat.Chat;
import app.chat.ChatMessage;
import app.chat.ui.ConversationViewHolder;
import app.chat.ui.ConversationsAdapter;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.constants.Formats;
import app.core2.CacheKey;
import app.core2.ColorTheme;
import app.core2.CoreAccess;
import app.core2.CoreRegistry;
import app.core2.FeatureState;
import app.core2.SafeJob;
import app.core3.AnalyticsPayload;
import app.core3.DocketItem;
import app.di.InstabugHelpers;
import app.dispatch.LogDistributor;
import app.encoding.EventEncoder;
import app.transport.EncodedEvent;
import app.events.TransportRoute;
import app.executor.CoreExecutor;
import app.executor.ResultFuture;
import text.StringBuilderUtils;
import app.fonts.FontCompat;
import app.functions.CompletionCallback;
import app.imaging.BitmapUtils;
import app.jobs.IgnoredJobException;
import app.labels.GroupLabelBuilder;
import app.labels.OrientationCaptureCallback;
import app.lifecycle.ActivityEventReporter;
import app.lifecycle.ViewChecks;
import app.log.SdkLogger;
import app.menu.MenuItemData;
import app.navigation.BottomNavItem;
import app.privacy.ViewMasking;
import app.repro.Analytics;
import app.repro.CacheDirectoryProvider;
import app.repro.ScreenStep;
import app.repro.ScreenshotFeature;
import app.repro.ScreenshotSubmitter;
import app.repro.StepCapturer;
import app.repro.StepScreenshot;
import app.repro.TabSelectionListener;
import app.repro.UserStep;
import app.repro.ViewLabel;
import app.runner.SerialEventExecutor;
import app.schedule.Dispatcher;
import app.screen.CaptureRequest;
import app.settings.SettingsManager;
import app.tasks.ActionDispatcher;
import text.StringUtils;
import app.touch.CaptureState;
import app.touch.TaskCallback;
import app.treatment.ui.ViewNode;
import app.util.ActivityUtils;
import app.util.CaptureCallback;
import app.util.CaptureResultNotifier;
import app.work2.MultiTask;
import app.worker.EventExecutor;

import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.tabs.TabLayout;
import com.instabug.bug.R;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.ui.custom.CircularImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.Future;
import java.util.logging.Logger;

import kotlinx.coroutines.c0_2;

import net.ellazo.Request;
import net.ellazo.RequestCallbacks;
import net.http.RequestProcessor;

import app.notification.ChatNotificationView;

// DispatchRunnable's other kinds (R8 merged them into one runnable), moved here with their text; held
// out while the names they use are missing. Each goes back into DispatchRunnable.run as it compiles.
public final class DispatchRunnableKinds {
    /**
     * Picks the case in run: 0 to 5 and 7 each have a case, and any other value, 6 included, makes
     * run do nothing.
     */
    public int taskType;
    /**
     * Each of the four slots is cast to a different type depending on taskType, so an object of
     * the wrong type for the chosen kind fails with ClassCastException at the cast in run.
     */
    public Object target;
    public Object payload;
    public Object extra;
    public Object callback;

    /**
     * Reads the slots without locking, so they must be fully set before run is called, for example
     * before the instance is handed to an executor.
     */
    public final void run() {
        switch (taskType) {
            case 0: {
                EventUploader uploader = (EventUploader)  this.target;
                TransportRoute entry = (TransportRoute)  this.payload;
                Dispatcher dispatcher = (Dispatcher)  this.extra;
                EncodedEvent encoded = (EncodedEvent)  this.callback;
                Logger logger = EventUploader.logger;
                try {
                    // The backend is looked up by the route's backend name; a null result takes
                    // the else branch, which tells the dispatcher with an IllegalArgumentException
                    // instead of throwing.
                    TransportBackend backend = uploader.storage.get(entry.backendName);
                    if (backend != null) {
                        // The backend must also be an EventEncoder; if it is not, the
                        // ClassCastException is caught below and reported to the dispatcher like
                        // any other scheduling error.
                        EncodedEvent encoded1 = ((EventEncoder) backend).decorate(encoded);
                        EventExecutor executor = uploader.eventSink;
                        // The decorated event, not the original one, is what goes to the serial
                        // executor, together with the uploader and route.
                        DispatchingCallback dispatchingCallback = new DispatchingCallback(uploader, entry, encoded1, 0);
                        ((SerialEventExecutor) executor).execute(dispatchingCallback);
                        // Passing null signals success as soon as the send is queued, not when it
                        // is delivered. On every path the dispatcher hears exactly once: null, the
                        // IllegalArgumentException, or the caught exception.
                        dispatcher.onSchedule(null);
                    } else {
                        String s = String.format("Transport backend '%s' is not registered", entry.backendName);
                        logger.warning(s);
                        dispatcher.onSchedule(new IllegalArgumentException(s));
                    }
                } catch (Exception exception) {
                    logger.warning("Error scheduling event " + exception.getMessage());
                    dispatcher.onSchedule(exception);
                }
                break;
            }
            case 1: {
                CaptureState state = (CaptureState)  this.target;
                List flatViewHierarchies = (List)  this.payload;
                Activity activity = (Activity)  this.extra;
                CompletionCallback onTaskCompleted = (CompletionCallback)  this.callback;
                // A cancelled state ends the chain: neither the completion callback nor any
                // further capture runs.
                if (state.cancelled) return;
                // An empty list means no node is left to capture, so the completion callback is
                // invoked here, once.
                if (flatViewHierarchies.isEmpty()) {
                    onTaskCompleted.invoke();
                } else {
                    // Only the first node is captured in this run; the whole list, the state, the
                    // activity and the callback are passed on to the ActionDispatcher built below.
                    ViewNode node = (ViewNode) flatViewHierarchies.get(0);
                    // An invalid activity returns without invoking the completion callback, so
                    // nothing further is captured or reported for this list.
                    if (ActivityUtils.isActivityInvalid(activity)) return;
                    SdkLogger.logVerbose("IBG-BR", "staring capture viewHierarchy: " + node.viewName);
                    Bitmap bitmap;
                    View view2 = node.view;
                    if (view2 instanceof ViewGroup) {
                        // Hide the visible children while the group itself is drawn, then show them again
                        ViewGroup groupView = (ViewGroup)view2;
                        // Records which children were visible, so that only those are restored
                        // afterwards and INVISIBLE or GONE children keep their state. For example,
                        // children VISIBLE, GONE, VISIBLE give [true, false, true]: the first and
                        // third are hidden, then shown again.
                        boolean[] tempVisibilities = new boolean[groupView.getChildCount()];
                        for (int i = 0; i < groupView.getChildCount(); i++) {
                            if (groupView.getChildAt(i).getVisibility() == View.VISIBLE) {
                                tempVisibilities[i] = true;
                                groupView.getChildAt(i).setVisibility(View.INVISIBLE);
                            } else {
                                tempVisibilities[i] = false;
                            }
                        }
                        bitmap = com.bumptech.glide.e_2.o(node);
                        ViewGroup viewc = (ViewGroup) node.view;
                        // Loops over the saved array, whose length is the child count at the time
                        // of hiding; node.view is the same object as groupView.
                        for (int i = 0; i < tempVisibilities.length; i++) {
                            if (tempVisibilities[i]) {
                                viewc.getChildAt(i).setVisibility(View.VISIBLE);
                            }
                        }
                    }  else {
                        bitmap = com.bumptech.glide.e_2.o(node);
                    }
                    // Stored on the node so that the step scheduled below can use the captured
                    // bitmap.
                    node.screenshot = bitmap;
                    SdkLogger.logVerbose("IBG-BR", "capture viewHierarchy done successfully: " + node.viewName);
                    ActionDispatcher actionDispatcher = new ActionDispatcher(state, activity, flatViewHierarchies, onTaskCompleted, 24);
                    // Hands the state, the node and the next-step dispatcher to the core executor,
                    // so the rest of the capture goes on outside this call.
                    CoreExecutor.execute(new n_2(state, node, actionDispatcher, 17));
                }
                break;
            }
            case 2: {
                ChatNotificationView chatNotificationView = (ChatNotificationView)  this.target;
                View notificationView = (View)  this.payload;
                CircularImageView imageView = (CircularImageView)  this.extra;
                MultiTask task = (MultiTask)  this.callback;
                Context context = CoreAccess.getContext();
                ColorTheme colorTheme = CoreAccess.getTheme();

                // The root reference may be null or already cleared. In that case all styling is
                // skipped, but the texts and avatar below are still set on notificationView.
                Reference<View> ref = chatNotificationView.rootViewRef;
                View root = ref != null ? ref.get() : null;
                if (root != null) {
                    // Style the views of the attached notification
                    View notificationLayout = root.findViewById(R.id.instabug_notification_layout);
                    Button replyButton = root.findViewById(R.id.replyButton);
                    Button dismissButton = root.findViewById(R.id.dismissButton);
                    TextView senderName = root.findViewById(R.id.senderNameTextView);
                    TextView senderMessage = root.findViewById(R.id.senderMessageTextView);

                    // The custom font is applied only when this check passes. If the font resource
                    // is not found, a warning is logged and the views keep their current typeface.
                    if (com.bumptech.glide.d_2.e0("CUSTOM_FONT")) {
                        Context context2 = root.getContext();
                        Typeface customFont = null;
                        try {
                            customFont = FontCompat.getFont(R.font.instabug_custom_font, context2);
                        } catch (Resources.NotFoundException notFound) {
                            SdkLogger.logWarning("IBG-BR","Chats notification view: custom font not overridden");
                        }
                        if (customFont != null) {
                            if (replyButton != null) replyButton.setTypeface(customFont);
                            if (dismissButton != null) dismissButton.setTypeface(customFont);
                            if (senderName != null) senderName.setTypeface(customFont);
                            if (senderMessage != null) senderMessage.setTypeface(customFont);
                        }
                    }

                    // Dismiss button style
                    if (dismissButton != null) {
                        // The dismiss button gets a white tint and grey text in every theme; only
                        // the background and sender texts depend on the theme.
                        dismissButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                        dismissButton.setTextColor(0xFF9B9B9B);
                    }

                    // Reply button style
                    if (replyButton != null) {
                        SettingsManager.getInstance();
                        // The reply button is tinted with the primary colour from the settings and
                        // always gets white text.
                        replyButton.setBackgroundTintList(ColorStateList.valueOf(SettingsManager.getPrimaryColor()));
                        replyButton.setTextColor(Color.WHITE);
                    }

                    // Notification background and texts
                    if (colorTheme == ColorTheme.InstabugColorThemeLight) {
                        // Notification background
                        if (notificationLayout != null) {
                            notificationLayout.setBackgroundColor(Color.WHITE);
                        }
                        // Sender name text color
                        if (senderName != null) {
                            senderName.setTextColor(0xFF4A4A4A);
                        }
                        // Sender message text color
                        if (senderMessage != null) {
                            senderMessage.setTextColor(0xFF8A8A8F);
                        }
                    } else {
                        // Notification background
                        if (notificationLayout != null) {
                            notificationLayout.setBackgroundColor(0xFF424242);
                        }
                        // Sender name text color
                        if (senderName != null) {
                            senderName.setTextColor(Color.WHITE);
                        }
                        // Sender message text color
                        if (senderMessage != null) {
                            senderMessage.setTextColor(0xFFD7D7D7);
                        }
                    }
                }

                // These lookups run on notificationView rather than root, so the button texts and
                // sender fields are filled even when the styling above was skipped.
                Button replyButton2 = notificationView.findViewById(R.id.replyButton);
                Button dismissButton2 = notificationView.findViewById(R.id.dismissButton);
                String replyButtonText = c0_2.k0(CacheKey.REPLIES_NOTIFICATION_REPLY_BUTTON, Analytics.getLocalizedString(R.string.instabug_str_reply, context, com.bumptech.glide.d_2.O(context), null));

                if (replyButton2 != null) {
                    replyButton2.setText(replyButtonText);
                    // The content description always comes from a localized resource string,
                    // whatever text the button shows.
                    replyButton2.setContentDescription(Analytics.getLocalizedString(R.string.ibg_notification_reply_btn_content_description, context, com.bumptech.glide.d_2.O(context), null));
                }

                String dismissbuttontext = c0_2.k0(CacheKey.REPLIES_NOTIFICATION_DISMISS_BUTTON, Analytics.getLocalizedString(R.string.instabug_str_dismiss, context, com.bumptech.glide.d_2.O(context), null));

                if (dismissButton2 != null) {
                    dismissButton2.setText(dismissbuttontext);
                    dismissButton2.setContentDescription(Analytics.getLocalizedString(R.string.ibg_notification_dismiss_btn_content_description, context, com.bumptech.glide.d_2.O(context), null));
                }

                // Only the avatar placeholder drawable is set here; no sender image is loaded.
                imageView.setBackgroundResource(R.drawable.ibg_core_ic_avatar);

                TextView senderName2 = notificationView.findViewById(R.id.senderNameTextView);
                TextView senderMessage2 = notificationView.findViewById(R.id.senderMessageTextView);

                // The task's valueB holds the sender name and valueA the first message body. A
                // null value, or a missing view, leaves the current text unchanged.
                String messageFrom = (String)task.valueB;
                if (messageFrom != null && senderName2 != null) {
                    senderName2.setText(messageFrom);
                }
                String firstMessageBody = (String)task.valueA;
                if (firstMessageBody != null && senderMessage2 != null) {
                    senderMessage2.setText(firstMessageBody);
                }
                break;
            }
            case 3: {
                ConversationsAdapter ui = (ConversationsAdapter)  this.target;
                Chat chat = (Chat)  this.payload;
                Context ctx = (Context)  this.extra;
                ConversationViewHolder holder = (ConversationViewHolder)  this.callback;
                int i = ConversationsAdapter.count;
                // An image is requested only when the chat's last message has a non-null image
                // URL. The TaskCallback, built with the adapter, the view holder and kind 9,
                // receives the loaded bitmap.
                ChatMessage message = chat.getLastMessage();
                if ((message != null ? message.imageUrl : null) != null) {
                    ChatMessage lastMessage = chat.getLastMessage();
                    TaskCallback r = new TaskCallback(ui, holder, 9);

                    // The null check is repeated because getLastMessage is called a second time
                    // here.
                    BitmapUtils.loadBitmap(ctx, lastMessage != null ? lastMessage.imageUrl : null, r);
                }
                break;
            }
            case 4: {
                String identifier = (String)  this.payload;
                Runnable runnable = (Runnable)  this.extra;
                com.google.firebase.perf.transport.a_2 callback = (com.google.firebase.perf.transport.a_2)  this.callback;
                try {
                    // Runs the runnable under the given identifier; any exception is caught below,
                    // so none reaches the caller of run.
                    SafeJob.execute(runnable, identifier);
                } catch (Exception e) {
                    // IgnoredJobException is dropped silently. Other exceptions are logged only
                    // when a callback is present, and the callback itself is never called.
                    if (!(e instanceof IgnoredJobException) && callback != null) {
                        BugsLogger logger = BugsLogger.INSTANCE;
                        SdkLogger.logErrorWithCause("IBG-BR", "Error occurred while uploading bugs", e);
                    }
                }
                break;
            }
            case 5:
                // Passes all four slots on unchanged; returning here has the same effect as
                // breaking out of the switch.
                NetworkManager.a((NetworkManager)  this.target, (Request)  this.payload, (RequestProcessor)  this.extra, (RequestCallbacks)  this.callback);
                return;
            case 7: {
                Uri uri = (Uri)  this.target;
                Context context1 = (Context)  this.payload;
                Bitmap bitmap = (Bitmap)  this.extra;
                CaptureCallback cb = (CaptureCallback)  this.callback;
                try {

                    String imagePath = null;
                    // A null path means nothing is written and the capture callback is never
                    // notified.
                    if (uri.getPath() != null) {
                        imagePath = uri.getPath();

                        File file = new File(imagePath);
                        // Builds a file URI from the path of the given URI, so the output goes to
                        // the file at that path.
                        Uri fileUri = Uri.fromFile(file);
                        OutputStream fileOutputStream =
                                context1.getContentResolver().openOutputStream(fileUri);
                        // If the content resolver returns no stream, nothing is written and the
                        // callback is again not notified.
                        if (fileOutputStream != null) {
                            boolean result;
                            try {
                                // Android ignores the quality argument of 100 for the lossless PNG
                                // format. result is false when compression fails.
                                result = BitmapUtils.compress(bitmap, Bitmap.CompressFormat.PNG, 100,
                                        fileOutputStream);
                            } finally {
                                // Closing happens in finally, so the stream is closed even if
                                // compress throws. A failed close is only logged, and the result
                                // is still posted.
                                try {
                                    fileOutputStream.close();
                                } catch (IOException closeException) {
                                    SdkLogger.logError("IBG-Core","Error while saving bitmap: " + closeException.getMessage());
                                }
                            }
                            // The callback receives the result and the file URI on the main
                            // thread, whichever thread ran this task.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new CaptureResultNotifier(result, cb, fileUri));
                        }
                    }
                } catch (FileNotFoundException exception) {
                    // Only FileNotFoundException is caught here. It is logged only when it carries
                    // a message, and the callback is not notified either way.
                    if (exception.getMessage() != null) {
                        SdkLogger.logError("IBG-Core","Error while saving bitmap: " + exception.getMessage());
                    }
                }        break;
            }
        }
    }
}
