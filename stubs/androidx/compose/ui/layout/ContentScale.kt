// Stand-in for androidx.compose.ui.layout.ContentScale (Compose ui): how an image's intrinsic size
// is scaled into its box (nothing is drawn in this stand-in; the scale is named).
package androidx.compose.ui.layout

interface ContentScale {
    companion object {
        val Crop: ContentScale = NamedContentScale("Crop")
        val Fit: ContentScale = NamedContentScale("Fit")
        val FillHeight: ContentScale = NamedContentScale("FillHeight")
        val FillWidth: ContentScale = NamedContentScale("FillWidth")
        val Inside: ContentScale = NamedContentScale("Inside")
        val None: ContentScale = NamedContentScale("None")
        val FillBounds: ContentScale = NamedContentScale("FillBounds")
    }
}

private class NamedContentScale(val name: String) : ContentScale {
    override fun toString(): String = "ContentScale.$name"
}
