// Stand-in for androidx.core.graphics.TypefaceCompatBaseImpl.StyleExtractor (AndroidX core, shrunk to i3.m_2):
// reads the weight (c) and italic flag (f) of a font entry.
package i3;

public interface m_2 {
    int c(Object font);

    boolean f(Object font);
}
