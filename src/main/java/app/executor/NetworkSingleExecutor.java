/*
 * CallbackThreadPoolExecutor given 15 seconds, an unbounded queue, and a NamedThreadFactory fixed
 * to "network-single-executor" whatever the identifier.
 */
package app.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class NetworkSingleExecutor extends CallbackThreadPoolExecutor {
   public NetworkSingleExecutor(String identifier) {
      super(identifier, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("network-single-executor"));
   }
}
