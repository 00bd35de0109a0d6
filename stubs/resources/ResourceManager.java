// Stand-in for androidx.compose.ui.draw.DrawModifier (Compose ui) under the name the code gives it:
// a modifier that draws around its content, given the content's ContentDrawScope (c1.e_2).
package resources;

public interface ResourceManager {
    void draw(c1.e_2 scope);
}
