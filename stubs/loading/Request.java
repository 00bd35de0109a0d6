// Stand-in for Glide's Request under a made-up name: one image load, asked whether it has finished or is
// still running.
package loading;

public interface Request {
    boolean isComplete();

    boolean isRunning();
}
