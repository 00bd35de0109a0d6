/*
 * Besides the hooks on the class, the companion holds process-wide helpers: a counter that flags
 * the UI configuration for refresh after enough checks from this file, a builder that assembles a
 * TerminationState from an optional context, crash metadata and steps file, and a runner for
 * collected suspend clean-up blocks. The class has no instance fields, so its several companion
 * instances differ only in identity.
 */
package app.diagnostics4

import android.content.Context
import android.net.Uri
import androidx.cardview.widget.CardView
import androidx.datastore.preferences.protobuf.h_2
import cards.CardDelegate
import com.google.firebase.encoders.config.Configurator
import com.google.firebase.encoders.config.EncoderConfig
import compose.ComposeCallback
import compose.ComposeModifierImpl
import composeui.ComposeModifier
import composeui.ComposeOwner
import core.CoreServices
import kotlin.coroutines.CoroutineContext
import app.util3.ContextualCallback
import dns.UnitValue
import files.StateFiles
import java.io.File
import java.net.InetAddress
import java.net.UnknownHostException
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteDatabaseHook
import reports.AttachmentKind
import app.core3.CrashMetadata
import preferences.UiConfig
import shapes.CardBackgroundDrawable
import shapes.RoundRectHelper
import store.CollectingBlock
import store.SuspendBlock
import app.reporting.TaskHandler
import telemetry.Batch
import telemetry.BatchEncoder
import telemetry.BatchImpl
import telemetry.Client
import telemetry.ClientEncoder
import telemetry.ClientImpl
import telemetry.Connection
import telemetry.ConnectionEncoder
import telemetry.ConnectionImpl
import telemetry.Device
import telemetry.DeviceEncoder
import telemetry.DeviceImpl
import telemetry.Event
import telemetry.EventEncoder
import telemetry.EventImpl
import telemetry.Request
import telemetry.RequestEncoder
import telemetry.RequestImpl
import termination.TerminationState

/**
 * Groups several unrelated hooks: SQLCipher key setup, encoder registration, host lookup and
 * card padding updates.
 */
class DiagnosticsDbManager : SQLiteDatabaseHook, UnitValue, Configurator, CoroutineContext.Key<CoroutineContext.Element>, ComposeCallback {

    companion object {
        @JvmField
        var checkCount: Int = 0

        @JvmField
        var secondaryInstance: DiagnosticsDbManager? = null

        @JvmStatic
        fun onDiagnosticsCheck(caller: String?) {
            // The && short-circuits, so non-matching callers never touch the counter; the fifth
            // matching call raises it to 5 and sets the flag, and every later matching call sets
            // it again.
            if (caller == "DiagnosticsDbManager.kt" && ++checkCount >= 5) {
                UiConfig.getInstance().refreshPending = true
            }
        }

        @JvmField
        val defaultInstance = DiagnosticsDbManager()

        @JvmField
        val configurerInstance = DiagnosticsDbManager()

        /**
         * Both outputs are optional. The state URI is written only when context and metadata are
         * both present and is cleared to null otherwise. The steps attachment needs both context
         * and file, and is added only when the resolved path is non-null.
         */
        @JvmStatic
        fun buildTerminationState(
            context: Context?,
            level: Long,
            key: String?,
            metadata: CrashMetadata?,
            file: File?
        ): TerminationState {
            val builder = CoreServices.utilityNode()
            val state = TerminationState(builder, level)

            if (context != null && metadata != null) {
                val stateFile = StateFiles.resolveFile(state.resolveDirectory(context), "app_termination_state")
                // The metadata JSON and target file are handed to a TaskHandler, and the Uri
                // returned by execute() becomes the state's stateUri.
                val taskHandler = TaskHandler(13, stateFile, metadata.toJson())
                val stateUri: Uri = ContextualCallback.newInstance(context).enqueue(taskHandler).execute()
                state.stateUri = stateUri
            } else {
                state.stateUri = null
            }

            if (file != null && context != null) {
                // The level is passed as text, so level 7 becomes "7". The pair's second value is
                // forwarded as the attachment's fire-and-forget flag.
                val result = StateFiles.resolvePair(context, level.toString(), state.resolveDirectory(context), file)
                val stepsPath = result.first
                val isFireAndForget = result.second
                if (stepsPath != null) {
                    state.attachments.addAttachment(Uri.parse(stepsPath), AttachmentKind.VISUAL_USER_STEPS, isFireAndForget)
                }
            }

            // The session id is set last, whichever optional inputs were present, and may be null.
            state.sessionId = key
            return state
        }

        @JvmField
        val protoEncoder0 = h_2(0)

        @JvmField
        val protoEncoder4 = h_2(4)

        @JvmField
        val protoEncoder2 = h_2(2)

        @JvmField
        val protoEncoder3 = h_2(3)

        @JvmField
        val protoEncoder5 = h_2(5)

        @JvmField
        val hookInstance = DiagnosticsDbManager()

        /**
         * Collects the clean-up blocks through [block], then runs all of them; the first failure is
         * rethrown with any later failures added as suppressed.
         */
        @JvmStatic
        suspend fun invokeAllSuspending(manager: DiagnosticsDbManager, list: List<*>, block: SuspendBlock) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            block.run(CollectingBlock(list, cleanUps, null))

            var primaryException: Throwable? = null
            // Each clean-up runs even if an earlier one threw. For example, if the first and third
            // fail, the first exception is thrown with the third attached as suppressed.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    if (primaryException == null) primaryException = e
                    else primaryException.addSuppressed(e)
                }
            }
            if (primaryException != null) {
                throw primaryException
            }
        }
    }

    /**
     * Returns a new modifier on each call, with the flag fixed to false.
     */
    override fun createHandler(owner: ComposeOwner): ComposeModifier {
        return ComposeModifierImpl(owner, false)
    }

    /**
     * Each telemetry type is registered under both its interface and its Impl class, so an object
     * resolves to the same encoder whichever of the two classes the lookup uses.
     */
    override fun configure(config: EncoderConfig<*>) {
        config.registerEncoder(Batch::class.java, BatchEncoder.INSTANCE)
        config.registerEncoder(BatchImpl::class.java, BatchEncoder.INSTANCE)

        config.registerEncoder(Request::class.java, RequestEncoder.INSTANCE)
        config.registerEncoder(RequestImpl::class.java, RequestEncoder.INSTANCE)

        config.registerEncoder(Client::class.java, ClientEncoder.INSTANCE)
        config.registerEncoder(ClientImpl::class.java, ClientEncoder.INSTANCE)

        config.registerEncoder(Device::class.java, DeviceEncoder.INSTANCE)
        config.registerEncoder(DeviceImpl::class.java, DeviceEncoder.INSTANCE)

        config.registerEncoder(Event::class.java, EventEncoder.INSTANCE)
        config.registerEncoder(EventImpl::class.java, EventEncoder.INSTANCE)

        config.registerEncoder(Connection::class.java, ConnectionEncoder.INSTANCE)
        config.registerEncoder(ConnectionImpl::class.java, ConnectionEncoder.INSTANCE)
    }

    /**
     * Returns every address for the name as a list. A NullPointerException during lookup is
     * rethrown as an UnknownHostException with the original as its cause, so callers only handle
     * the usual DNS failure type.
     */
    fun lookupHosts(hostname: String): List<InetAddress> {
        try {
            val allByName = InetAddress.getAllByName(hostname)
            return allByName.toList()
        } catch (e: NullPointerException) {
            val uh = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            uh.initCause(e)
            throw uh
        }
    }

    fun updateCardPadding(delegate: CardDelegate, cornerRadius: Float) {
        // The delegate's payload must be a CardBackgroundDrawable and its extra a CardView;
        // otherwise these casts throw ClassCastException.
        val drawable = delegate.payload as CardBackgroundDrawable
        val useCompatPadding = (delegate.extra as CardView).useCompatPadding
        val preventOverlap = delegate.isCornerOverlapPrevented()

        // Shadow bounds are recomputed and the drawable redrawn only when radius, compat padding
        // or overlap prevention changed, so repeated calls with the same values do no drawing
        // work.
        if (cornerRadius != drawable.radius || drawable.useCompatPadding != useCompatPadding || drawable.insetsRequired != preventOverlap) {

            drawable.radius = cornerRadius
            drawable.useCompatPadding = useCompatPadding
            drawable.insetsRequired = preventOverlap
            drawable.updateShadowBounds(null)
            drawable.invalidateSelf()
        }

        // Without compat padding the card gets zero padding. With it, padding comes from the
        // drawable's radius, updated just above, and its shadow size.
        if (!(delegate.extra as CardView).useCompatPadding) {
            delegate.setCardPadding(0, 0, 0, 0)
        } else {
            val background = delegate.payload as CardBackgroundDrawable
            val radius = background.radius
            val shadowSize = background.shadowSize
            val horizontal = RoundRectHelper.calculateHorizontalPadding(radius, shadowSize, delegate.isCornerOverlapPrevented())
            // Both paddings are rounded up to whole pixels, so 4.2 becomes 5 and 4.0 stays 4.
            // Horizontal goes to left and right, vertical to top and bottom.
            val hPadding = Math.ceil(horizontal.toDouble()).toInt()
            val vertical = RoundRectHelper.calculateVerticalPadding(radius, shadowSize, delegate.isCornerOverlapPrevented())
            val vPadding = Math.ceil(vertical.toDouble()).toInt()
            delegate.setCardPadding(hPadding, vPadding, hPadding, vPadding)
        }
    }

    /**
     * Nothing needs to happen before the key is applied.
     */
    override fun preKey(database: SQLiteDatabase?) {
    }

    override fun postKey(database: SQLiteDatabase) {
        // Sets SQLCipher's key-derivation iteration count after keying. A database must be opened
        // with the same count it was created with.
        database.rawExecSQL("PRAGMA kdf_iter = 4000")
    }

}
