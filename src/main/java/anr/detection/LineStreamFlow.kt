/*
 * Lazily turns a UTF-8 stream into text blocks: filtered lines go to TextBlockSplitter, which
 * shares the LineBuffer builder that emitIfBlank yields and clears whenever a line is blank.
 */
package anr.detection

import java.io.InputStream

fun LineStreamFlow(stream: InputStream, accumulator: LineBuffer): Sequence<String> = sequence {
    stream.reader(Charsets.UTF_8).buffered().use { reader ->
        val it = reader.lineSequence()
            .dropWhile(NotDalvikThreadLineFilter.instance)
            .takeWhile(NotAnrEndLineFilter.instance)
            .filterNot(DalvikThreadLineMatcher.instance)
            .onEach(TextBlockSplitter(accumulator.builder, 0))
            .iterator()
        while (it.hasNext()) {
            with(accumulator) { emitIfBlank(it.next()) }
        }
    }
}
