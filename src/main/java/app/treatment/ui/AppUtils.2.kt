package app.treatment.ui

import app.core.o0_2
import android.graphics.PointF
import androidx.compose.ui.platform.c1_2
import androidx.compose.ui.platform.e2_2
import androidx.compose.ui.platform.m0_2
import app.customproduct.ui.ScrollThresholdLambda
import com.application.dairy.diary.dornera.presentation.GeneralHelpers
import com.application.dairy.diary.customproduct.ComposeContentWrapper
import com.application.dairy.diary.login.presentation.AnimalListContent
import com.application.dairy.diary.login.presentation.LifecycleObserverEffect
import com.application.dairy.diary.login.presentation.MapContentLambda
import com.application.dairy.diary.login.presentation.OnDorneRaChange
import com.application.dairy.diary.login.presentation.ToggleWhenEnabledContinuation
import com.fonterra.dairydiary.beta1.R
import ui.unit.j_2
import i4.z_2
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import k0.a1_2
import k0.i_2
import k0.m1_2
import k0.n2_2
import k0.w_2
import kotlin.math.cos
import kotlin.math.sin
import app.sync4.MainViewModel
import oq.e_2
import v0.l_2

/**
 * Volatile so a write from one thread is seen by readers on other threads.
 */
@Volatile
var primaryCallback: np.b_2? = null

@Volatile
var secondaryCallback: np.b_2? = null

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var ADD_PRODUCT_ROUTE: String

var currentFilter: String? = null

    /**
     * Rotation is in degrees and the result is written into end. With baseLength 10, rotation 90
     * and start (0,0), end becomes about (0,10); on Android screen coordinates y grows downward.
     */
    fun offsetByAngle(baseLength: Float, rotation: Float, start: PointF, end: PointF) {

        //first convert angles to radians then offset
        val radians = rotation * Math.PI / 180.0
        end.x =
            (cos(radians) * baseLength).toFloat() + start.x
        end.y =
            (sin(radians) * baseLength).toFloat() + start.y

    }

fun MainContent(
    changed: Int,
    defaults: Int,
    composer: i_2,
    navController: z_2,
    mainViewModel: MainViewModel,
    isErrorVisible: Boolean
) {
    val composerImpl = composer as w_2
    composerImpl.e0(-2139688360)
    // bit 4 of defaults: isErrorVisible was not supplied
    val showError = if (defaults and 4 != 0) false else isErrorVisible
    composerImpl.d0(-492369756)
    var atListSlot = composerImpl.G()
    // The state list is created only while the slot is empty, so later recompositions reuse the
    // same instance.
    if (atListSlot === be.a_2.h) {
        atListSlot = com.bumptech.glide.e_2.X(ArrayList<Any?>())
        composerImpl.q0(atListSlot)
    }
    composerImpl.s(false)
    val atListState = atListSlot as a1_2
    val lifecycleOwner = composerImpl.k(m0_2.d) as androidx.lifecycle.w_2
    com.bumptech.glide.f_2.q(
        mainViewModel.treatmentListState.value,
        OnDorneRaChange(atListState, mainViewModel, null),
        composerImpl
    )
    com.bumptech.glide.f_2.g(
        lifecycleOwner,
        mainViewModel.screenState.value,
        LifecycleObserverEffect(lifecycleOwner, showError, mainViewModel),
        composerImpl
    )
    val modifier: l_2 = z.a1_2
        .e(
            com.bumptech.glide.d_2.t(
                eg.a_2.i0(v0.i_2.d, 0.0F, 0.0F, 3),
                bm.f_2.p(R.color.white_background, composerImpl)
            )
        )
    composerImpl.d0(-483455358)
    val measurePolicy = z.z_2.a(z.k_2.c, wh.a_2.I, composerImpl)
    composerImpl.d0(-1323940314)
    val density = composerImpl.k(c1_2.e) as g2.b_2
    val layoutDirection = composerImpl.k(c1_2.k) as j_2
    val viewConfiguration = composerImpl.k(c1_2.p) as e2_2
    val nodeFactory = p1.g_2.b
    val materializedContent = androidx.compose.ui.layout.a_2.k(modifier)
    if (composerImpl.a !is k0.c_2) {
        com.bumptech.glide.e_2.P()
        throw NullPointerException()
    }
    composerImpl.g0()
    if (composerImpl.L) {
        composerImpl.l(nodeFactory)
    } else {
        composerImpl.s0()
    }
    composerImpl.x = false
    com.bumptech.glide.e_2.e0(composerImpl, measurePolicy, p1.g_2.e)
    com.bumptech.glide.e_2.e0(composerImpl, density, p1.g_2.d)
    com.bumptech.glide.e_2.e0(composerImpl, layoutDirection, p1.g_2.f)
    // The flags argument is ((changed shl 3) and 0x1c00) or 0x248; for changed = 0x380 that gives
    // 0x1c00 or 0x248 = 0x1e48.
    showDorneRaScreen(
        mainViewModel,
        GeneralHelpers.renderContentAndGetValue(
            0,
            materializedContent,
            u.i_2.k(composerImpl, viewConfiguration, p1.g_2.g, composerImpl),
            composerImpl,
            2058660585,
            atListState
        ) as List<*>,
        navController,
        showError,
        composerImpl,
        changed shl 3 and 0x1c00 or 0x248
    )
    val scope: m1_2? = GeneralHelpers.rememberBooleanFlags(composerImpl, false, true, false, false)
    if (scope != null) {
        scope.d = ComposeContentWrapper(
            changed,
            defaults,
            1,
            navController,
            mainViewModel,
            showError
        )
    }
}

@Throws(IOException::class)
fun InputStream.readFully(length: Int): ByteArray {
    val bytes = ByteArray(length)
    var readBytes = 0
    // read may return fewer bytes than asked, so it loops until the array is full; length 0
    // returns an empty array without reading.
    while (readBytes < length) {
        val r = read(bytes, readBytes, length - readBytes)
        // A negative count means end of stream before length bytes, raised as
        // IllegalStateException.
        if (r < 0) {
            error("Not enough bytes to read: ${length}")
        }
        readBytes += r
    }
    return bytes
}

fun DorneRaContent(
    mainViewModel: MainViewModel,
    atMap: Map<*, *>,
    size: Int,
    navController: z_2,
    isErrorVisible: Boolean,
    startingCowId: String?,
    composer: i_2,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as w_2
    composerImpl.e0(1975435236)
    // bit 32 of defaults: startingCowId was not supplied
    val cowId = if (defaults and 32 != 0) "" else startingCowId
    composerImpl.d0(-492369756)
    var expandedSlot = composerImpl.G()
    val empty = be.a_2.h
    if (expandedSlot === empty) {
        expandedSlot = com.bumptech.glide.e_2.X(true)
        composerImpl.q0(expandedSlot)
    }
    composerImpl.s(false)
    val expandedState = expandedSlot as a1_2
    val scrollState: o0_2 = ac.c_2.N0(composerImpl)
    val thresholdPx = (composerImpl.k(c1_2.e) as g2.b_2).y(50)
    composerImpl.d0(-492369756)
    var scrolledSlot = composerImpl.G()
    if (scrolledSlot === empty) {
        scrolledSlot = com.bumptech.glide.e_2.G(ScrollThresholdLambda(scrollState, thresholdPx, 2))
        composerImpl.q0(scrolledSlot)
    }
    composerImpl.s(false)
    val scrolledState = scrolledSlot as n2_2
    val isScrolled: Boolean = scrolledState.value as Boolean
    composerImpl.d0(511388516)
    // The effect is rebuilt when either state object changes; otherwise the stored one is reused.
    val keysChanged = composerImpl.e(scrolledState) or composerImpl.e(expandedState)
    var effectSlot = composerImpl.G()
    if (keysChanged || effectSlot === empty) {
        effectSlot = ToggleWhenEnabledContinuation(expandedState, scrolledState, null)
        composerImpl.q0(effectSlot)
    }
    composerImpl.s(false)
    com.bumptech.glide.f_2.q(isScrolled, effectSlot as e_2, composerImpl)
    i1.c_2.m(
        z.a1_2.h(
            com.bumptech.glide.d_2.s(
                v0.i_2.d,
                bm.f_2.p(R.color.white_background, composerImpl),
                com.bumptech.glide.d_2.a
            )
        ),
        scrollState, null, false, null, null, null, false,
        AnimalListContent(
            cowId,
            atMap,
            size,
            isErrorVisible,
            mainViewModel,
            navController,
            expandedState,
            changed
        ),
        composerImpl, 0, 252
    )

    val scope: m1_2? = composerImpl.w()
    if (null != scope) {
        scope.d = MapContentLambda(
            mainViewModel,
            atMap,
            size,
            navController,
            isErrorVisible,
            cowId,
            changed,
            defaults
        )
    }
}

@Throws(IOException::class)
fun FileInputStream.inflateStream(finalBytesWritten: Int, newOffset: Int): ByteArray {
    val inflater = Inflater()
    try {
        // Sized to newOffset, the expected inflated length; each inflate call gets only the space
        // still left, so output never runs past it.
        val inflated = ByteArray(newOffset)
        val buffer = ByteArray(2048)
        var totalBytesRead = 0
        var totalOffset = 0
        // Stops when the deflate stream ends, when a preset dictionary would be needed, or once
        // finalBytesWritten compressed bytes have been read; reads run in chunks of up to 2048
        // bytes.
        while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < finalBytesWritten) {
            val bytesRead = read(buffer)
            if (bytesRead < 0) {
                error("Invalid zip data. Stream ended after \$totalBytesRead bytes. Expected $finalBytesWritten bytes")
            }
            inflater.setInput(buffer, 0, bytesRead)
            val length = newOffset - totalOffset
            try {
                val byteCount = inflater.inflate(inflated, totalOffset, length)
                totalOffset += byteCount
                totalBytesRead += bytesRead
            } catch (ex: DataFormatException) {
                // Rethrown as IllegalStateException, the same type error() throws, so callers
                // handle one exception type for every decompression failure.
                throw IllegalStateException(ex.message)
            }
        }

        // All compressed input must be used: with finalBytesWritten = 5000, reads of 2048, 2048
        // and 904 give exactly 5000.
        if (totalBytesRead != finalBytesWritten) {
            error("Didn't read enough bytes during decompression. expected=$finalBytesWritten actual=$totalBytesRead")
        }
        // A stream that stops short of its end marker is rejected even when every input byte was
        // read.
        if (!inflater.finished()) {
            error("Inflater did not finish")
        }
        return inflated
    } finally {
        // Frees the Inflater's native memory on success and on every thrown error.
        inflater.end()
    }
}
