/*
 * Contract: take a list of sessions and return those allowed through.
 */
package app.sessions;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface SessionFilter {
    public List filter(List sessions) throws InterruptedException, ExecutionException;
}
