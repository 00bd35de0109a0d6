// Stand-in for Glide's Resource under the made-up name imageresource.ImageResource.
package imageresource;

public interface ImageResource extends x7.g0_2<Object> {
}
