/*
 * Converts the view model's current content document link records into PhotoSummary items. The
 * whole list is published through the state holder in a single setValue call. For each record, the
 * owner name, modified date and title are read from the attached contentDocument JSON, each in its
 * own try, so one missing key blanks only that value. The date is reformatted as day/month/year,
 * and an empty owner name is replaced by the name held in viewModel.userAccount.
 */
package app.calnevex;

import kotlin.collections.CollectionsKt;
import app.dornera.ui.ContentDocumentLinkRecord;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import io.UserAccountRepo;
import kotlinx.coroutines.b0_2;
import kotlin.jvm.internal.Intrinsics;
import app.parsing.ApiRecord;
import app.parsing.RecordPair;
import kotlin.ResultKt;
import state.MutableStateHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.sync4.MainViewModel;
import app.platform.SystemServices;
import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public final class PhotoSummaryLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableStateHolder state;
    public final MainViewModel viewModel;

    public PhotoSummaryLoader(final MutableStateHolder state, final MainViewModel viewModel, final Continuation continuation2) {
        super(2, continuation2);
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        return new PhotoSummaryLoader(state, viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, final Object o) {
        final PhotoSummaryLoader photoSummaryLoader = (PhotoSummaryLoader) create((b0_2)obj, (Continuation)o);
        obj = Unit.INSTANCE;
        photoSummaryLoader.invokeSuspend((Object) obj);
        return obj;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final MainViewModel viewModel = this.viewModel;
        // Each element must be a RecordPair whose record is a ContentDocumentLinkRecord. Otherwise
        // the casts below throw ClassCastException, which no catch here handles.
        final Iterable records = (Iterable) viewModel.contentDocumentLinks.getValue();
        final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(records, 10));
        for (final RecordPair recordPair : (Iterable<RecordPair>) records) {
            final JSONObject contentDocument = ((ContentDocumentLinkRecord) recordPair.record).contentDocument;
            String ownerName;
            try {
                if (contentDocument == null) {
                    ownerName = "";
                }
                else {
                    // org.json getJSONObject and getString throw JSONException when Owner or Name
                    // is absent. The catch maps that to an empty name, the same result as a null
                    // contentDocument.
                    ownerName = contentDocument.getJSONObject("Owner").getString("Name");
                }
                // This null check throws inside the try, so a null result also ends as an empty
                // name.
                Intrinsics.checkNotNullExpressionValue(ownerName, "{\n            if (jsonOb\u2026tString(\"Name\")\n        }");
            }
            catch (Exception ex) {
                ownerName = "";
            }
            final ApiRecord record = recordPair.record;
            final ContentDocumentLinkRecord linkRecord = (ContentDocumentLinkRecord) record;
            final String value = linkRecord.filePath;
            // A null filePath becomes an empty path, which PhotoSummary.hashCode can then
            // dereference safely.
            final String path = value == null ? "" : value;
            String modifiedDate;
            try {
                final JSONObject contentDocument2 = ((ContentDocumentLinkRecord) record).contentDocument;
                if (contentDocument2 == null) {
                    modifiedDate = "";
                }
                else {
                    modifiedDate = contentDocument2.getString("ContentModifiedDate");
                }
                Intrinsics.checkNotNullExpressionValue(modifiedDate, "{\n            if (jsonOb\u2026.getString(key)\n        }");
            }
            catch (Exception ex2) {
                modifiedDate = "";
            }
            String text;
            try {
                // The text must match yyyy-MM-dd'T'HH:mm:ss.SSSZ. When ContentModifiedDate is
                // missing, modifiedDate is empty, parse throws ParseException, and the catch
                // yields empty text. Both SimpleDateFormat instances use the default time zone, so
                // the printed day depends on the device zone.
                final Date parse = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(modifiedDate);
                final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                if (parse != null) {
                    text = simpleDateFormat.format(parse);
                }
                else {
                    text = "";
                }
                Intrinsics.checkNotNullExpressionValue(text, "{\n            val format\u2026\"\n            }\n        }");
            }
            catch (Exception ex3) {
                text = "";
            }
            // without an owner name the signed-in user's name is shown
            if (ownerName.length() == 0) {
                // With no userAccount, or a null first or last name, each missing part becomes
                // empty. The parts are then joined by SystemServices.concat with a single space
                // between them.
                final UserAccountRepo userAccount = viewModel.userAccount;
                String lastName = null;
                String firstName;
                if (userAccount != null) {
                    firstName = userAccount.firstName;
                }
                else {
                    firstName = null;
                }
                if (firstName == null) {
                    firstName = "";
                }
                if (userAccount != null) {
                    lastName = userAccount.lastName;
                }
                if (lastName == null) {
                    lastName = "";
                }
                ownerName = SystemServices.concat(firstName, " ", lastName);
            }
            final String e = linkRecord.contentDocumentId;
            // A null contentDocumentId likewise becomes an empty documentId.
            final String documentId = e == null ? "" : e;
            String title;
            try {
                final JSONObject contentDocument3 = ((ContentDocumentLinkRecord) record).contentDocument;
                if (contentDocument3 == null) {
                    title = "";
                }
                else {
                    title = contentDocument3.getString("Title");
                }
                Intrinsics.checkNotNullExpressionValue(title, "{\n            if (jsonOb\u2026.getString(key)\n        }");
            }
            catch (Exception ex4) {
                title = "";
            }
            // The argument order maps the formatted date text to data and the Title value to
            // fileName.
            list.add(new PhotoSummary(path, text, ownerName, documentId, title));
        }
        // The state is replaced only after every record is processed. An exception from a cast
        // above leaves the previous value in place.
        this.state.setValue(list);
        return Unit.INSTANCE;
    }
}
