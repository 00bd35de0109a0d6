// Stand-in for the reporting SDK type generators.JsonValueFormatter: named by the SDK code in the tree as a type only (no member of it is used).
package generators;

public class JsonValueFormatter {

    // kotlin-stdlib's Sequence.constrainOnce() under this made-up name (the thread dump's
    // lines, read from a stream by a sequence builder, can be walked once only).
    public static kotlin.sequences.Sequence createReader(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.constrainOnce(sequence);
    }
}
