/*
 * Runs its whole body without suspending. It reads the view model's current map of sales documents
 * keyed by date string and turns each key into a display label and a millisecond value. Every
 * document under that key is wrapped as a CalneVex, and the results are gathered into one
 * CalneVexList per key. The finished groups are sorted on a local list and only then added to the
 * MutableItemList passed in, which is shared with whoever supplied it.
 */
package app.calnevex;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import dateformat.DateFormatter;
import datetime.CalendarDate;
import app.util2.TreatmentFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.b0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import salesmodel.SalesDocument;
import app.snapshot.map.MutableItemList;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.sync4.MainViewModel;
import app.sync4.SortComparator;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Rebuilds output as one CalneVexList per key of salesDocumentsByDate, then adds them sorted
 * by SortComparator.
 */
public final class CalneVexListLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableItemList output;
    public final MainViewModel viewModel;

    public CalneVexListLoader(final MutableItemList output, final MainViewModel viewModel, final Continuation continuation2) {
        super(2, continuation2);
        this.output = output;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        // Each run gets a fresh instance, but all instances share the same output list and view
        // model.
        return new CalneVexListLoader(output, viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, final Object o) {
        // The receiver is cast to b0_2 but create ignores it. The body runs once with Unit as its
        // result argument, and its return value is dropped.
        final CalneVexListLoader calneVexListLoader = (CalneVexListLoader) create((b0_2)
                obj, (Continuation) o);
        obj = Unit.INSTANCE;
        calneVexListLoader.invokeSuspend((Object) obj);
        return obj;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final MutableItemList output = this.output;
        // Cleared in place rather than replaced, so existing holders of this list see the rebuild.
        // Nothing is added back until every group is built and sorted.
        output.clear();
        // getValue is read once, and the loop iterates the map it returned.
        final Map documentsByDate = (Map) this.viewModel.salesDocumentsByDate.getValue();
        // Presized for exactly one CalneVexList per key.
        final ArrayList list = new ArrayList(documentsByDate.size());
        for (final Map.Entry entry : (Set<Map.Entry>) documentsByDate.entrySet()) {
            final String key = (String) entry.getKey();
            // Sits outside the try below. A null key throws here and ends the rebuild, leaving
            // output empty.
            Intrinsics.checkNotNullParameter(key, "dateString");
            String date = "";
            try {
                // Parsing and formatting share one try, so a failure while formatting, not only
                // while parsing, also leaves the empty label.
                final CalendarDate localDate = CalendarDate.parse(key, DateFormatter.ofPattern("yyyy-MM-dd"));
                final DateFormatter formatter = DateFormatter.ofLocalizedPattern("EE dd MMMM yyyy", Locale.ENGLISH);
                // getClass throws on a null localDate, and the catch turns that into an empty
                // label as well.
                localDate.getClass();
                date = String.valueOf(formatter.format(localDate));
            }
            catch (Exception ex) {
                // an unparseable key keeps an empty label
            }
            // The documents under this date key; each becomes one CalneVex in the same order.
            final Iterable documents = (Iterable) entry.getValue();
            // Kotlin's collectionSizeOrDefault returns the exact size for a Collection and 10 for
            // any other Iterable. It is used only as the initial capacity.
            final ArrayList calneVex = new ArrayList(CollectionsKt.collectionSizeOrDefault(documents, 10));
            // Null text fields become empty strings, so CalneVex never holds a null string
            // from here.
            for (final SalesDocument salesDocument : (Iterable<SalesDocument>) documents) {
                String title;
                if ((title = salesDocument.title) == null) {
                    title = "";
                }
                String category;
                if ((category = salesDocument.category) == null) {
                    category = "";
                }
                String recordId;
                if ((recordId = salesDocument.recordId) == null) {
                    recordId = "";
                }
                String externalId;
                if ((externalId = salesDocument.externalId) == null) {
                    externalId = "";
                }
                String notes;
                if ((notes = salesDocument.notes) == null) {
                    notes = "";
                }
                String invoiceDate;
                if ((invoiceDate = salesDocument.invoiceDate) == null) {
                    invoiceDate = "";
                }
                // The SalesDocument itself is passed unchanged as salesDocument, and items keep
                // the order in which the map value yields them.
                calneVex.add(new CalneVex(title, category, recordId, externalId, recordId, notes, salesDocument, invoiceDate));
            }
            // The millisecond value is computed from the raw key by
            // TreatmentFormatter.toEpochMillis, independently of whether the label parse above
            // succeeded.
            final long dateInMilliSeconds = TreatmentFormatter.toEpochMillis((String) entry.getKey());
            list.add(new CalneVexList(date, calneVex, dateInMilliSeconds));
        }
        // Groups are sorted by a new SortComparator(21), whose ordering is defined in that class.
        // addAll then appends them in that sorted order.
        output.addAll(CollectionsKt.sortedWith(list, new SortComparator(21)));
        return Unit.INSTANCE;
    }
}
