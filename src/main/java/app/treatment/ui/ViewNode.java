/*
 * A mutable tree node describing one captured view, holding its bounds, clip, visibility, text,
 * image, screenshot and JSON attributes, along with a parent link and a list of children. The
 * fields are public and unsynchronized, and a new node starts at depth 1.
 */
package app.treatment.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ViewNode {
    public JSONObject attributes;
    public Rect bounds;
    public Rect clipBounds;
    public ViewNode parent;
    public Uri imageUri;
    public Bitmap screenshot;
    public String text;
    public View view;
    public boolean visible;
    public final ArrayList children = new ArrayList();
    public int depth = 1;
    public String viewName;
    public String viewType;
    public boolean scrollable;
    public JSONObject extras;
}
