// Stand-in for the reporting SDK type buffers.BufferPool (also named wrappers.BufferPool): a pool the
// code makes with an initial size and keeps as a type only.
package buffers;

public class BufferPool {
    public final int size;

    public BufferPool(int size) {
        this.size = size;
    }
}
