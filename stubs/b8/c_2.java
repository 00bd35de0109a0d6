// Stand-in for the shrunk b8.c_2 (Glide's ModelLoaderFactory): h(multiFactory) = build, a() = teardown.
package b8;

public interface c_2 {
    s_2 h(z_2 multiFactory);

    void a();
}
