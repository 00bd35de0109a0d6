// Stand-in for the shrunk k8.c_2 (Glide's Request): a load a target waits for; clear() stops it and
// lets its resource go.
package k8;

public interface c_2 {
    void clear();
}
