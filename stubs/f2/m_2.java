// Stand-in for androidx.compose.ui.text.style.TextDecoration (Compose ui) under its shrunk name
// f2.m_2: a mask (field a: 1 underline, 2 line-through); b None, c Underline, d LineThrough.
package f2;

import androidx.compose.ui.text.style.TextDecoration;

public final class m_2 implements TextDecoration {
    public static final m_2 b = new m_2(0);
    public static final m_2 c = new m_2(1);
    public static final m_2 d = new m_2(2);

    public final int a;

    public m_2(int mask) {
        this.a = mask;
    }

    @Override
    public int getMask() {
        return a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecoration && ((TextDecoration) other).getMask() == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        if (a == 0) return "TextDecoration.None";
        if (a == 1) return "TextDecoration.Underline";
        if (a == 2) return "TextDecoration.LineThrough";
        return "TextDecoration.combine([Underline, LineThrough])";
    }
}
