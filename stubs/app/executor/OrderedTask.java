// Part of the reporting SDK's ordered executor (its task class is not in the tree): a task for a key
// runs, then the next task waiting under that key is sent to the executor (or the key's queue goes
// once it is empty).
package app.executor;

import java.util.Queue;

public final class OrderedTask implements Runnable {
    public final OrderedExecutor executor;
    public final String key;
    public final Runnable task;
    public final Queue queue;

    public OrderedTask(OrderedExecutor executor, String key, Runnable task, Queue queue) {
        this.executor = executor;
        this.key = key;
        this.task = task;
        this.queue = queue;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            Runnable next;
            synchronized ("OrderedExecutor") {
                next = (Runnable) queue.poll();
                if (next == null) {
                    executor.keyQueues.remove(key);
                }
            }
            if (next != null) {
                executor.execute(next);
            }
        }
    }
}
