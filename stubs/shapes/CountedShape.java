// Stand-in for the reporting SDK's shapes.CountedShape: an annotation shape that shows a running
// number (the annotation view renumbers them when one is deleted).
package shapes;

public class CountedShape {
    public int number;
}
