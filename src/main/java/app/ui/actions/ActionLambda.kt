/*
 * Runs one of several single-argument callbacks chosen by kind, with first and second holding the
 * captured objects that each behaviour casts to its own types. invoke is the entry point. It
 * groups kinds by the argument they expect and passes the cast argument to disposableEffect,
 * lazyColumnContent, onIndexChanged or onBooleanResult, while kinds 18 and 19 are handled inline.
 * A kind that invoke does not list returns Unit without touching first or second. If kind does not
 * match the runtime types of first, second or the argument, the cast fails with a
 * ClassCastException.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import androidx.activity.t_2
import androidx.lifecycle.p_2
import androidx.lifecycle.u_2
import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import androidx.compose.ui.text.AnnotatedString.Range as AnnotationRange
import annotated.RangeChecks
import com.application.dairy.diary.dornera.presentation.SwitchableCallback
import com.application.dairy.diary.customproduct.CustomProductViewModel
import com.application.dairy.diary.landapplication.presentation.FieldUpdateCallback
import com.application.dairy.diary.landapplication.presentation.PlanSelectionCallback
import com.application.dairy.diary.login.presentation.ObserverRemovalTask
import com.application.dairy.diary.elrinex.presentation.DelayedStateReset
import com.application.dairy.diary.elrinex.presentation.ElrinexBackCallback
import com.fonterra.dairydiary.beta1.R
import app.background.SwitchLambda
import effectdisposal.DisposeCallback
import filepath.PathResolver
import lazylist.LazyListBuilder as ListScope
import i4.z_2 as HostNavigator
import i4.o_2 as ScreenNavigator
import selection.ListSelection as PickerState
import app.fenmevex.PhotoViewModel as RecordListViewModel
import app.invoice.InvoiceRecord as RecordItem
import androidx.compose.runtime.DisposableEffectResult as EffectResult
import androidx.compose.runtime.DisposableEffectScope as EffectScope
import runtime.StateValue
import selection.IndexSelection
import app.formstate.ApplicationTypeState as ItemPicker
import selection.ListSelection
import selectionoptions.SelectionOptions
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One lambda class serving many call sites; [kind] selects the behaviour.
class ActionLambda(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kinds 3, 5, 6, 14, 21 and 23 are routed here, but only 14 has its own branch, so the other
     * five take the else path and need first and second to be the p_2 and u_2 pair.
     */
    fun disposableEffect(scope: EffectScope): EffectResult {
        when (kind) {
            14 -> {
                // For kind 14, first may be null; the call on it is then skipped, but a
                // DisposeCallback around second is still returned, so second must be an
                // ElrinexBackCallback either way.
                val dispatcher = first as t_2?
                if (dispatcher != null) {
                    dispatcher.b(second as ElrinexBackCallback)
                }
                return DisposeCallback(second as ElrinexBackCallback, 14)
            }
            else -> {
                val lifecycle = first as p_2
                val observer = second as u_2
                lifecycle.a(observer)
                // The lifecycle and observer passed to ObserverRemovalTask are the same objects
                // used on the line above.
                return ObserverRemovalTask(lifecycle, observer, 10)
            }
        }
    }

    /**
     * Kinds 10, 11, 16, 17 and 20 arrive here with the index taken from a Number; kind 20's branch
     * (link annotations) is in ActionComposeLambda.
     */
    fun onIndexChanged(index: Int) {
        when (kind) {
            // Kinds 10 and 17 treat second as the option list and store the element at index; an
            // index outside the list throws IndexOutOfBoundsException instead of being ignored.
            10 -> (first as ListSelection).selected.value = (second as List<*>)[index]
            11 -> {
                (first as IndexSelection).selectedIndex.value = index
                second as SelectionOptions
            }
            16 -> {
                // Kind 16 treats first as annotated text and index as a character offset, keeping
                // only annotations whose item is a String and for which RangeChecks.intersects
                // reports an overlap between index..index and the annotation's start..end.
                val annotations = (first as AnnotatedText).annotations
                val matches: List<Any?> = if (annotations != null) {
                    val filtered = ArrayList<Any?>(annotations.size)
                    for (position in 0 until annotations.size) {
                        val candidate = annotations[position]
                        val range = candidate as AnnotationRange<*>
                        if (range.item is String && RangeChecks.intersects(index, index, range.start, range.end)) {
                            filtered.add(candidate)
                        }
                    }
                    filtered
                } else {
                    // A null annotation list gives no matches, so no intent is started.
                    emptyList()
                }
                // Only the first match in annotation order is used; for example, an offset of 7
                // inside a String annotation spanning 5 to 12 starts a DIAL intent with tel: plus
                // that item, while an offset inside no matching annotation does nothing.
                val range = matches.firstOrNull() as AnnotationRange<*>?
                if (range != null) {
                    (second as Context).startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:" + range.item)))
                }
            }
            17 -> (first as PickerState).selected.value = (second as List<*>)[index]
        }
    }

    /**
     * Each kind adds one item whose content wraps a SwitchLambda built from first and second: kind
     * 9 uses SwitchLambda kind 10, kind 12 uses 12, and any other kind that reaches here uses 13.
     */
    fun lazyColumnContent(scope: ListScope) {
        when (kind) {
            9 -> ListScope.item(
                scope,
                null,
                com.bumptech.glide.d_2.z(SwitchLambda(10, first as CustomProductViewModel, second as SwitchableCallback), -7198952, true),
                3
            )
            12 -> ListScope.item(
                scope,
                null,
                com.bumptech.glide.d_2.z(SwitchLambda(12, first as ItemPicker, second as PlanSelectionCallback), -666237930, true),
                3
            )
            else -> ListScope.item(
                scope,
                null,
                com.bumptech.glide.d_2.z(SwitchLambda(13, first as FieldUpdateCallback, second as StateValue), -1953361781, true),
                3
            )
        }
    }

    fun onBooleanResult(result: Boolean) {
        when (kind) {
            15 -> {
                // Kind 15 acts only on true, launching DelayedStateReset on second inside the
                // scope held in first; false leaves everything unchanged.
                if (result) {
                    (first as CoroutineScope).launch(block = { DelayedStateReset(second as androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue>)() })
                }
            }
        }
    }

    /**
     * Kinds are grouped by what they receive: an effect scope, a list scope, a Number index
     * truncated with toInt, or a Boolean.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            3, 5, 6, 14, 21, 23 -> return disposableEffect(p1 as EffectScope)
            9, 12, 13 -> {
                lazyColumnContent(p1 as ListScope)
                return Unit
            }
            10, 11, 16, 17, 20 -> {
                onIndexChanged((p1 as Number).toInt())
                return Unit
            }
            15, 22 -> {
                onBooleanResult(p1 as Boolean)
                return Unit
            }
            18 -> {
                // Kind 18 receives a record, copies six strings from the record and from the view
                // model's category and sfid into the current back stack entry's arguments, and
                // then calls navigate with the SaveActivity route.
                val record = p1 as RecordItem
                val navigator: ScreenNavigator = first as HostNavigator
                // Each put looks up the current entry again and is skipped when there is no entry
                // or it has no arguments; navigate still runs in that case.
                navigator.currentBackStackEntry()?.arguments?.putString("arg_record_id", record.recordId)
                navigator.currentBackStackEntry()?.arguments
                    ?.putString("arg_category", (second as RecordListViewModel).category.value as String?)
                navigator.currentBackStackEntry()?.arguments?.putString("externalid", record.externalId)
                navigator.currentBackStackEntry()?.arguments
                    ?.putString("sfid", (second as RecordListViewModel).sfid.value as String?)
                navigator.currentBackStackEntry()?.arguments?.putString("paname", record.paName)
                navigator.currentBackStackEntry()?.arguments?.putString("invoicedate", record.invoiceDate)
                ScreenNavigator.navigate(navigator, "SaveActivity", null, 6)
                return Unit
            }
            19 -> {
                // Kind 19 derives a file path from the picked URI's authority; a null URI or an
                // authority not listed leaves the view model untouched.
                val uri = p1 as Uri?
                if (uri != null) {
                    // Media documents and primary external storage go through resolveWithAppName
                    // with the app name string, while downloads and the media authority go through
                    // PathResolver.resolve.
                    if ("com.android.providers.media.documents" == uri.authority) {
                        val viewModel = first as RecordListViewModel
                        val context = second as Context
                        val appName = context.getString(R.string.app_name)
                        viewModel.onFilePicked(PathResolver.resolveWithAppName(context, appName, uri), false)
                    } else if ("com.android.externalstorage.documents" == uri.authority) {
                        val viewModel = first as RecordListViewModel
                        val context = second as Context
                        val documentId = DocumentsContract.getDocumentId(uri)
                        // The part of the document ID before the first colon names the volume and
                        // decides between the resolver and a path built by hand.
                        val path: String? = if ("primary".equals(documentId.split(":")[0], ignoreCase = true)) {
                            val appName = context.getString(R.string.app_name)
                            PathResolver.resolveWithAppName(context, appName, uri)
                        } else {
                            "storage/" + documentId.replace(":", "/", false)
                        }
                        viewModel.onFilePicked(path, false)
                    } else if ("com.android.providers.downloads.documents" == uri.authority) {
                        (first as RecordListViewModel).onFilePicked(PathResolver.resolve(second as Context, uri), false)
                    } else if ("media" == uri.authority) {
                        (first as RecordListViewModel).onFilePicked(PathResolver.resolve(second as Context, uri), false)
                    }
                }
                return Unit
            }
            else -> return Unit
        }
    }
}
