// Link of kotlinx.coroutines.c0_2 (Kotlin members). Stand-in: see c0_2.java.
package kotlinx.coroutines;

public class c0_2PartKotlin extends c0_2PartSalesforce {

    // kotlinx-coroutines' CLOSED marker of its segment lists (ConcurrentLinkedList): the value a list
    // link holds once the list is closed; CommonUtils.requireSegment refuses it.
    public static final Object i = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };
}
