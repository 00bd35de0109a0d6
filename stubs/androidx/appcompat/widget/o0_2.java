// Stand-in for androidx.core.content.res.ResourcesCompat.FontCallback (AndroidX core, shrunk into appcompat as
// o0_2): told when a font has been loaded.
package androidx.appcompat.widget;

public abstract class o0_2 {
}
