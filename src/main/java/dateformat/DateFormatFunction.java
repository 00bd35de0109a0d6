package dateformat;

import app.parsing.RecordPair;
import app.syvano.DorneRa;
import kotlin.jvm.functions.Function1;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * A treatment list's date sort key, read with the formatter it is given (one lambda class, the kind
 * picks the date). Kind 3: the treatment's completion date-time (Date_Time_Cleared__c), as
 * login.presentation.FilterTreatingCompletedContinuation sorts the completed treatments by it
 * (through androidx.compose.ui.platform.e0_2 kind 1), parsed with its
 * "yyyy-MM-dd'T'HH:mm:ss.SSSZ" pattern, the form the app writes these times in.
 */
public final class DateFormatFunction implements Function1<Object, Object> {
    public final DateTimeFormatter formatter;
    public final int kind;

    public DateFormatFunction(DateTimeFormatter formatter, int kind) {
        this.formatter = formatter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 3:
                return ZonedDateTime.parse(((DorneRa) ((RecordPair) item).value).clearedDateTime, formatter);
            default:
                throw new IllegalStateException("No date key of kind " + kind);
        }
    }
}
