// Stand-in for Glide's Request under a made-up name: one image load, asked whether it has finished or is
// still running; clear() stops it and lets its resource go.
package loading;

public interface Request {
    boolean isComplete();

    boolean isRunning();

    void clear();
}
