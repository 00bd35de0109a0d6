/*
 * Holds the views of one message row, looked up once when the row is inflated and then kept in the
 * row's tag for reuse. findViewById returns null for ids the inflated layout lacks, so in any
 * single row only some fields are set. MessageListAdapter therefore null-checks each field before
 * use.
 */
package app.events;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.instabug.bug.R;
import com.instabug.library.ui.custom.CircularImageView;

public final class MessageViewHolder {

    public final CircularImageView senderAvatar;
    public final TextView timeText;
    public final TextView bodyText;

    public final ImageView attachmentImage;

    public final ImageView playAudioButton;
    public final FrameLayout audioAttachment;
    public final ProgressBar audioProgressBar;

    public final ImageView videoAttachmentImage;
    public final ImageView playVideoButton;
    public final FrameLayout videoAttachment;
    public final ProgressBar videoProgressBar;

    /**
     * Filled with action buttons only for incoming text rows.
     */
    public final LinearLayout actionsContainer;

    /**
     * Looks up every known id in the given root view, whatever layout it came from.
     */
    public MessageViewHolder(View rootView) {
        senderAvatar = (CircularImageView)rootView.findViewById(R.id.instabug_img_message_sender);
        timeText = (TextView)rootView.findViewById(R.id.instabug_txt_message_time);
        bodyText = (TextView)rootView.findViewById(R.id.instabug_txt_message_body);
        attachmentImage = (ImageView) rootView.findViewById(R.id.instabug_img_attachment);

        playAudioButton = (ImageView)rootView.findViewById(R.id.instabug_btn_play_audio);
        audioAttachment = (FrameLayout)rootView.findViewById(R.id.instabug_audio_attachment);
        audioProgressBar = (ProgressBar)rootView.findViewById(R.id.instabug_audio_attachment_progress_bar);

        videoAttachmentImage = (ImageView)rootView.findViewById(R.id.instabug_img_video_attachment);
        playVideoButton = (ImageView)rootView.findViewById(R.id.instabug_btn_play_video);
        videoAttachment = (FrameLayout) rootView.findViewById(R.id.instabug_video_attachment);
        videoProgressBar = (ProgressBar)rootView.findViewById(R.id.instabug_video_attachment_progress_bar);

        actionsContainer = (LinearLayout) rootView.findViewById(R.id.instabug_message_actions_container);
    }

}
