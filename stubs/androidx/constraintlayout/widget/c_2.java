// Stand-in for androidx.constraintlayout.widget.ConstraintLayout.Measurer (AndroidX constraintlayout, shrunk to
// c_2): b measures one widget into a measure record.
package androidx.constraintlayout.widget;

public interface c_2 {
    void b(Object widget, Object measure);
}
