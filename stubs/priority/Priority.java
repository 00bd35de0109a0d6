// Stand-in for the reporting SDK type priority.Priority (datatransport's Priority, merged in): the
// priority an event is sent with.
package priority;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
