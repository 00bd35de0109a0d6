// Stand-in for the reporting SDK type buffers.BufferPool: named by the SDK code in the tree as a type only (no member of it is used).
package buffers;

public class BufferPool {
}
