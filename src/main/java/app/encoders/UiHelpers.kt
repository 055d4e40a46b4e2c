/*
 * Gathers assorted helpers: a StateFlow launcher modelled on stateIn, Flow terminal operators,
 * coroutine-context and continuation utilities, text and log formatting, a lazily built icon, and
 * Compose UI for the main scaffold, a permission overlay, a consent block, a dialog and a wrapping
 * row layout. The Compose screens read view-model state, choose bar visibility and title from the
 * current navigation route, and pass rendering on to MainTopBar, MainBottomBar, MainNavHost and
 * PermissionStepCard. firstMatching and firstValue share one pattern: the collector stores the
 * value, then throws an AbortFlowException tagged with itself, and only that owner's exception is
 * swallowed. The file-level suppressions let the code reach internal library members such as
 * ChannelFlow, NULL and FontFamilyResolverImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(
    ExperimentalMaterial3Api::class,
    ExperimentalCoroutinesApi::class,
    InternalCoroutinesApi::class,
    DelicateCoroutinesApi::class
)

package app.encoders

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.theme.brandPrimary
import com.google.firebase.analytics.FirebaseAnalytics
import com.brisalia.rallario.ui.viewmodels.PermissionsViewModel
import com.brisalia.rallario.ui.viewmodels.PremiumViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.launch

/**
 * Hold icons once they are built; keyboardArrowRightIcon fills cachedKeyboardArrowRightIcon on its
 * first read, and the field stays null until then.
 */
var cachedArrowBackIcon: ImageVector? = null
var cachedKeyboardArrowRightIcon: ImageVector? = null
var cachedIconC: ImageVector? = null
var cachedIconD: ImageVector? = null

var sharedThread: Thread? = null
var storedValue: Any? = null
var storedHandle: Any? = null

var takeDeepBreathMessage: String = "Take a deep breath... Do you really want to continue scrolling?"

const val spacingSmall = 9
const val spacingMedium = 6
const val spacingLarge = 10
const val paddingSmall = 5
const val paddingLarge = 15

/**
 * Returns a read-only StateFlow that starts at initialValue and is fed by a coroutine launched in
 * scope. The started strategy decides when upstream is collected: at once, on the first
 * subscriber, or under the START and STOP commands that started derives from the subscriber count.
 * The coroutine lives as long as scope does.
 */
fun stateInScope(
    upstream: Flow<Float>,
    scope: CoroutineScope,
    started: SharingStarted,
    initialValue: Float
): StateFlow<Float> {
    // Buffer left over after the single replayed value.
    val replay = 1
    val defaultExtraCapacity = Channel.CHANNEL_DEFAULT_CAPACITY.coerceAtLeast(replay) - replay
    var extraCapacity = defaultExtraCapacity
    var overflow = BufferOverflow.SUSPEND
    var context: CoroutineContext = EmptyCoroutineContext
    var source: Flow<Float> = upstream
    // When upstream is a ChannelFlow whose channel operators can be dropped, the bare flow is
    // collected directly and its context is used for the launch, so no extra channel sits between
    // upstream and the state.
    val channelFlow = upstream as? ChannelFlow<Float>
    val fused = channelFlow?.dropChannelOperators()
    if (channelFlow != null && fused != null) {
        val capacity = channelFlow.capacity
        overflow = channelFlow.onBufferOverflow
        if (capacity != Channel.OPTIONAL_CHANNEL && capacity != Channel.BUFFERED && capacity != 0) {
            extraCapacity = capacity
        } else if (overflow != BufferOverflow.SUSPEND || capacity == 0) {
            extraCapacity = 0
        }
        context = channelFlow.context
        source = fused
    }
    val state = MutableStateFlow(initialValue)
    // Eagerly is dispatched normally; every other strategy starts undispatched, running in the
    // caller's thread up to its first suspension, so it is already watching subscriptionCount when
    // this function returns.
    val start = if (started == SharingStarted.Eagerly) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED
    scope.launch(context, start) {
        when {
            started === SharingStarted.Eagerly -> source.collect(state)
            started === SharingStarted.Lazily -> {
                // Lazily suspends until at least one subscriber appears, then collects for good
                // and never stops when subscribers leave.
                state.subscriptionCount.first { it > 0 }
                source.collect(state)
            }
            else -> started.command(state.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest { command ->
                    when (command) {
                        // collectLatest cancels this collection as soon as a different command
                        // arrives, so a STOP after START ends upstream collection while state
                        // keeps its last value.
                        SharingCommand.START -> source.collect(state)
                        SharingCommand.STOP -> {}
                        // Only this command restores initialValue; a plain STOP leaves the last
                        // emitted value visible.
                        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> state.value = initialValue
                    }
                }
        }
    }
    return state.asStateFlow()
}

/**
 * Removes the smallest indent shared by the non-blank lines, for example "\n    a\n      b\n"
 * splits into four lines with indents 4 and 6, so 4 characters are cut and the result is "a\n  b".
 */
fun trimIndentText(text: String): String {
    // Each of CRLF, LF and CR counts as a line break, and the result always uses LF.
    val lines = text.splitToSequence("\r\n", "\n", "\r").toList()
    // When every line is blank there is no indent to measure, so nothing is cut.
    val minIndent = lines
        .filter { it.isNotBlank() }
        .map { line ->
            val firstNonWhitespace = line.indexOfFirst { !it.isWhitespace() }
            if (firstNonWhitespace == -1) line.length else firstNonWhitespace
        }
        .minOrNull() ?: 0
    val lastIndex = lines.lastIndex
    // Blank lines in the middle are kept, but each loses up to minIndent characters, so
    // whitespace-only lines come out shortened or empty.
    val result = lines.mapIndexedNotNull { index, line ->
        // Blank first and last lines are dropped.
        if ((index == 0 || index == lastIndex) && line.isBlank()) null else line.drop(minIndent)
    }
    return result.joinTo(StringBuilder(text.length), "\n").toString()
}

/**
 * Adds a plus sign only when the builder already holds text, so appending "a" then "b" to an empty
 * builder gives "a+b"; a builder that started with other text also gets the separator before the
 * first term.
 */
fun appendPlusSeparated(term: String, builder: StringBuilder) {
    if (builder.length > 0) {
        builder.append('+')
    }
    builder.append(term)
}

/**
 * Level 2 is the only level at which log writes anything.
 */
fun logWarning(tag: String, format: String, vararg args: Any?) {
    log(2, tag, format, *args)
}

/**
 * Places children left to right and starts a new row when the next child would overflow the
 * maximum width, using the two spacings in dp as gaps between columns and rows.
 */
@Composable
fun WrappingRow(
    horizontalSpacing: Float,
    verticalSpacing: Float,
    content: @Composable () -> Unit
) {
    // The policy is rebuilt only when a spacing changes, so recompositions with the same gaps
    // reuse it.
    val measurePolicy = remember(horizontalSpacing, verticalSpacing) {
        // Lays the children out in rows, wrapping to a new row when the width runs out.
        MeasurePolicy { measurables, constraints ->
            val horizontalGap = horizontalSpacing.dp.roundToPx()
            val verticalGap = verticalSpacing.dp.roundToPx()
            // Minimum sizes are cleared so a parent's fill constraint does not stretch each child,
            // while the maximum width and height still bound every child.
            val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
            val xs = IntArray(placeables.size)
            val ys = IntArray(placeables.size)
            var x = 0
            var y = 0
            var rowHeight = 0
            var layoutWidth = 0
            // With a maxWidth of 100 px, 10 px gaps and three children 40 px wide, they land at x
            // 0 and 50, and the third wraps because 100 + 40 exceeds 100. The x > 0 test puts a
            // child wider than the row alone on its own row rather than wrapping it in front of
            // nothing.
            placeables.forEachIndexed { index, placeable ->
                if (x > 0 && x + placeable.width > constraints.maxWidth) {
                    x = 0
                    y += rowHeight + verticalGap
                    rowHeight = 0
                }
                xs[index] = x
                ys[index] = y
                x += placeable.width + horizontalGap
                rowHeight = maxOf(rowHeight, placeable.height)
                // The trailing gap added after each child is subtracted, so in the example above
                // the width is 90 rather than 100.
                layoutWidth = maxOf(layoutWidth, x - horizontalGap)
            }
            val layoutHeight = y + rowHeight
            // The measured size is clamped into the incoming constraints, so fixed or minimum
            // sizes from the parent override the content size.
            layout(
                layoutWidth.coerceIn(constraints.minWidth, constraints.maxWidth),
                layoutHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
            ) {
                placeables.forEachIndexed { index, placeable -> placeable.place(xs[index], ys[index]) }
            }
        }
    }
    Layout(content = content, measurePolicy = measurePolicy)
}

/**
 * Builds the app's top-level scaffold. On every composition it derives the title, back-button flag
 * and bar visibility from the current route, reports a screen view, and places the navigation host
 * inside the scaffold padding.
 */
@Composable
fun MainScreen(
    firebaseAnalytics: FirebaseAnalytics,
    premiumViewModel: PremiumViewModel = viewModel(),
    permissionsViewModel: PermissionsViewModel = viewModel(),
    startWithOnboarding: Boolean = false
) {
    val context = LocalContext.current
    val navController = rememberNavController()
    val tabs = listOf("Overview", "Apps", "Settings")
    val selectedTab = remember { mutableStateOf(tabs.first()) }
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = backStackEntry?.destination
    var showBackButton by remember { mutableStateOf(false) }
    var title by remember { mutableStateOf("Your App Name") }
    // Plain locals: as state, writing them twice in one composition recomposed without end.
    var showPremiumButton = false
    var showBottomBar = true
    var showTopBar = true
    val isPremium by premiumViewModel.isPremium.collectAsState()

    // Routes not listed here, including a null route before navigation settles, fall to the else
    // branch with the default title and no back or premium button. Routes that set no title keep
    // the previous one, because title is remembered state.
    when (currentDestination?.route) {
        "managePremiumSubscription" -> {
            showTopBar = false
            showBackButton = false
            showBottomBar = false
        }
        "troubleshooting" -> {
            showBackButton = true
            title = "Troubleshooting"
        }
        "appList" -> {
            showBackButton = true
            title = "Apps"
        }
        "onboarding" -> {
            showBackButton = false
            title = "Welcome to RallaRio"
            showPremiumButton = false
            showTopBar = false
            showBottomBar = false
        }
        "accessibilityInstructions" -> {
            showBottomBar = false
            showBackButton = true
        }
        "accessibilityInstructionsRestart" -> {
            showBottomBar = false
            showBackButton = true
        }
        "overview" -> {
            showBackButton = false
            title = "RallaRio"
            // The premium button appears only on the overview route, and only while the premium
            // view model reports no premium access.
            showPremiumButton = !isPremium
        }
        "premiumSubscription" -> {
            showTopBar = false
            showBackButton = false
            showBottomBar = false
        }
        "settings" -> {
            title = "Settings"
            showBackButton = true
        }
        "appDetails/{packageName}" -> {
            showBackButton = true
            title = "Edit addictive app"
        }
        else -> {
            showBackButton = false
            title = "RallaRio"
            showPremiumButton = false
        }
    }

    // A screen_view event is sent each time this function composes, with the route as both screen
    // name and class; a null route is stored as null.
    val bundle = Bundle()
    bundle.putString("screen_name", currentDestination?.route)
    bundle.putString("screen_class", currentDestination?.route)
    firebaseAnalytics.logEvent("screen_view", bundle)

    // Keyed on the destination, so the permission check runs again after each navigation step.
    LaunchedEffect(currentDestination) {
        permissionsViewModel.areAllPermissionsGranted(context, null)
    }

    // Hidden bars are given empty composables, so the scaffold reserves no space for them.
    Scaffold(
        topBar = if (showTopBar) {
            { MainTopBar(showBackButton, navController, title, showPremiumButton) }
        } else {
            {}
        },
        bottomBar = if (showBottomBar) {
            { MainBottomBar(currentDestination, navController, selectedTab) }
        } else {
            {}
        }
    ) { padding ->
        MainNavHost(startWithOnboarding, navController, padding)
    }
}

/**
 * Shows a blocking card over the screen while the accessibility service or the overlay permission
 * is missing, and shows nothing once both are granted.
 */
@Composable
fun PermissionsScreen(
    navController: NavController,
    onDisagree: () -> Unit,
    viewModel: PermissionsViewModel = viewModel()
) {
    val context = LocalContext.current
    val permissionStates by viewModel.permissionStates.collectAsState()
    // Both flags start as granted and the count as 0, so no overlay flashes before the effect
    // below has read the real system state.
    var accessibilityGranted by remember { mutableStateOf(true) }
    var overlayGranted by remember { mutableStateOf(true) }
    var missingCount by remember {
        mutableIntStateOf(listOf(accessibilityGranted, overlayGranted).count { !it })
    }

    // Runs again whenever the view model publishes new permission states, then reads both grants
    // straight from the system and recounts; with both missing, missingCount becomes 2 and step is
    // 0.
    LaunchedEffect(permissionStates) {
        accessibilityGranted = viewModel.isAccessibilityServiceEnabled(context)
        overlayGranted = Settings.canDrawOverlays(context)
        missingCount = listOf(accessibilityGranted, overlayGranted).count { !it }
    }

    // Index of the first permission still missing, or -1 when all are granted.
    val step = if (!accessibilityGranted) {
        0
    } else if (!overlayGranted) {
        1
    } else {
        -1
    }

    if (step != -1) {
        // The translucent full-screen box sits above its siblings, and its empty click handler
        // with no indication takes every tap, so the content underneath cannot be used until the
        // steps are finished.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(brandPrimary.copy(alpha = 0.6f), RectangleShape)
                .zIndex(1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {}
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(32.dp)
                    .padding(16.dp),
                shape = RoundedCornerShape(8.dp),
                color = MaterialTheme.colorScheme.surface,
                shadowElevation = 4.dp
            ) {
                // The card receives the missing count and the current step index, so it can show
                // progress such as step 0 of 2.
                PermissionStepCard(missingCount, step, onDisagree, navController, context)
            }
        }
    }
}

/**
 * Wraps the content-slot AlertDialog so that the title, body and buttons stack vertically in that
 * order, with no padding or styling added here.
 */
@Composable
fun ConfirmDialog(
    onDismissRequest: () -> Unit,
    title: @Composable () -> Unit,
    buttons: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    AlertDialog(onDismissRequest = onDismissRequest, modifier = modifier) {
        Column {
            title()
            content()
            buttons()
        }
    }
}

/**
 * Appends element to sb, giving transform priority over the element's own type.
 */
fun appendElement(
    sb: StringBuilder,
    element: Any?,
    transform: ((Any?) -> CharSequence)?
) {
    when {
        transform != null -> sb.append(transform(element))
        // A null element also matches CharSequence?, so StringBuilder appends the text "null" here
        // rather than calling toString on null.
        element is CharSequence? -> sb.append(element)
        element is Char -> sb.append(element)
        else -> sb.append(element.toString())
    }
}

/**
 * Collects this flow into collector and returns an exception that came only from upstream, so the
 * caller can handle it, or null on normal completion. Failures thrown by the collector itself, and
 * cancellation of the current job, are never returned; they are rethrown.
 */
suspend fun <T> Flow<T>.catchUpstream(collector: FlowCollector<T>): Throwable? {
    var fromDownstream: Throwable? = null
    try {
        collect { value ->
            try {
                collector.emit(value)
            } catch (e: Throwable) {
                // Records the downstream failure, so the outer handler can tell it apart from a
                // failure raised upstream.
                fromDownstream = e
                throw e
            }
        }
    } catch (e: Throwable) {
        // Rethrows unchanged when the caught exception is the collector's own failure or the job's
        // cancellation cause.
        val downstreamException = fromDownstream
        if (downstreamException != null && downstreamException == e) {
            throw e
        }
        val job = coroutineContext[Job]
        if (job != null && job.isCancelled && job.getCancellationException() == e) {
            throw e
        }
        // From here a downstream failure is known. A cancellation is reported as the downstream
        // error carrying the cancellation as suppressed, while any other upstream error is thrown
        // with the downstream error attached as suppressed.
        if (downstreamException == null) {
            return e
        }
        if (e is CancellationException) {
            downstreamException.addSuppressed(e)
            throw downstreamException
        }
        e.addSuppressed(downstreamException)
        throw e
    }
    return null
}

/**
 * Runs action on each value and cancels a still-running action when a newer value arrives.
 * buffer(0) leaves the mapping stage without a buffer, and the empty collect() drives it and
 * discards the Unit results.
 */
suspend fun <T> Flow<T>.collectLatestValues(action: suspend (T) -> Unit) {
    mapLatest(action).buffer(0).collect()
}

/**
 * Creates a coroutine from a suspending lambda with a receiver, without resuming it and without
 * applying the interceptor. Lambdas already built as BaseContinuationImpl create themselves; any
 * other lambda is wrapped in a two-step state machine that reports to completion.
 */
fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    if (this is BaseContinuationImpl) {
        return create(receiver, completion)
    }
    val context = completion.context
    // With an empty context the wrapper is a RestrictedContinuationImpl; otherwise a
    // ContinuationImpl takes completion's context.
    return if (context === EmptyCoroutineContext) {
        object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
                0 -> {
                    // The first resume rethrows a failed result, then calls the lambda with this
                    // wrapper as its continuation. If the lambda suspends, the next resume lands
                    // in label 1.
                    label = 1
                    result.getOrThrow()
                    (this@createCoroutineUnintercepted as (R, Continuation<T>) -> Any?)
                        .invoke(receiver, this as Continuation<T>)
                }
                // The second resume carries the lambda's outcome and passes it on; a third resume
                // throws.
                1 -> {
                    label = 2
                    result.getOrThrow()
                }
                else -> throw IllegalStateException("This coroutine had already completed")
            }
        } as Continuation<Unit>
    } else {
        object : ContinuationImpl(completion as Continuation<Any?>, context) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
                0 -> {
                    label = 1
                    result.getOrThrow()
                    (this@createCoroutineUnintercepted as (R, Continuation<T>) -> Any?)
                        .invoke(receiver, this as Continuation<T>)
                }
                1 -> {
                    label = 2
                    result.getOrThrow()
                }
                else -> throw IllegalStateException("This coroutine had already completed")
            }
        } as Continuation<Unit>
    }
}

/**
 * Builds a font resolver that loads fonts through the application context and applies the system
 * font weight adjustment.
 */
fun createFontResolver(context: Context): FontFamily.Resolver {
    val fontLoader = AndroidFontLoader(context.applicationContext)
    // The configuration exposes fontWeightAdjustment only from API level S onward, so older
    // devices use no adjustment.
    val weightAdjustment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        context.resources.configuration.fontWeightAdjustment
    } else {
        0
    }
    return FontFamilyResolverImpl(fontLoader, AndroidFontResolveInterceptor(weightAdjustment))
}

/**
 * Level 1 gives ordinal 0 in log, which fails the ordinal >= 1 test, so this call writes nothing.
 */
fun logDebug(tag: String, format: String, vararg args: Any?) {
    log(1, tag, format, *args)
}

/**
 * A StateFlow already skips values equal to its current one, so it is returned as is instead of
 * being wrapped in distinctUntilChanged.
 */
fun <T> Flow<T>.distinctOrSelf(): Flow<T> = when (this) {
    is StateFlow<*> -> this
    else -> distinctUntilChanged()
}

/** Levels are 1 = debug, 2 = warning, 3 = none; only warnings and above are written. */
fun log(level: Int, tag: String, format: String, vararg args: Any?) {
    // Ordinal 1 (warning) is written through Log.w, and ordinal 2 (none) throws.
    val ordinal = level - 1
    if (ordinal >= 1) {
        val message = "(25.0.0) [$tag]: " + String.format(format, *args)
        when (ordinal) {
            0 -> Log.i("Firestore", message)
            1 -> Log.w("Firestore", message)
            2 -> throw IllegalStateException("Trying to log something on level NONE")
        }
    }
}

/**
 * Returns the first element for which predicate is true and stops collecting there; for 1, 2, 3
 * with predicate "greater than 1" it returns 2, and 3 is never collected. If no element matches,
 * it throws NoSuchElementException.
 */
suspend fun <T> Flow<T>.firstMatching(predicate: suspend (T) -> Boolean): T {
    // NULL is a sentinel, so a flow that emits a real null still counts as having matched.
    var result: Any? = NULL
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (predicate(value)) {
                result = value
                throw AbortFlowException(this)
            }
        }
    }
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        // An abort thrown by some other collector further up the chain is rethrown, so only this
        // collector's own stop is swallowed.
        if (e.owner !== collector) throw e
    }
    if (result === NULL) {
        throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
    }
    return result as T
}

/**
 * Returns the first emitted element, null included, and cancels the rest of the collection; an
 * empty flow throws NoSuchElementException.
 */
suspend fun <T> Flow<T>.firstValue(): T {
    var result: Any? = NULL
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            result = value
            throw AbortFlowException(this)
        }
    }
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        if (e.owner !== collector) throw e
    }
    if (result === NULL) {
        throw NoSuchElementException("Expected at least one element")
    }
    return result as T
}

/**
 * Merges appendContext into originalContext while treating CopyableThreadContextElement entries
 * specially. Those elements found in both contexts are merged with mergeForChild. Those only in
 * the original are copied with copyForChild for a new coroutine and kept as they are otherwise.
 * Copyable elements only in appendContext are always copied.
 */
fun foldCopies(
    originalContext: CoroutineContext,
    appendContext: CoroutineContext,
    isNewCoroutine: Boolean
): CoroutineContext {
    val originalHasCopyable = originalContext.fold(false) { result, element ->
        result || element is CopyableThreadContextElement<*>
    }
    val appendHasCopyable = appendContext.fold(false) { result, element ->
        result || element is CopyableThreadContextElement<*>
    }
    // With no copyable element on either side this is plain context addition, where entries from
    // appendContext replace those with the same key.
    if (!originalHasCopyable && !appendHasCopyable) {
        return originalContext + appendContext
    }
    var leftoverContext = appendContext
    val folded = originalContext.fold(EmptyCoroutineContext as CoroutineContext) { result, element ->
        if (element !is CopyableThreadContextElement<*>) return@fold result + element
        // Each key matched here is removed from leftoverContext, so the final addition does not
        // bring back the unmerged append element.
        val newElement = leftoverContext[element.key]
            ?: return@fold result + if (isNewCoroutine) element.copyForChild() else element
        leftoverContext = leftoverContext.minusKey(element.key)
        result + (element as CopyableThreadContextElement<Any?>).mergeForChild(newElement)
    }
    // The copyable elements left in appendContext are copied with copyForChild even when
    // isNewCoroutine is false.
    if (appendHasCopyable) {
        leftoverContext = leftoverContext.fold(EmptyCoroutineContext as CoroutineContext) { result, element ->
            if (element is CopyableThreadContextElement<*>) result + element.copyForChild() else result + element
        }
    }
    return folded + leftoverContext
}

/**
 * The outline is a filled chevron pointing right, drawn in a 24 by 24 viewport at 24 dp by
 * default.
 */
val keyboardArrowRightIcon: ImageVector
    get() {
        // The icon is built on first access and reused from cachedKeyboardArrowRightIcon afterwards.
        cachedKeyboardArrowRightIcon?.let { return it }
        val builder = ImageVector.Builder(
            name = "Filled.KeyboardArrowRight",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        // Three absolute points trace the chevron's inner edge, and the relative moves from (10,
        // 6) trace its outer edge back to the start before Close.
        val pathData = listOf(
            PathNode.MoveTo(8.59f, 16.59f),
            PathNode.LineTo(13.17f, 12.0f),
            PathNode.LineTo(8.59f, 7.41f),
            PathNode.LineTo(10.0f, 6.0f),
            PathNode.RelativeLineTo(6.0f, 6.0f),
            PathNode.RelativeLineTo(-6.0f, 6.0f),
            PathNode.RelativeLineTo(-1.41f, -1.41f),
            PathNode.Close
        )
        builder.addPath(pathData = pathData, fill = SolidColor(Color.Black))
        return builder.build().also { cachedKeyboardArrowRightIcon = it }
    }

/**
 * For a ContinuationImpl this returns intercepted(), the continuation as wrapped by the context's
 * interceptor; any other continuation is returned as is.
 */
fun <T> Continuation<T>.unwrapIntercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() as Continuation<T>? ?: this

/**
 * Collects the flow in a new coroutine of scope and drops every value; the Job is not returned, so
 * the collection ends only when scope is cancelled or the flow completes.
 */
fun Flow<*>.launchCollect(scope: CoroutineScope) {
    scope.launch { collect() }
}

/**
 * Builds the context for a new child coroutine by folding in copyable elements with isNewCoroutine
 * set to true.
 */
fun childCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
    val combined = foldCopies(scope.coroutineContext, context, true)
    // A dispatcher is added only when the result has no interceptor, so a context that is exactly
    // Dispatchers.Default, or that names its own dispatcher, is returned unchanged.
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null) {
        combined + Dispatchers.Default
    } else {
        combined
    }
}

@Composable
fun ConsentContent(
    onAgree: () -> Unit,
    onDisagree: () -> Unit,
    textBody: String
) {
    Text(
        text = textBody,
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge
    )

    Spacer(modifier = Modifier.height(16.dp))

    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Button(onClick = { onDisagree() }) {
            Text("Quit")
        }
        Button(onClick = { onAgree() }) {
            Text("I agree")
        }
    }
}

/**
 * Clears indices from inclusive to exclusive; when from is not below to nothing changes, and an
 * index outside the array throws.
 */
fun fillNulls(from: Int, to: Int, array: Array<Any?>) {
    for (index in from until to) {
        array[index] = null
    }
}

/**
 * Returns true only when the state set holds state_enabled together with at least one of focused,
 * pressed or hovered: enabled with pressed gives true, pressed alone gives false. Negated entries
 * match no branch.
 */
fun hasInteractiveState(states: IntArray): Boolean {
    var isEnabled = false
    var isActive = false
    for (state in states) when (state) {
        android.R.attr.state_enabled -> isEnabled = true
        android.R.attr.state_focused,
        android.R.attr.state_pressed,
        android.R.attr.state_hovered -> isActive = true
    }
    return isEnabled && isActive
}
