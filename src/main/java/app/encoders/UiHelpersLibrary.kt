// Out of the build: kotlinx-coroutines internals (undispatched start, undelivered-element
// handling) merged into UiHelpers, moved here unchanged. Nothing in the app calls them, and their
// internal types have no public form.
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
import com.google.firebase.analytics.FirebaseAnalytics
import com.brisalia.rallario.ui.viewmodels.PermissionsViewModel
import com.brisalia.rallario.ui.viewmodels.PremiumViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.UndispatchedMarker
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
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.launch

fun <T> resumeUndispatched(
    coroutine: ScopeCoroutine<T>,
    receiver: ScopeCoroutine<T>,
    block: suspend ScopeCoroutine<T>.() -> T
): Any? {
    // The block is invoked directly with the coroutine as its continuation, so it runs on the
    // current thread with no dispatch. A throw becomes CompletedExceptionally, so failures also
    // pass through makeCompletingOnce.
    val result = try {
        (block as (ScopeCoroutine<T>, Continuation<T>) -> Any?).invoke(receiver, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompletingOnce(result)
    // The body finished, but child jobs are still running, so the caller must suspend until they
    // complete.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // Failure is rethrown to the caller instead of being returned as a state.
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}

fun findUndispatchedCaller(
    continuation: Continuation<*>,
    context: CoroutineContext,
    oldValue: Any?
): UndispatchedCoroutine<*>? {
    if (continuation !is CoroutineStackFrame) return null
    // A caller is searched for only when the context carries the undispatched marker.
    if (context[UndispatchedMarker] == null) return null
    var frame: CoroutineStackFrame = continuation
    var completion: UndispatchedCoroutine<*>? = null
    // Walks caller frames until a dispatched coroutine or the end of the chain. The first
    // undispatched coroutine found saves the thread context so it can be restored later.
    while (frame !is DispatchedCoroutine<*>) {
        frame = frame.callerFrame ?: break
        if (frame is UndispatchedCoroutine<*>) {
            completion = frame
            break
        }
    }
    completion?.saveThreadContext(context, oldValue)
    return completion
}

fun makeUndeliveredScope(
    onUndeliveredElement: (Any?) -> Unit,
    element: Any?,
    context: CoroutineContext
): (Throwable) -> Unit = { _ ->
    callUndeliveredHandler(onUndeliveredElement, element, null)?.let { handleCoroutineException(context, it) }
}

fun callUndeliveredHandler(
    onUndeliveredElement: (Any?) -> Unit,
    element: Any?,
    undeliveredException: UndeliveredElementException?
): UndeliveredElementException? {
    try {
        onUndeliveredElement(element)
    } catch (handlerException: Throwable) {
        // A handler failure is wrapped only when nothing was passed in or it is the same cause;
        // otherwise it is added as suppressed. The result is null only if the handler succeeds and
        // none was passed.
        if (undeliveredException == null || undeliveredException.cause === handlerException) {
            return UndeliveredElementException("Exception in undelivered element handler for $element", handlerException)
        }
        undeliveredException.addSuppressed(handlerException)
    }
    return undeliveredException
}

