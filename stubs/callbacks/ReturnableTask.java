// Stand-in for the reporting SDK's task with a result (callbacks.ReturnableTask), run by the SDK's
// executors through submitAndGet.
package callbacks;

public interface ReturnableTask {
    Object run() throws Exception;
}
