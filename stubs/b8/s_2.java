// Stand-in for the shrunk b8.s_2 (Glide's ModelLoader): handles(model) tells whether it can load a
// model, buildLoadData(...) makes the key and fetcher for one load (null when it cannot).
package b8;

public interface s_2 {
    boolean handles(Object model);

    r_2 buildLoadData(Object model, int width, int height, v7.l_2 options);
}
