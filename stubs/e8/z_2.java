// Stand-in for the shrunk e8.z_2 (Glide's TransformationUtils): b is the lock held while drawing a
// drawable into a pooled bitmap.
package e8;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class z_2 {
    public static final Lock b = new ReentrantLock();

    private z_2() {
    }
}
