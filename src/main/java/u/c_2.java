package u;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The content descriptions of the monthly check's page header, chosen by kind: 5 the previous
 * icon, 6 the "Previous" text and 7 the "Close" text, each naming the page (counted from 1).
 */
public final class c_2 implements Function1<SemanticsPropertyReceiver, Unit> {
    private final int page;
    private final int kind;

    public c_2(int page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver scope) {
        String label;
        switch (kind) {
            case 5:
                label = "Previous question icon, question " + (page + 1);
                break;
            case 6:
                label = "Previous question, question " + (page + 1);
                break;
            default:
                label = "Close, question " + (page + 1);
                break;
        }
        s1.q_2.c(scope, label);
        return Unit.INSTANCE;
    }
}
