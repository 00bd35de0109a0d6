// Stand-in for Glide's ModelLoader under the made-up name modelloader.DataLoader.
package modelloader;

public interface DataLoader extends b8.s_2 {
}
