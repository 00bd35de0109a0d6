/*
 * Shows a list of chat messages in a ListView, with one row layout for each pair of message kind
 * and direction. getItemViewType turns each AssetRecord's kind and outgoing flag into one of eight
 * view types. getView inflates the matching layout only when no recycled row is given, keeps a
 * MessageViewHolder in the row's tag, then calls bindMessage to fill it. bindMessage writes the
 * text, time, avatar, attachments and action buttons, and starts background loads through
 * CoreExecutor. Audio rows also register with playerCache, which every audio row shares.
 */
package app.events;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.instabug.bug.R;
import com.instabug.library.ui.custom.CircularImageView;

import app.chat.AbstractPrefsHelper;
import androidx.core.content.ContextCompat;
import app.executor.CoreExecutor;
import app.media.MediaCompletionListener;
import app.model.AssetRecord;
import app.model.MessageAction;
import app.elrinex.ui.DiaryUiUtils;
import app.playback.PlayerCache;
import app.reporting.TaskHandler;
import app.system.SystemServices;
import app.util.ImageLoaderTask;
import diagnostics2.DateParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MessageListAdapter extends BaseAdapter {
    /**
     * Raw list of AssetRecord items, read by position in getCount, getItem, getItemViewType and
     * getView. The constructor keeps the caller's list reference rather than a copy.
     */
    public List messages;
    public boolean playing = true;
    public final ListView listView;
    public final Context context;
    public final ClickTarget actionListener;
    /**
     * Shared by every audio row: bindMessage puts one listener per audio url into its listeners
     * map and installs a single completion listener on it.
     */
    public final PlayerCache playerCache = new PlayerCache(8);
    /**
     * SRC_IN keeps the icon's shape (alpha) but paints it in one color. It is applied to the play
     * buttons of outgoing audio and video rows.
     */
    public final PorterDuffColorFilter tintFilter = new PorterDuffColorFilter(com.bumptech.glide.d_2.Q(), PorterDuff.Mode.SRC_IN);

    public MessageListAdapter(ArrayList messages, FragmentActivity context, ListView listView, ClickTarget actionListener) {
        this.messages = messages;

        this.listView = listView;
        this.context = context;
        this.actionListener = actionListener;
    }

    /**
     * Fills a holder for one message. The branch chosen uses the same kind lookup as
     * getItemViewType, so the fields it expects match the layout getView inflated. Every view
     * field is null-checked because each layout has only some of the holder's views.
     */
    public final void bindMessage(MessageViewHolder vh, AssetRecord message) {
        if (vh == null) {
            return;
        }

        int type = message.kind;
        // Kind 0 is left unbound, matching the -1 view type getItemViewType returns for it.
        if (type == 0) {
            return;
        }

        int kind = ViewTypeMapping.kinds[SystemServices.resolveKind(type)];
        com.instabug.apm.d_2 av = null;
        CircularImageView avatar = vh.senderAvatar;
        Context context = this.context;
        TextView timeText = vh.timeText;
        switch (kind) {
            case 1: {
                TextView bodyText = vh.bodyText;
                // Incoming text rows get one button per action. Outgoing rows get a tinted bubble
                // background instead.
                if(!message.outgoing) {
                    ViewGroup actionsContainer = vh.actionsContainer;
                    if(actionsContainer!=null) {
                        // Rows are recycled, so buttons added for an earlier message must be
                        // cleared before this message's buttons are added.
                        actionsContainer.removeAllViews();
                    }
                    boolean containActions = message.actions!=null && message.actions.size()>0;
                    if(containActions) {
                        ArrayList<MessageAction> actions = message.actions;
                        if(actions!=null && actions.size()>0) {
                            for (int i = 0; i < actions.size(); i++) {
                                MessageAction action = actions.get(i);
                                Button actionButton = new Button(context);
                                ViewGroup.LayoutParams buttonParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                                actionButton.setLayoutParams(buttonParams);
                                actionButton.setPadding(DiaryUiUtils.dpToPx(8.0F, context), 0, DiaryUiUtils.dpToPx(8.0F, context), 0);
                                actionButton.setText(action.title);
                                actionButton.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                                actionButton.setBackgroundColor(com.bumptech.glide.d_2.Q());
                                actionButton.setMaxEms(30);
                                actionButton.setMaxLines(1);
                                // The button id equals the action's index in the list, so ids run
                                // 0, 1, 2 within one row.
                                actionButton.setId(i);
                                // Each button's click listener is built with this adapter and that
                                // button's own action.
                                actionButton.setOnClickListener(new androidx.appcompat.widget.c_2(2, this, action));
                                if(actionsContainer!=null) {
                                    actionsContainer.addView(actionButton);
                                }
                            }
                        }
                    }
                } else {
                    if(bodyText!=null) {
                        Drawable background = bodyText.getBackground();
                        AbstractPrefsHelper.tintDrawable(background);
                        bodyText.setBackgroundDrawable(background);
                    }
                }
                if (timeText != null) {
                    timeText.setText(DateParser.format(message.time, context));
                }

                String bodyContent = message.text;
                if (bodyContent != null && bodyText != null) {
                    bodyText.setText(bodyContent);
                }
                // The avatar load starts only when the row has an avatar view and the message has
                // a thumbnail url. Otherwise av stays null and nothing is queued.
                if (avatar != null && message.thumbnailUrl != null) {
                    av = new com.instabug.apm.d_2(this, message.thumbnailUrl, avatar, false);
                }
                if (av != null) {
                    CoreExecutor.execute(av);
                }
                break;
            }
            case 3: {
                ImageView playButton = vh.playAudioButton;
                FrameLayout audioAttachment = vh.audioAttachment;
                if(message.outgoing) {
                    if(audioAttachment!=null) {
                        Drawable background = audioAttachment.getBackground();
                        AbstractPrefsHelper.tintDrawable(background);
                        audioAttachment.setBackgroundDrawable(background);
                    }
                    if(playButton!=null) {
                        playButton.setColorFilter(tintFilter);
                    }
                }
                if (timeText != null) {
                    timeText.setText(DateParser.format(message.time, context));
                }

                // When the message has no audioUrl, imageUrl is used instead. The chosen url is
                // both the click listener's target and the key in playerCache's listener map.
                String url = message.audioUrl;
                if (url == null) {
                    url = message.imageUrl;
                }
                ProgressBar progressBar = vh.audioProgressBar;
                // A recycled row may still show the spinner and hidden play button from the
                // message it showed before, so both are reset here.
                if (progressBar!=null) {
                    if (progressBar.getVisibility() == View.VISIBLE) {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                if(playButton!=null && playButton.getVisibility()==View.GONE) {
                    playButton.setVisibility(View.VISIBLE);
                }

                if(audioAttachment!=null) {
                    audioAttachment.setOnClickListener(new MediaClickListener(message, vh, this, url));
                }
                // Register this row with the shared player so it is updated when playback ends.
                ResultException task = new ResultException(message, vh, url);
                ((Map) playerCache.listeners).put(url, task);
                // The completion listener is created once per cache and then reused by later audio
                // binds. If the player is null at that moment, the listener is stored but not
                // attached here.
                if((MediaPlayer.OnCompletionListener) playerCache.completionListener == null) {
                    MediaCompletionListener completionListener = new MediaCompletionListener(playerCache);
                    playerCache.completionListener = completionListener;
                    MediaPlayer player = (MediaPlayer) playerCache.player;
                    if (player != null) {
                        player.setOnCompletionListener(completionListener);
                    }
                }
                if (avatar != null && message.thumbnailUrl != null) {
                    av = new com.instabug.apm.d_2(this, message.thumbnailUrl, avatar, false);
                }
                if (av != null) {
                    CoreExecutor.execute(av);
                }
                break;
            }
            case 4: {
                ImageView playVideo = vh.playVideoButton;
                if(message.outgoing) {
                    ImageView videoImage = vh.videoAttachmentImage;
                    if(videoImage!=null) {
                        Drawable background = videoImage.getBackground();
                        AbstractPrefsHelper.tintDrawable(background);
                        videoImage.setBackgroundDrawable(background);
                    }
                    if(playVideo!=null) {
                        playVideo.setColorFilter(tintFilter);
                    }
                }

                if (timeText != null) {
                    timeText.setText(DateParser.format(message.time, context));
                }

                // Video rows whose message has imageUrl show the play button and start a load of
                // that url. Otherwise a message with only audioUrl starts a different background
                // task.
                if (message.imageUrl != null) {
                    ProgressBar progressBar = vh.videoProgressBar;
                    if(progressBar!=null) {
                        progressBar.setVisibility(View.GONE);
                    }

                    if(playVideo!=null) {
                        playVideo.setVisibility(View.VISIBLE);
                    }
                    FrameLayout videoAttachment = vh.videoAttachment;
                    if(videoAttachment!=null) {
                        // The last argument is 1 here and 0 for image rows, so the same dispatcher
                        // class serves both kinds.
                        videoAttachment.setOnClickListener(new ClickDispatcher(this, message, 1));
                    }
                    String videoUrl = message.imageUrl;
                    if (videoUrl != null) {
                        TaskHandler task = new TaskHandler(10, this, vh);
                        CoreExecutor.execute(new com.instabug.chat.b_2(27, videoUrl, task));
                    }

                } else if (message.audioUrl != null) {
                    CoreExecutor.execute(new android.support.v4.media.f_2(this, message, vh, 8));
                }
                if (avatar != null && message.thumbnailUrl != null) {
                    av = new com.instabug.apm.d_2(this, message.thumbnailUrl, avatar, false);
                }
                if (av != null) {
                    CoreExecutor.execute(av);
                }

                break;
            }
            case 2: {
                ImageView imageView = vh.attachmentImage;
                if(message.outgoing) {
                    if(imageView!=null) {
                        Drawable background = imageView.getBackground();
                        AbstractPrefsHelper.tintDrawable(background);
                        imageView.setBackgroundDrawable(background);
                    }
                }
                if (timeText != null) {
                    timeText.setText(DateParser.format(message.time, context));
                }

                // imageUrl is tried first and audioUrl second. When neither is set, the image view
                // keeps what it showed before.
                if (message.imageUrl != null && imageView != null) {
                    String imageUrl = message.imageUrl;
                    new ImageLoaderTask(imageView).execute(imageUrl);

                } else if (message.audioUrl != null && imageView != null) {
                    // Passes true here, while the avatar loads pass false.
                    com.instabug.apm.d_2 task = new com.instabug.apm.d_2(this, message.audioUrl, imageView, true);
                    CoreExecutor.execute(task);
                }
                if(imageView!=null) {
                    imageView.setOnClickListener(new ClickDispatcher(this, message, 0));
                }
                if (avatar != null && message.thumbnailUrl != null) {
                    av = new com.instabug.apm.d_2(this, message.thumbnailUrl, avatar, false);
                }
                if (av != null) {
                    CoreExecutor.execute(av);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final int getCount() {
        return messages.size();
    }

    @Override
    public final Object getItem(int position) {
        AssetRecord m = (AssetRecord)messages.get(position);
        return m;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * getItemViewType returns values 0 to 7, giving eight row layouts.
     */
    @Override
    public final int getViewTypeCount() {
        return 8;
    }

    /**
     * Example: a message whose kind resolves to 3 and whose outgoing flag is true gives type 4,
     * and getView inflates the outgoing voice layout for it.
     */
    @Override
    public final int getItemViewType(int position) {
        AssetRecord message = (AssetRecord)messages.get(position);
        int type = message.kind;
        if (type == 0) {
            // ListView treats -1 as a type to ignore, so these rows are not recycled.
            return -1;
        }

        int kind = ViewTypeMapping.kinds[SystemServices.resolveKind(type)];
        switch (kind) {
            case 1:
                return message.outgoing ? 0 : 1;
            case 3:
                return message.outgoing ? 4 : 5;
            case 4:
                return message.outgoing ? 6 : 7;
            case 2:
                return message.outgoing ? 2 : 3;
            default:
                return -1;
        }
    }

    /**
     * Returns one row view. It reuses convertView and its tagged holder when given, otherwise it
     * inflates the layout for the position's view type.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // With no parent there is no context to inflate from, so convertView is returned
        // unchanged, even if it is null.
        if (parent == null) {
            return convertView;
        }
        int viewType = getItemViewType(position);
        MessageViewHolder holder;

        // ListView hands back only views of the same view type, so a recycled view's tag holder
        // fits this position's layout.
        if (convertView == null) {
            switch (viewType) {
                case 2: {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item_img_me, parent, false);
                }
                break;
                case 3: {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item_img, parent, false);
                }
                break;
                case 6: {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item_video_me, parent, false);
                }
                break;
                case 7: {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item_video, parent, false);
                }
                break;
                case 5: {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item_voice, parent, false);
                }
                break;
                case 4: {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item_voice_me, parent, false);
                }
                break;
                case 1: {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item, parent, false);
                }
                break;
                case 0:
                // Type 0 and the -1 type both use the outgoing text layout.
                default: {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item_me, parent, false);
                }
                break;
            }
            holder = new MessageViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }
        // Reading the message is inside the try, so a failure there also leaves the row unbound.
        try {
            AssetRecord message = (AssetRecord)messages.get(position);
            bindMessage(holder, message);
        } catch (Exception e) {
            // A row that fails to bind is still returned as it is.
        }
        return convertView;
    }
}
