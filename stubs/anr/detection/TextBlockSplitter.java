// Stand-in for the reporting SDK's thread dump block collector (anr.detection.TextBlockSplitter): kind 0
// adds each line of an ANR trace, with its line break, to the block being built (LineBuffer's builder
// hands the block out at the blank line that ends it).
package anr.detection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextBlockSplitter implements Function1<String, Unit> {
    public final StringBuilder builder;
    public final int kind;

    public TextBlockSplitter(StringBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String line) {
        builder.append(line).append('\n');
        return Unit.INSTANCE;
    }
}
