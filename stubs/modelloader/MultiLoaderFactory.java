// Stand-in for Glide's MultiModelLoaderFactory under the made-up name modelloader.MultiLoaderFactory.
package modelloader;

public class MultiLoaderFactory extends b8.z_2 {
}
