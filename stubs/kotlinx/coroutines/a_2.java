// Stand-in for the shrunk name kotlinx.coroutines.a_2: the part of kotlinx-coroutines' Job that
// tells whether it is still active (Job.isActive).
package kotlinx.coroutines;

public interface a_2 {
    /** Job.isActive. */
    boolean c();
}
