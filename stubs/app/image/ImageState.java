// Stand-in for Glide compose's GlideFlowInstant under the made-up package of its flow target: what a
// load shows at one moment (app.image.Placeholder or app.image.Resource).
package app.image;

public abstract class ImageState {
}
