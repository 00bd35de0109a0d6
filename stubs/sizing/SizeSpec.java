// Stand-in for Glide compose's ResolvableGlideSize under a made-up name: the size an image is loaded at,
// known at once (app.image.ImmediateSize) or later (app.image.AsyncSize).
package sizing;

public abstract class SizeSpec {
}
