// Stand-in for the reporting SDK's annotation screen (crypto.keysets.AnnotationFragment): opened from a
// report's screenshot with its title, the screenshot's file ("image_uri") and its name; it shows that
// screenshot, decoded from its file (the drawing tools of the real editor are not part of this stand-in).
package crypto.keysets;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public class AnnotationFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView screenshot = new ImageView(inflater.getContext());
        Bundle arguments = getArguments();
        Uri image = arguments == null ? null : arguments.getParcelable("image_uri");
        if (image != null) {
            screenshot.setImageBitmap(BitmapFactory.decodeFile(image.getPath()));
            screenshot.setContentDescription(arguments.getString("name"));
        }
        return screenshot;
    }
}
