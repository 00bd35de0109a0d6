// Stand-in for the reporting SDK's video player screen (app.dispatch3.VideoPlayerFragment): plays a
// report's video attachment (its path in the "video.uri" argument) in a VideoView.
package app.dispatch3;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

public class VideoPlayerFragment extends Fragment {
    public VideoView videoView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        videoView = new VideoView(inflater.getContext());
        Bundle arguments = getArguments();
        String uri = arguments == null ? null : arguments.getString("video.uri");
        if (uri != null) {
            videoView.setVideoURI(Uri.parse(uri));
            videoView.start();
        }
        return videoView;
    }
}
