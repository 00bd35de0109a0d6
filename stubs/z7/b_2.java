// Stand-in for the shrunk z7.b_2 (Glide's DiskCacheWriteLocker.WriteLock): a = the lock, b = how many
// threads want it.
package z7;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class b_2 {
    public final Lock a = new ReentrantLock();
    public int b;
}
