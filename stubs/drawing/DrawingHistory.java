// Stand-in for the reporting SDK's drawing.DrawingHistory: the drawings on an annotation canvas and
// the stack of changed drawings an undo walks back.
package drawing;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class DrawingHistory {
    public final List<DrawingItem> items = new ArrayList<>();
    public final Stack<DrawingItem> undoStack = new Stack<>();
}
