// Stand-in for the reporting SDK's report fragment (app.instabug.consent.AttachmentsFragment): the
// form of a bug report, feedback or question, built in code: the reporter's email, the message, the
// list of attachments (the screenshot taken at invocation, gallery images, screen recordings), the
// attachments panel (add an image, record the screen), and Send. Send fills the bug being reported (com.instabug.bug.m_2), with the
// repro screenshots while they are on, and hands it to the SDK's server (BugUploader); then the
// screen closes.
package app.instabug.consent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.core3.Attachment;
import app.core3.CrashMetadata;
import bugs.BugState;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import eventbus.Dispatcher;
import model.AttachmentType;
import mvp.PermissionHost;
import userdata.ApmEmptyState;

import java.util.ArrayList;
import java.util.List;

public class AttachmentsFragment extends PermissionHost implements ReportingView {
    /** Request code of the gallery pick. */
    public static final int REQUEST_CODE = 3862;
    public static final int SCREEN_CAPTURE_REQUEST_CODE = 3890;
    public static int initMarker;
    public static int sheetState = BottomSheetBehavior.STATE_COLLAPSED;

    public Dispatcher presenter;
    public Object host;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable clickTask;
    public Runnable pendingRunnable;
    public int pendingCount;
    public boolean keyboardVisible;
    public boolean keyboardHeightChanged;
    public Object recorder;
    public i3.c_2 expandDelegate;
    public i3.c_2 collapseDelegate;

    public View contentView;
    public View paddingView;
    public View bottomSheet;
    public BottomSheetBehavior bottomSheetBehavior;
    public View scrollButton;
    public EditText firstInput;
    public EditText secondInput;
    public EditText messageField;
    public EditText descriptionField;
    public TextView descriptionView;
    public RecyclerView attachmentsRecycler;
    public RecyclerView recyclerView;
    public AttachmentViews attachmentViews;
    public RecyclerView.Adapter adapter;
    public Button sendButton;
    private TextView attachmentsSummary;
    private boolean progressVisible;

    /**
     * The list of the report's attachments and its views: a row per attachment, an image's row shows
     * its thumbnail (described by its name); a tap on a row goes to the SDK's click
     * handler (app.update.ButtonClickListener) with the report fragment.
     */
    public static final class AttachmentViews extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List items = new ArrayList();
        public View placeholder;
        public View playIcon;
        public final AttachmentViews a = this;
        public app.click.ClickContext clickContext;

        /** The items changed: shows them again. */
        public void b() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.addView(new android.widget.ImageView(parent.getContext()));
            row.addView(new TextView(parent.getContext()));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Attachment attachment = (Attachment) items.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            android.widget.ImageView thumbnail = (android.widget.ImageView) row.getChildAt(0);
            ((TextView) row.getChildAt(1)).setText(attachment.type + ": " + attachment.name);
            boolean image = attachment.type == AttachmentType.MAIN_SCREENSHOT || attachment.type == AttachmentType.GALLERY_IMAGE;
            row.setId(image ? com.instabug.bug.R.id.instabug_attachment_img_item : com.instabug.bug.R.id.instabug_attachment_video_item);
            thumbnail.setId(com.instabug.bug.R.id.instabug_img_attachment);
            android.graphics.Bitmap bitmap = image && attachment.path != null ? android.graphics.BitmapFactory.decodeFile(attachment.path) : null;
            thumbnail.setImageBitmap(bitmap);
            thumbnail.setContentDescription(attachment.name);
            if (clickContext != null) {
                row.setOnClickListener(new app.update.ButtonClickListener(clickContext, row, attachment, 1));
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = getActivity();
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (com.instabug.bug.m_2.d().a == null) {
            com.instabug.bug.m_2.d().start();
        }
    }

    @Override
    protected View createViews(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        contentView = root;
        firstInput = new EditText(context);
        firstInput.setHint("Email");
        firstInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        String knownEmail = ApmEmptyState.getUserEmail();
        if (knownEmail != null) {
            firstInput.setText(knownEmail);
        }
        root.addView(firstInput);
        messageField = new EditText(context);
        messageField.setMinLines(3);
        messageField.setHint(getHint());
        descriptionField = messageField;
        root.addView(messageField);
        secondInput = messageField;
        descriptionView = new TextView(context);
        root.addView(descriptionView);
        attachmentsSummary = new TextView(context);
        root.addView(attachmentsSummary);
        attachmentViews = new AttachmentViews();
        attachmentViews.clickContext = new app.click.ClickContext();
        attachmentViews.clickContext.fragment = this;
        adapter = attachmentViews;
        attachmentsRecycler = new RecyclerView(context);
        attachmentsRecycler.setAdapter(attachmentViews);
        recyclerView = attachmentsRecycler;
        root.addView(attachmentsRecycler);
        Button addAttachment = new Button(context);
        addAttachment.setId(com.instabug.bug.R.id.instabug_add_attachment);
        addAttachment.setText("Add attachment");
        addAttachment.setOnClickListener(v -> openGallery());
        root.addView(addAttachment);
        Button recordVideo = new Button(context);
        recordVideo.setText("Record video");
        recordVideo.setOnClickListener(v -> recordVideo());
        root.addView(recordVideo);
        bottomSheet = addAttachment;
        paddingView = new View(context);
        root.addView(paddingView);
        scrollButton = new View(context);
        scrollButton.setVisibility(View.INVISIBLE);
        root.addView(scrollButton);
        sendButton = new Button(context);
        sendButton.setId(com.instabug.bug.R.id.instabug_btn_submit);
        sendButton.setText("Send");
        sendButton.setOnClickListener(v -> send());
        root.addView(sendButton);
        return root;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        if (com.instabug.bug.m_2.d().a != null && com.instabug.bug.m_2.d().a.h != null) {
            messageField.setText(com.instabug.bug.m_2.d().a.h);
        }
        showAttachments(com.instabug.bug.m_2.d().a == null ? new ArrayList() : com.instabug.bug.m_2.d().a.e());
    }

    /** Shows the report's attachments. */
    public void showAttachments(List attachments) {
        if (attachmentViews == null) {
            return;
        }
        attachmentViews.items.clear();
        for (Object item : attachments) {
            if (!((Attachment) item).removed) {
                attachmentViews.items.add(item);
            }
        }
        attachmentViews.b();
        if (attachmentsSummary != null) {
            attachmentsSummary.setText(attachmentViews.items.size() + " attachment(s)");
        }
    }

    public String getHint() {
        if (presenter instanceof AttachmentsPresenter) {
            return ((AttachmentsPresenter) presenter).getHint();
        }
        return getDescriptionHint();
    }

    /** This kind of report's own title (its presenter may give the app's text instead). */
    @Override
    public String getTitle() {
        return "Report a bug";
    }

    /** This kind of report's own hint for the message. */
    public String getDescriptionHint() {
        return "Tell us what happened";
    }

    @Override
    public String getTitleText() {
        return getTitle();
    }

    @Override
    public String getHintText() {
        return getDescriptionHint();
    }

    /** The presenter of this kind of report (a bug report here; other kinds give theirs). */
    public feedback.FeedbackItem createPresenter() {
        return new feedback.FeedbackItem(this, null, 1);
    }

    /** The content descriptions (string ids) of the send and close buttons; 0 for none. */
    public int getSendButtonContentDescription() {
        return 0;
    }

    public int getCloseButtonContentDescription() {
        return 0;
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    /** Sends the report: fills the bug being reported and gives it to the SDK's server. */
    public void send() {
        String email = firstInput == null ? null : firstInput.getText().toString().trim();
        String message = messageField == null ? "" : messageField.getText().toString().trim();
        if (email != null && !email.isEmpty() && !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            firstInput.setError("Please enter a valid email");
            return;
        }
        bugmodel.BugReport bug = com.instabug.bug.m_2.d().start();
        bug.h = message;
        bug.fillStored();
        Context context = getContext();
        CrashMetadata state = CrashMetadata.fromContext(context);
        if (email != null && !email.isEmpty()) {
            state.userEmail = email;
            ApmEmptyState.setEnteredEmail(email);
        }
        attachReproScreenshots(bug, state, context);
        bug.d = state;
        bug.state = state;
        bug.metadata = state;
        bug.bugState = BugState.READY_TO_BE_SENT;
        bug.syncModel();
        setProgressVisible(true);
        com.instabug.bug.BugUploader.upload(bug, () -> handler.post(() -> {
            setProgressVisible(false);
            com.instabug.bug.m_2.d().reset();
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }));
    }

    /**
     * While the repro screenshots are on, the screens the user went through (their screenshots in the
     * repro screenshots' storage) go with the report as one packed attachment.
     */
    private static void attachReproScreenshots(bugmodel.BugReport bug, CrashMetadata state, Context context) {
        app.repro.ScreenshotFeature feature = (app.repro.ScreenshotFeature) app.di.InstabugHelpers.connectionProvider.getValue();
        if (context == null || !feature.isEnabled()) {
            return;
        }
        java.io.File screenshots = ((app.repro.CacheDirectoryProvider) app.di.InstabugHelpers.getCacheProvider()).getDir();
        kotlin.Pair packed = capture.ReproCapture.capture(context, bug.id, new java.io.File(context.getCacheDir(), "bugs/" + bug.id), screenshots);
        if (packed.getFirst() != null) {
            bug.a(Uri.parse((String) packed.getFirst()), AttachmentType.VISUAL_USER_STEPS, (Boolean) packed.getSecond());
            state.attachRensaFen();
        }
    }

    /**
     * The user chose to record the screen (what app.instabug.consent.ReportActionTask's kind 2 does):
     * within the attachments limit, the screen capture is asked for (ReportingUtils.startScreenCapture).
     */
    public void recordVideo() {
        if (com.instabug.bug.m_2.d().a != null && com.instabug.bug.m_2.d().a.g() >= 4) {
            showLimitReached(this);
            return;
        }
        Activity activity = getActivity();
        if (activity != null) {
            ReportingUtils.startScreenCapture((android.media.projection.MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE), this);
        }
    }

    public void openGallery() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        startActivityForResult(pick, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            addAttachment(data.getData(), AttachmentType.GALLERY_IMAGE);
        } else if (requestCode == SCREEN_CAPTURE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The user allowed the screen capture (ReportingUtils.startScreenCapture asked).
            app.util.AppContextProvider.resultData = data;
            startCapture();
        }
    }

    public void addAttachment(Uri uri, AttachmentType type) {
        if (presenter instanceof AttachmentsPresenter) {
            ((AttachmentsPresenter) presenter).addAttachment(uri, type);
        } else if (com.instabug.bug.m_2.d().a != null) {
            com.instabug.bug.m_2.d().a.a(uri, type, false);
            showAttachments(com.instabug.bug.m_2.d().a.e());
        }
    }

    public void showPermissionRationale() {
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, "Permission is needed to attach files", Toast.LENGTH_SHORT).show();
        }
    }

    public static void showLimitReached(AttachmentsFragment fragment) {
        Context context = fragment.getContext();
        if (context != null) {
            Toast.makeText(context, "A report takes up to 4 attachments", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The user chose to record the screen for the report: the report steps aside and the recording
     * button (gesture2.RecordingFabController, kept in recorder) shows over the app's screen in
     * front; its start control starts ScreenRecordingService. When the stop control posts the
     * recording on the recording bus, the video joins this bug's attachments and the report opens
     * again.
     */
    public void startCapture() {
        app.dispatch3.PendingResult session = app.dispatch3.PendingResult.getInstance();
        gesture2.RecordingFabController controller = new gesture2.RecordingFabController(session);
        recorder = controller;
        Context context = getContext() == null ? null : getContext().getApplicationContext();
        app.bus.Bus bus = (app.bus.Bus) lifecycle.EventBusProvider.getRecordingBus().target;
        bus.subscribe(new java.util.function.Consumer<Object>() {
            @Override
            public void accept(Object event) {
                if (!(event instanceof app.recording2.RecordingSegment)) {
                    return;
                }
                bus.unsubscribe(this);
                Uri video = ((app.recording2.RecordingSegment) event).videoUri;
                bugmodel.BugReport bug = com.instabug.bug.m_2.d().a;
                if (video != null && bug != null) {
                    bug.a(video, AttachmentType.AUTO_SCREEN_RECORDING_VIDEO, false);
                }
                if (context != null) {
                    context.startActivity(new Intent(context, com.instabug.bug.view.reporting.ReportingContainerActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        });
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        controller.subscribeState();
    }

    public void hideKeyboard() {
        Activity activity = getActivity();
        if (activity != null && rootView != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
            }
        }
    }

    public void setProgressVisible(boolean visible) {
        progressVisible = visible;
        if (sendButton != null) {
            sendButton.setEnabled(!visible);
        }
    }

    public boolean isProgressVisible() {
        return progressVisible;
    }

    public void showAttachmentsPanel() {
        if (bottomSheet != null) {
            bottomSheet.setVisibility(View.VISIBLE);
        }
    }

    public void hideAttachmentsPanel() {
        if (bottomSheet != null) {
            bottomSheet.setVisibility(View.GONE);
        }
    }
}
