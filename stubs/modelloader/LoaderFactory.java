// Stand-in for Glide's ModelLoaderFactory under the made-up name modelloader.LoaderFactory: build(factory).
package modelloader;

public interface LoaderFactory {
    DataLoader build(MultiLoaderFactory factory);
}
