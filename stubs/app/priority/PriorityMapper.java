// Stand-in for the reporting SDK type app.priority.PriorityMapper (datatransport's PriorityMapping,
// merged in): toValue gives the number a priority is stored as (transport_contexts.priority).
package app.priority;

import priority.Priority;

public class PriorityMapper {

    public static int toValue(Priority priority) {
        switch (priority) {
            case VERY_LOW:
                return 1;
            case HIGHEST:
                return 2;
            default:
                return 0;
        }
    }
}
