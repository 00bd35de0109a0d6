/*
 * Runs one of three jobs, chosen by taskType, on whatever thread executes it. Case 6 describes a
 * gesture on a view inside an activity. It sends that description as a step event when the
 * TRACK_USER_STEPS feature is enabled. When the session settings are enabled, it also builds a
 * human label for the view into a ScreenStep behind a Future and records it as a visual step. Case
 * 8 asks the screenshot feature to capture the live activity, tagged with its current orientation,
 * while any other taskType saves a given bitmap as a user step's screenshot and then calls
 * StepCapturer.finishCapture. The four Object fields carry each job's arguments, so their runtime
 * types must match the casts made for the chosen taskType.
 */
package app.store;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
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
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.constants.Formats;
import app.core2.CoreRegistry;
import app.core2.FeatureState;
import app.core3.AnalyticsPayload;
import app.core3.DocketItem;
import app.di.InstabugHelpers;
import app.dispatch.LogDistributor;
import app.executor.ResultFuture;
import text.StringBuilderUtils;
import app.labels.GroupLabelBuilder;
import app.lifecycle.ActivityEventReporter;
import app.lifecycle.ViewChecks;
import app.log.SdkLogger;
import app.menu.MenuItemData;
import app.navigation.BottomNavItem;
import app.privacy.ViewMasking;
import app.capture.CaptureFactory;
import app.imaging.BitmapUtils;
import app.labels.OrientationCaptureCallback;
import app.repro.Analytics;
import app.repro.CacheDirectoryProvider;
import app.repro.ScreenshotFeature;
import app.repro.StepCapturer;
import app.repro.StepScreenshot;
import app.repro.UserStep;
import app.screen.CaptureRequest;
import app.repro.ScreenStep;
import app.repro.ScreenshotSubmitter;
import app.repro.TabSelectionListener;
import app.repro.ViewLabel;
import kotlin.text.StringsKt;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.tabs.TabLayout;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.Future;

// R8 merged several of the reporting SDK's tasks into this runnable; the user steps' tap step (6) is
// here, the other kinds wait with their text in the held-out DispatchRunnableKinds.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(): 6 and 8 have their own cases, and any other value falls into
     * the bitmap-saving default case.
     */
    public final int taskType;
    /**
     * Read only by case 8, where it must be a StepCapturer; case 6 and the default case ignore it.
     */
    public final Object target;
    /**
     * Case 6 expects the View that received the gesture, case 8 a WeakReference to an Activity,
     * and the default case the UserStep that receives the screenshot.
     */
    public final Object payload;
    /**
     * Case 6 expects the Activity holding the view, case 8 the UserStep, and the default case the
     * Bitmap to save.
     */
    public final Object extra;
    /**
     * Case 6 expects the gesture action name such as "TAP", case 8 a string handed to
     * OrientationCaptureCallback, and the default case the orientation stored on the saved
     * screenshot.
     */
    public final Object callback;

    /**
     * Stores the arguments unchecked; a mismatch between taskType and the argument types only
     * shows up as a ClassCastException when run() casts them.
     */
    public DispatchRunnable(Object target, Object payload, Object extra, Object callback, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // All casts happen here on the running thread, not at construction, so wrong argument
        // types fail at run time.
        switch (taskType) {
            case 6: {
                View rootView2 = (View)  this.payload;
                // The activity must be non-null whenever the view is, because its class names are
                // read below; gesture_action must be non-null too, since a switch on a null String
                // throws NullPointerException.
                Activity activity1 = (Activity)  this.extra;
                String gesture_action = (String)  this.callback;

                String view_text = null;

                // Limit passed to c_2.e0 for the text in the gesture description; the visual-step
                // labels further down pass 500 instead.
                int MAX_VIEW_TEXT_CHAR_COUNT = 15;

                if (rootView2 instanceof TextView) {
                    TextView textViewTemp1 = (TextView)rootView2;
                    // Only text held as a plain String is used; any other CharSequence type leaves
                    // view_text null, so the description falls back to the resource id or class
                    // name.
                    if (textViewTemp1.getText() instanceof String) {
                        view_text = (String)textViewTemp1.getText();
                        String afterTrim = com.bumptech.glide.c_2.e0(MAX_VIEW_TEXT_CHAR_COUNT, view_text);
                        // If the call returned a shorter string than the text, "..." is appended
                        // to mark the cut; a result of equal length is kept as returned.
                        if (afterTrim.length() < view_text.length()) {
                            view_text = afterTrim.concat("...");
                        }
                    }
                }

                String view_id = null;
                // A null view skips both the step event and the visual step, since everything else
                // in case 6 sits inside this check.
                if (rootView2 != null) {
                    int id = rootView2.getId();
                    // Views with NO_ID, or a null activity, leave view_id null.
                    if (id != View.NO_ID && activity1 != null) {
                        try {
                            if (activity1.getResources() != null) {
                                // getResourceEntryName throws Resources.NotFoundException for an
                                // id with no resource entry; the catch leaves view_id null and the
                                // step continues.
                                view_id = activity1.getResources().getResourceEntryName(id);
                            }
                        } catch (Resources.NotFoundException ignored) {
                            // the view has no resource entry name
                        }
                    }

                    CoreRegistry coreRegistry = CoreRegistry.getInstance();
                    FeatureState featureState = coreRegistry.getFeatureState("TRACK_USER_STEPS");
                    // Only the ENABLED state sends the event; any other state, null included,
                    // skips it but still lets the visual step below run.
                    boolean enabled = featureState == FeatureState.ENABLED;
                    if (enabled) {
                        String className1_1 = rootView2.getClass().getName();
                        String className2_2 = activity1.getClass().getName();

                        StringBuilder gestureDescriptionBuilder = new StringBuilder();
                        String desc;
                        // The five view gestures are described with the view's text, id or class
                        // name, while SHAKE and PINCH only name the activity; any other action
                        // leaves the description empty, and the event is still sent.
                        switch (gesture_action) {
                            case "SCROLL":
                            case "SWIPE":
                            case "TAP":
                            case "LONG_PRESS":
                            case "DOUBLE_TAP":

                                switch (gesture_action) {
                                    case "DOUBLE_TAP":
                                        desc = "Double tap";
                                        break;
                                    case "LONG_PRESS":
                                        desc = "Long press";
                                        break;
                                    case "PINCH":
                                        desc = "Pinch";
                                        break;
                                    case "SWIPE":
                                        desc = "Swipe";
                                        break;
                                    case "TAP":
                                        desc = "Tap";
                                        break;
                                    case "SCROLL":
                                        desc = "Scroll";
                                        break;
                                    default:
                                        desc = "";
                                }

                                gestureDescriptionBuilder.append(desc);

                                gestureDescriptionBuilder.append(" in ");
                                // Visible text wins over resource id, which wins over the bare
                                // class name; e.g. a TAP on a Button showing "Save" in
                                // app.MainActivity gives: Tap in "Save" of type
                                // "android.widget.Button" in "app.MainActivity".
                                if (view_text != null && !view_text.isEmpty()) {
                                    StringBuilderUtils.appendAll(gestureDescriptionBuilder, "\"", view_text, "\" of type \"", className1_1);
                                    gestureDescriptionBuilder.append("\"");
                                } else if (view_id != null) {
                                    StringBuilderUtils.appendAll(gestureDescriptionBuilder, "\"", view_id, "\" of type \"", className1_1);
                                    gestureDescriptionBuilder.append("\"");
                                } else {
                                    gestureDescriptionBuilder.append("\"").append(className1_1).append("\"");
                                }
                                // className2_2 is the activity's fully qualified name, so every
                                // view-gesture description ends with the screen it happened on.
                                gestureDescriptionBuilder.append(" in \"").append(className2_2).append("\"");
                                break;
                            case "SHAKE":
                                // Unlike the view-gesture descriptions, the activity name here is
                                // not quoted.
                                gestureDescriptionBuilder.append("The user shook the phone in ").append(className2_2);
                                break;
                            case "PINCH":
                                gestureDescriptionBuilder.append("Pinch in ").append(className2_2);
                                break;
                            default:
                        }
                        String gestureDescription = gestureDescriptionBuilder.toString();

                        ActivityEventReporter reporter = ActivityEventReporter.getInstance();
                        String viewClass = rootView2.getClass().getName();
                        String contextClass = activity1.getClass().getName();

                        // createStep builds the event from the raw action before any rewrite
                        // below; the description and an AnalyticsPayload of the event type, view
                        // text and both class names are attached before the event goes to the
                        // reporter's sink.
                        DocketItem event = ActivityEventReporter.createStep(gesture_action);
                        event.message = gestureDescription;
                        event.details = new AnalyticsPayload(event.type, view_text, viewClass, contextClass);
                        ((LogDistributor) reporter.eventSink).distribute(event);
                    }
                    // These checks run whether or not the event was sent, and they rewrite
                    // gesture_action only for the visual step, since the event above already used
                    // the original action.
                    boolean isSeekBar = rootView2 instanceof SeekBar;

                    if (isSeekBar) {
                        gesture_action = "MOVE";
                    }
                    boolean isToggleButton = rootView2 instanceof CompoundButton;

                    if (isToggleButton) {
                        // A checked button records "DISABLE" and an unchecked one "ENABLE"; the
                        // result of this check also selects the switch branch further down.
                        gesture_action = ((CompoundButton) rootView2).isChecked() ? "DISABLE" : "ENABLE";
                    }

                    // Simple class name, e.g. "MainActivity", unlike the fully qualified names
                    // used in the event description.
                    String screenName = activity1.getClass().getSimpleName();
                    // Only with enabled session settings is a visual step built; each branch below
                    // sets future, either to an already completed Future holding step or to one
                    // obtained from the screenshot provider or the tab listener.
                    boolean isStepsCountingEnabled = InstabugHelpers.getSessionSettings().isEnabled();

                    if (isStepsCountingEnabled) {
                        ScreenshotSubmitter screenshotProvider = (ScreenshotSubmitter) ScreenshotSubmitter.screenshotProvider.getValue();
                        ScreenStep step = new ScreenStep();
                        // The step is tied to the session's current step before any label is
                        // chosen.
                        step.screenshotRef = InstabugHelpers.getSessionSettings().getCurrentStep();
                        Future future = null;
                        // Switches, toggles, check boxes and radio buttons are Buttons too, so
                        // they are left out here and reach the switch branch further down instead.
                        boolean isRegularButton = !ViewChecks.isExcluded(rootView2) && rootView2 instanceof Button &&
                                !(rootView2 instanceof Switch) && !(rootView2 instanceof SwitchCompat) &&
                                !(rootView2 instanceof ToggleButton) && !(rootView2 instanceof CheckBox) && !(rootView2 instanceof RadioButton);
                        // Generic label kept when the view is masked or yields no text,
                        // description or icon.
                        String name = "a button";
                        boolean isScreenName = true;
                        if (isRegularButton) {
                            Button button = (Button) rootView2;
                            // A masked button gets only the generic "a button", so its text and
                            // icon are not put into the step.
                            if (!ViewMasking.isMasked(button)) {
                                if (Analytics.hasText(button)) {
                                    // Text takes priority over icon and content description; the
                                    // label is known, so the Future is completed at once.
                                    name = Formats.formatAndCheck(new Object[]{button.getText()}, 1, "the button \"%s\"", "format(this, *args)");
                                    step.screenName = name;
                                    future = Analytics.completedFuture(step);
                                } else {
                                    Drawable[] compoundDrawables = button.getCompoundDrawables();
                                    // Takes the first non-null drawable in getCompoundDrawables
                                    // order: left, top, right, bottom.
                                    Drawable ic = (Drawable) CollectionsKt.firstOrNull(ArraysKt.filterNotNull(compoundDrawables));
                                    if (ic != null) {
                                        // With an icon, submitScreenshot receives the step, the
                                        // button and that drawable, and its Future replaces a text
                                        // label.
                                        future = screenshotProvider.submitScreenshot(step, button, ic);
                                    } else {
                                        future = null;
                                    }

                                    // Reached when there was no icon or submitScreenshot returned
                                    // null; the content description then names the step, else "a
                                    // button".
                                    if (future == null) {
                                        if (Analytics.hasContentDescription(button)) {
                                            name = Formats.formatAndCheck( new Object[]{button.getContentDescription()} , 1, "the button \"%s\"", "format(this, *args)");
                                        }

                                        step.screenName = name;
                                        future = Analytics.completedFuture(step);
                                    }
                                }
                            } else {
                                step.screenName = name;
                                future = Analytics.completedFuture(step);
                            }
                        } else {
                            // Buttons, EditText fields and action-menu items are excluded, so only
                            // other TextViews take this branch.
                            boolean isRegularTextView = !ViewChecks.isExcluded(rootView2) && rootView2 instanceof TextView &&
                                    !(rootView2 instanceof Button) && !(rootView2 instanceof EditText) &&
                                    !(rootView2 instanceof ActionMenuItemView);

                            if (isRegularTextView) {
                                TextView textView = (TextView) rootView2;
                                if (!ViewMasking.isMasked(textView)) {
                                    // use text
                                    if (Analytics.hasText(textView)) {
                                        // Text is preferred over content description, and both are
                                        // passed through c_2.e0 with 500 first.
                                        name = Formats.formatAndCheck(
                                                new Object[]{com.bumptech.glide.c_2.e0(500, textView.getText().toString())},1,  "the label \"%s\"",
                                                "format(this, *args)");
                                    } else if (Analytics.hasContentDescription(textView)) {
                                        // A label named only by its content description is worded
                                        // "the button", not "the label".
                                        name = Formats.formatAndCheck(new Object[]{com.bumptech.glide.c_2.e0(500, textView.getContentDescription().toString())}, 1,
                                                "the button \"%s\"", "format(this, *args)");
                                    } else {
                                        isScreenName = false;
                                    }
                                } else {
                                    isScreenName = false;
                                }
                                // Masked labels, and labels with neither text nor description, get
                                // the generic "a label".
                                if (!isScreenName) name = "a label";
                                step.screenName = name;
                                future = Analytics.completedFuture(step);
                            } else {
                                boolean isTabLayout = false;
                                if (!ViewChecks.isExcluded(rootView2)) {
                                    if (rootView2 instanceof TabLayout) {
                                        isTabLayout = true;
                                    }
                                }
                                // For a TabLayout no label is set here: a ResultFuture becomes the
                                // step's Future and is handed, with the step and screenshot
                                // provider, to a TabSelectionListener passed to tabLayout.a.
                                if (isTabLayout) {
                                    TabLayout tabLayout = (TabLayout) rootView2;
                                    ResultFuture resultingFuture = new ResultFuture();
                                    future = resultingFuture;
                                    TabSelectionListener b02 = new TabSelectionListener(tabLayout, resultingFuture, step, screenshotProvider);
                                    tabLayout.a(b02);
                                } else {
                                    boolean isObjectOfNavigationMenuListItemView = false;
                                    if (!ViewChecks.isExcluded(rootView2)) {
                                        boolean isObjectOfNavigationMenuItemView;
                                        // The instanceof test sits in a try because it can throw
                                        // IllegalAccessError at run time; the error is logged and
                                        // the view treated as a non-match, so the
                                        // bottom-navigation test still runs.
                                        try {
                                            isObjectOfNavigationMenuItemView = rootView2 instanceof NavigationMenuItemView;
                                        } catch (IllegalAccessError e) {
                                            String message = e.getMessage();
                                            SdkLogger.logErrorWithCause("IBG-Core", message == null ? "IllegalAccessException for NavigationMenuItemView" : message, e);
                                            isObjectOfNavigationMenuItemView = false;
                                        }
                                        if (isObjectOfNavigationMenuItemView) {
                                            isObjectOfNavigationMenuListItemView = true;
                                        } else {
                                            boolean isObjectOffBottomNavigationItemView;
                                            try {
                                                isObjectOffBottomNavigationItemView = rootView2 instanceof BottomNavItem;
                                            } catch (IllegalAccessError e2) {
                                                String message2 = e2.getMessage();
                                                SdkLogger.logErrorWithCause("IBG-Core", message2 == null ? "IllegalAccessException for BottomNavigationItemView" : message2, e2);
                                                isObjectOffBottomNavigationItemView = false;
                                            }

                                            if (isObjectOffBottomNavigationItemView) {
                                                isObjectOfNavigationMenuListItemView = true;
                                            }
                                        }
                                    }

                                    // Drawer and bottom-navigation items are named from their menu
                                    // item data: title first, then an icon screenshot when the
                                    // view is not masked, then content description, else "a
                                    // button".
                                    if (isObjectOfNavigationMenuListItemView) {
                                        MenuItemData itemData1 = null;
                                        if (rootView2 instanceof NavigationMenuItemView) {
                                            itemData1 = ((NavigationMenuItemView) rootView2).getItemData();
                                        } else if (rootView2 instanceof BottomNavItem) {
                                            itemData1 = ((BottomNavItem) rootView2).getItemData();
                                        }

                                        if (itemData1 != null) {
                                            if (!TextUtils.isEmpty(itemData1.title)) {
                                                name = Formats.formatAndCheck(new Object[]{itemData1.title}, 1, "the button \"%s\"",  "format(this, *args)");
                                                step.screenName = name;
                                                future = Analytics.completedFuture(step);
                                            } else {
                                                if (itemData1.getIcon() != null  && !ViewMasking.isMasked(rootView2)) {
                                                    future = screenshotProvider.submitScreenshot(step, rootView2, itemData1.getIcon());
                                                } else {
                                                    if (!TextUtils.isEmpty(itemData1.contentDescription)) {
                                                        name = Formats.formatAndCheck(new Object[]{itemData1.contentDescription}, 1, "the button \"%s\"", "format(this, *args)");
                                                    }
                                                    step.screenName = name;
                                                    future = Analytics.completedFuture(step);
                                                }
                                            }
                                        } else {
                                            // Without item data the step gets a null screenName
                                            // rather than the generic label.
                                            step.screenName = null;
                                            future = Analytics.completedFuture(step);
                                        }
                                    } else {
                                        // An ImageButton prefers its content description, then a
                                        // screenshot of its drawable; masked ones, or ones with
                                        // neither, get "a button".
                                        if (!ViewChecks.isExcluded(rootView2) && rootView2 instanceof ImageButton) {
                                            ImageButton imageButton = (ImageButton) rootView2;
                                            if (!ViewMasking.isMasked(imageButton)) {
                                                if (Analytics.hasContentDescription(imageButton)) {
                                                    name = Formats.formatAndCheck( new Object[]{imageButton.getContentDescription()}, 1, "the button \"%s\"",
                                                            "format(this, *args)");
                                                    step.screenName = name;
                                                    future = Analytics.completedFuture(step);
                                                } else if (imageButton.getDrawable() != null) {
                                                    future = screenshotProvider.submitScreenshot(step, imageButton, imageButton.getDrawable());
                                                } else {
                                                    step.screenName = name;
                                                    future = Analytics.completedFuture(step);
                                                }
                                            } else {
                                                step.screenName = name;
                                                future = Analytics.completedFuture(step);
                                            }
                                        } else {
                                            // Plain images are not screenshotted; masked or
                                            // undescribed ones become "an image".
                                            if (!ViewChecks.isExcluded(rootView2) && rootView2 instanceof ImageView && !(rootView2 instanceof ImageButton)) {
                                                ImageView imageView = (ImageView) rootView2;
                                                if (ViewMasking.isMasked(imageView) || !Analytics.hasContentDescription(imageView)) {
                                                    name = "an image";
                                                } else {
                                                    name = Formats.formatAndCheck( new Object[]{imageView.getContentDescription()}, 1, "the image \"%s\"", "format(this, *args)");
                                                }

                                                step.screenName = name;
                                                future = Analytics.completedFuture(step);
                                            } else {
                                                // Unlike the branches above, neither
                                                // ViewChecks.isExcluded nor ViewMasking is consulted
                                                // here; text comes before content description, then
                                                // the generic "a switch".
                                                if (isToggleButton) {
                                                    CompoundButton compoundButton = (CompoundButton) rootView2;

                                                    if (Analytics.hasText(compoundButton)) {
                                                        name = Formats.formatAndCheck(new Object[]{compoundButton.getText()}, 1, "the switch \"%s\"", "format(this, *args)");
                                                    } else if (Analytics.hasContentDescription(compoundButton)) {
                                                        name = Formats.formatAndCheck(new Object[]{compoundButton.getContentDescription()}, 1, "the switch \"%s\"", "format(this, *args)");
                                                    } else {
                                                        name = "a switch";
                                                    }

                                                    step.screenName = name;
                                                    future = Analytics.completedFuture(step);
                                                } else {
                                                    if (isSeekBar) {
                                                        SeekBar seekBar = (SeekBar) rootView2;

                                                        if (Analytics.hasContentDescription(seekBar)) {
                                                            // The progress is formatted as a number, e.g. a
                                                            // SeekBar described "Volume" at progress 40 gives
                                                            // the slider "Volume" to 40, and without a
                                                            // description a slider to 40.
                                                            name = Formats.formatAndCheck(new Object[]{seekBar.getContentDescription(), seekBar.getProgress()}, 2, "the slider \"%s\" to %d", "format(this, *args)");
                                                        } else {
                                                            name = Formats.formatAndCheck(new Object[]{
                                                                    seekBar.getProgress()
                                                            }, 1, "a slider to %d", "format(this, *args)");
                                                        }
                                                        step.screenName = name;
                                                        future = Analytics.completedFuture(step);
                                                    } else {
                                                        if (rootView2 instanceof ViewGroup) {
                                                            // Join the labels of the group's children, up to 500 characters
                                                            ViewGroup viewGroup = (ViewGroup) rootView2;
                                                            // GroupLabelBuilder supplies the builder, the list
                                                            // of child labels and the format string used below;
                                                            // a null builder leaves the group label null.
                                                            GroupLabelBuilder b2 = new GroupLabelBuilder(viewGroup);
                                                            StringBuilder labelBuilder = (StringBuilder) b2.builder;
                                                            String groupLabel = null;
                                                            if (labelBuilder != null) {
                                                                for (ViewLabel u2 : (List<ViewLabel>) b2.labels) {
                                                                    String str3 = u2.text;
                                                                    // The 3 subtracted is the length of the " - "
                                                                    // separator. The first label meets an empty builder
                                                                    // and gets maxLength 500; with 498 characters built,
                                                                    // maxLength is 500 - 498 - 3 = -1, so the loop
                                                                    // stops.
                                                                    int addSeparator = labelBuilder.length() > 0 ? 1 : 0;
                                                                    int maxLength = 500 - labelBuilder.length() - (addSeparator != 0 ? 3 : 0);
                                                                    if (maxLength <= 0) {
                                                                        break;
                                                                    }
                                                                    String substring = com.bumptech.glide.c_2.e0(maxLength, str3);
                                                                    if (addSeparator != 0) {
                                                                        labelBuilder.append(" - ");
                                                                    }
                                                                    labelBuilder.append(substring);
                                                                }

                                                                // A blank result leaves screenName null instead of
                                                                // formatting whitespace into the label.
                                                                if (!StringsKt.isBlank(labelBuilder)) {
                                                                    groupLabel = Formats.formatAndCheck(new Object[]{labelBuilder}, 1, (String) b2.format, "format(this, *args)");
                                                                }
                                                            }
                                                            step.screenName = groupLabel;
                                                            future = Analytics.completedFuture(step);
                                                        } else {
                                                            // Any other view gets a completed Future with no
                                                            // screenName set here.
                                                            future = Analytics.completedFuture(step);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Records the possibly rewritten action (MOVE, ENABLE or DISABLE), the
                        // activity's simple name, a weak reference so the step does not keep the
                        // view reachable, and the Future yielding the labelled step.
                        InstabugHelpers.getSessionSettings().addVisualStep(gesture_action, screenName, new WeakReference(rootView2), future);
                    }
                }
                break;
            }
            case 8: {
                StepCapturer capturer = (StepCapturer)  this.target;
                Reference weakA = (WeakReference)  this.payload;
                UserStep step = (UserStep)  this.extra;
                String arg = (String)  this.callback;
                // The activity is held weakly; once it has been collected the capture is skipped
                // and the case ends without any other effect.
                if (weakA.get() != null) {
                    ScreenshotFeature feature = (ScreenshotFeature) InstabugHelpers.connectionProvider.getValue();
                    Activity act = (Activity)weakA.get();
                    Activity activity2 = (Activity) weakA.get();
                    // Landscape only when the configuration reports ORIENTATION_LANDSCAPE; any
                    // other value, undefined included, is recorded as portrait.
                    String orientation = activity2 != null && activity2.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
                    // Bundles the orientation with the capturer, the step and the string argument
                    // for the capture request built below.
                    OrientationCaptureCallback callback = new OrientationCaptureCallback(orientation, capturer, step, arg);
                    // CaptureFactory turns the CaptureRequest for this activity into the object
                    // handed to the screenshot feature obtained from connectionProvider.
                    feature.handle(CaptureFactory.create(new CaptureRequest(2, act, callback)));
                }
                return;
            }
            default: {
                UserStep step2 = (UserStep)  this.payload;
                Bitmap bitmap2 = (Bitmap)  this.extra;
                String currentStepOrientation = (String)  this.callback;
                SdkLogger.logDebug("IBG-Core","Saving bitmap for user step step" + step2.index);
                try {
                    // The name argument is "step" followed by the step index, e.g. step3 for index
                    // 3, and the directory comes from the cache provider.
                    Uri uri2 = BitmapUtils.saveBitmap(bitmap2, ((CacheDirectoryProvider) InstabugHelpers.getCacheProvider()).getDir(), "step" + step2.index);
                    // Only the last path segment of the returned URI is stored, together with the
                    // orientation passed in callback.
                    StepScreenshot stepInternal = new StepScreenshot(uri2.getLastPathSegment());
                    stepInternal.orientation = currentStepOrientation;
                    step2.screenshot = stepInternal;
                    if (uri2.getPath() != null) {
                        String str = uri2.getPath();
                    }
                    // finishCapture is called after a successful save and again in the catch,
                    // which covers any Throwable, so a failed save still ends the capture.
                    StepCapturer.finishCapture();    } catch (Throwable e) {
                    SdkLogger.logError("IBG-Core","capturing VisualUserStep failed error: " + e.getMessage());
                    StepCapturer.finishCapture();
                }
            }
        }
    }
}
