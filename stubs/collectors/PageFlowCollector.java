// Stand-in for the pager's page collector (Accompanist pager: the FlowCollector<Int> that the current
// page's snapshot flow is collected into) under the made-up name collectors.PageFlowCollector: a
// kotlinx.coroutines FlowCollector of page numbers.
package collectors;

public interface PageFlowCollector extends kotlinx.coroutines.flow.FlowCollector<Integer> {
}
