package app.executor;

import java.util.concurrent.ExecutorService;

/**
 * A base {@link ExecutorService} type for executors.
 */
public interface ManagedExecutorService extends ExecutorService {
}
