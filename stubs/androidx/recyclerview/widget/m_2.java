// Stand-in for the shrunk androidx.recyclerview.widget.m_2 as the app uses it: an empty holder made with a kind.
package androidx.recyclerview.widget;

public class m_2 {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }
}
