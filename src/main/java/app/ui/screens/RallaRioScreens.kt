/*
 * Gathers the app's onboarding, permission and settings screens with general helpers for rounding
 * arithmetic, coroutine channels, parent-activity lookup, saved Compose state and system
 * properties, all as static members of an abstract class's companion. PermissionsScreen,
 * OnboardingScreen and SettingsScreen get their view models through hiltViewModel, while
 * ActionCard wraps its row in ThemeProvider, which publishes a preference flow and a
 * PreferenceTheme as composition locals. emitAllFromChannel passes its channel to cancelConsumed
 * when asked to consume it, and getParentActivityIntent is built on two getParentActivityName
 * lookups. Both systemProp overloads share one parser. Screen state such as whether a help dialog
 * is open lives in remember blocks, so it lasts only while the composable stays in the
 * composition.
 */
package app.ui.screens

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AdUnits
import androidx.compose.material.icons.filled.LockClock
import androidx.compose.material.icons.filled.MobileOff
import androidx.compose.material.icons.filled.PlayDisabled
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.components.PermissionsHelpDialog
import app.ui.components.ScreenHeader
import screens.PermissionsHelpContent
import com.brisalia.rallario.R
import com.brisalia.rallario.RallaRioApplication
import com.brisalia.rallario.ui.viewmodels.OnboardingViewModel
import com.brisalia.rallario.ui.viewmodels.PermissionsViewModel
import com.brisalia.rallario.ui.viewmodels.SettingsViewModel
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import me.zhanghai.compose.preference.LocalPreferenceFlow
import me.zhanghai.compose.preference.LocalPreferenceTheme
import me.zhanghai.compose.preference.MapPreferences
import me.zhanghai.compose.preference.PreferenceTheme
import me.zhanghai.compose.preference.Preferences
import me.zhanghai.compose.preference.getPreferenceFlow

abstract class RallaRioScreens {

    companion object {
        @JvmField
        var cachedIconFirst: ImageVector? = null

        @JvmField
        var cachedListIcon: ImageVector? = null

        @JvmField
        var cachedSettingsIcon: ImageVector? = null

        @JvmField
        var cachedIconFourth: ImageVector? = null

        // Deletes all files below a directory; the directories themselves are kept.
        @JvmStatic
        fun deleteFilesRecursively(file: File): Boolean {
            // Directories are walked but never deleted themselves. A null from listFiles, as for
            // an unreadable directory, makes the call return false without visiting anything below
            // it.
            if (file.isDirectory) {
                val files = file.listFiles() ?: return false
                var success = true
                for (child in files) {
                    // The recursive call comes before && success so that a failed child does not
                    // short-circuit the walk. Every remaining sibling is still visited, and only
                    // the overall result records the failure.
                    success = deleteFilesRecursively(child) && success
                }
                return success
            }
            file.delete()
            return true
        }

        /**
         * Divides p by q as integers with an explicit rounding mode. Kotlin's / truncates toward
         * zero and rem keeps the sign of p, so only a nonzero remainder needs a decision. Rounding
         * up then moves the quotient one step away from zero, toward the sign of the true
         * quotient. Example: divide(-7, 2, FLOOR) gives div -3, rem -1 and signum -1; increment is
         * true, so the result is -4.
         */
        @JvmStatic
        fun divide(p: Int, q: Int, mode: RoundingMode): Int {
            if (q == 0) {
                throw ArithmeticException("/ by zero")
            }
            val div = p / q
            val rem = p - q * div
            if (rem == 0) {
                return div
            }
            // 1 if p and q have the same sign, -1 otherwise
            val signum = ((p xor q) shr 31) or 1
            val increment = when (mode) {
                RoundingMode.UNNECESSARY -> {
                    if (rem != 0) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    false
                }
                RoundingMode.DOWN -> false
                // FLOOR rounds toward negative infinity, so it steps further from zero only when
                // the quotient is negative. CEILING is the mirror case.
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> signum > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRem = Math.abs(rem)
                    // The value equals 2*|rem| - |q|: negative below half, zero at exactly half,
                    // positive above. Example: divide(7, 2, HALF_EVEN) gives div 3 and absRem 1,
                    // so cmp is 1 - 1 = 0, a tie. Because div is odd, the result becomes 4,
                    // whereas HALF_DOWN would keep 3.
                    val cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem)
                    if (cmpRemToHalfDivisor == 0) {
                        mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div and 1) != 0)
                    } else {
                        cmpRemToHalfDivisor > 0
                    }
                }
                else -> throw AssertionError()
            }
            return if (increment) div + signum else div
        }

        /**
         * Emits each element received from channel into collector in order, suspending on every
         * emit. Any failure, including cancellation, is recorded and rethrown. When consume is
         * true, the finally block cancels the channel through cancelConsumed, passing that cause,
         * or null after normal completion, so the channel is closed on every exit path.
         */
        @JvmStatic
        suspend fun <T> emitAllFromChannel(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
            var cause: Throwable? = null
            try {
                // hasNext suspends until an element arrives and returns false once the channel is
                // closed, which ends the loop normally.
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (e: Throwable) {
                cause = e
                throw e
            } finally {
                // With consume false the channel is left open, so another receiver can keep taking
                // elements from it.
                if (consume) {
                    cancelConsumed(channel, cause)
                }
            }
        }

        /**
         * Returns -1 for an empty list.
         */
        @JvmStatic
        fun lastIndex(list: List<*>): Int {
            return list.size - 1
        }

        /**
         * Builds an intent for the parent declared for componentName, or returns null when none is
         * declared. A parent that declares no parent of its own gets Intent.makeMainActivity,
         * which adds ACTION_MAIN and CATEGORY_LAUNCHER. Any other parent gets a plain explicit
         * intent. NameNotFoundException from either lookup reaches the caller.
         */
        @JvmStatic
        @Throws(android.content.pm.PackageManager.NameNotFoundException::class)
        fun getParentActivityIntent(context: Context, componentName: ComponentName): Intent? {
            val parentActivity = getParentActivityName(context, componentName) ?: return null
            // The parent is resolved in the same package as the child component.
            val target = ComponentName(componentName.packageName, parentActivity)
            return if (getParentActivityName(context, target) == null) {
                Intent.makeMainActivity(target)
            } else {
                Intent().setComponent(target)
            }
        }

        /**
         * Returns the parent activity class name for componentName, or null. The manifest's
         * parentActivityName attribute takes precedence; otherwise the meta-data entry read below
         * is used.
         */
        @JvmStatic
        @Throws(android.content.pm.PackageManager.NameNotFoundException::class)
        fun getParentActivityName(context: Context, componentName: ComponentName): String? {
            // GET_META_DATA is needed for the meta-data fallback. The MATCH flags let disabled
            // components and components in either direct-boot state be found, with
            // MATCH_DIRECT_BOOT_AUTO added only on Android Q and later.
            val activityInfo = context.packageManager
                .getActivityInfo(
                    componentName,
                    PackageManager.GET_META_DATA or PackageManager.MATCH_DISABLED_COMPONENTS or
                        PackageManager.MATCH_DIRECT_BOOT_AWARE or PackageManager.MATCH_DIRECT_BOOT_UNAWARE or
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) PackageManager.MATCH_DIRECT_BOOT_AUTO else 0
                )
            val parentActivityName = activityInfo.parentActivityName
            if (parentActivityName != null) {
                return parentActivityName
            }
            val metaData = activityInfo.metaData ?: return null
            val parentActivity = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
            // A name starting with '.' is relative and is expanded with the calling context's
            // package name, not with componentName's package. For example, ".MainActivity" becomes
            // that package name followed by ".MainActivity".
            return if (parentActivity[0] == '.') context.packageName + parentActivity else parentActivity
        }

        /**
         * A scope whose context has no Job cannot be cancelled, so it is reported as active.
         */
        @JvmStatic
        fun isScopeActive(scope: CoroutineScope): Boolean {
            return scope.coroutineContext[Job]?.isActive ?: true
        }

        /**
         * Linear interpolation without clamping: fraction 0 gives start, 1 gives stop, and values
         * outside 0..1 extrapolate. Example: lerp(10f, 20f, 0.25f) = 0.25*20 + 0.75*10 = 12.5.
         */
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return fraction * stop + (1 - fraction) * start
        }

        /**
         * The offset from start is scaled in Double, clamped to the Int range and rounded with
         * Math.round, which rounds halves up, before being added to start. Example: lerp(0, 10,
         * 0.25f) gives a delta of 2.5, which rounds to 3.
         */
        @JvmStatic
        fun lerp(start: Int, stop: Int, fraction: Float): Int {
            val delta = (stop - start).toDouble() * fraction
            // A NaN fraction leads to a NaN delta, which has no integer value, so it is rejected
            // instead of being rounded to 0.
            if (delta.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Clamping keeps a huge offset from wrapping when narrowed. Example: lerp(0, 10, 1e9f)
            // has a delta of 1e10 and returns Int.MAX_VALUE.
            return start + if (delta > Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else if (delta < Int.MIN_VALUE) {
                Int.MIN_VALUE
            } else {
                Math.round(delta).toInt()
            }
        }

        /**
         * Returns an immutable one-element list. Null is accepted as the element, and add or
         * remove calls throw UnsupportedOperationException.
         */
        @JvmStatic
        fun listOfSingle(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        /**
         * Base-2 logarithm of a positive int, rounded per mode. 31 - numberOfLeadingZeros(x) is
         * the index of the highest set bit, which is the floor. For x = 10 (binary 1010) that is
         * 31 - 28 = 3.
         */
        @JvmStatic
        fun log2(x: Int, mode: RoundingMode): Int {
            if (x <= 0) {
                throw IllegalArgumentException("x ($x) must be > 0")
            }
            when (mode) {
                RoundingMode.UNNECESSARY -> {
                    // x and (x - 1) clears the lowest set bit, so it is 0 only for powers of two.
                    // Those pass and fall through to the exact floor result at the end.
                    if (!(x > 0 && (x and (x - 1)) == 0)) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                }
                RoundingMode.DOWN, RoundingMode.FLOOR -> {
                }
                // Using x - 1 keeps exact powers of two unchanged while every other value rounds
                // up. x = 10 gives 32 - numberOfLeadingZeros(9) = 32 - 28 = 4, x = 8 gives 32 - 29
                // = 3, and x = 1 gives 32 - 32 = 0.
                RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val leadingZeros = Integer.numberOfLeadingZeros(x)
                    // -1257966797 is the unsigned bit pattern of the largest power of sqrt(2) that fits in an int
                    val cmp = (-1257966797 ushr leadingZeros) - x
                    // cmp ushr 31 is 1 exactly when cmp is negative, meaning x is above the
                    // shifted threshold. That adds one to the floor result; otherwise the floor is
                    // kept.
                    return 31 - leadingZeros + (cmp ushr 31)
                }
                else -> throw AssertionError()
            }
            return 31 - Integer.numberOfLeadingZeros(x)
        }

        /**
         * Declared to return Nothing, so callers can use it in expression position, for example
         * after ?:, when a CompositionLocal has no value.
         */
        @JvmStatic
        fun noLocalProvidedFor(name: String): Nothing {
            throw IllegalStateException("CompositionLocal $name not present")
        }

        /**
         * Remembers a value across recomposition and also across saved-state restoration through
         * the surrounding SaveableStateRegistry. The first composition, and any change in inputs,
         * takes a stored value for the key out of the registry and restores it with saver. If
         * there is none, init is used.
         */
        @Composable
        @JvmStatic
        fun <T : Any> rememberSaveable(
            vararg inputs: Any?,
            saver: Saver<T, Any> = autoSaver(),
            key: String? = null,
            init: () -> T
        ): T {
            // Without an explicit key the position in the composition is used
            val finalKey = if (key == null || key.length == 0) currentCompositeKeyHash.toString(36) else key
            // With no registry present, the value is kept only by remember and nothing is saved.
            val registry = LocalSaveableStateRegistry.current
            val value = remember(*inputs) {
                var restored: T? = null
                if (registry != null) {
                    val stored = registry.consumeRestored(finalKey)
                    if (stored != null) {
                        restored = saver.restore(stored)
                    }
                }
                restored ?: init()
            }
            if (registry != null) {
                // rememberUpdatedState lets the registered provider read the newest saver and
                // value at save time without re-registering on every recomposition. The
                // DisposableEffect re-registers only when registry or finalKey change, and it
                // unregisters when this call leaves the composition.
                val saverState = rememberUpdatedState(saver)
                val valueState = rememberUpdatedState(value)
                DisposableEffect(registry, finalKey) {
                    val entry = registry.registerProvider(finalKey) {
                        with(saverState.value) {
                            // The SaverScope delegates canBeSaved to the registry, so the saver's
                            // checks follow what the registry accepts.
                            SaverScope { registry.canBeSaved(it) }.save(valueState.value)
                        }
                    }
                    onDispose { entry.unregister() }
                }
            }
            return value
        }

        /**
         * A clickable Material3 list row with a headline, supporting text and a decorative leading
         * icon. It is wrapped in ThemeProvider so that preference composables inside see the
         * preference flow and theme. With the default description, the supporting slot still holds
         * an empty Text.
         */
        @Composable
        @JvmStatic
        fun ActionCard(
            title: String,
            icon: ImageVector,
            description: String = "",
            onClick: () -> Unit
        ) {
            ThemeProvider {
                ListItem(
                    headlineContent = { Text(title) },
                    modifier = Modifier.clickable(onClick = onClick),
                    supportingContent = { Text(description) },
                    leadingContent = { Icon(icon, contentDescription = null) }
                )
            }
        }

        /**
         * Permission step of onboarding. On each composition it asks viewModel whether both
         * "Accessibility" and "Overlay" are granted. If so, it shows a success layout whose Finish
         * button calls onFinish. Otherwise it shows an explanation and a Next button that opens
         * PermissionsHelpDialog.
         */
        @Composable
        @JvmStatic
        fun PermissionsScreen(
            navController: NavController,
            onFinish: () -> Unit,
            viewModel: PermissionsViewModel = hiltViewModel<PermissionsViewModel>()
        ) {
            val showHelp = remember { mutableStateOf(false) }
            val context = LocalContext.current
            Box {
                if (viewModel.areAllPermissionsGranted(context, listOf("Accessibility", "Overlay"))) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.second),
                            contentDescription = "Image1",
                            modifier = Modifier.padding(start = 50.dp, end = 50.dp)
                        )
                        Spacer(Modifier.height(25.dp))
                        Text(
                            text = "All permissions granted!",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 1.sp,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.headlineMedium
                        )
                        Spacer(Modifier.height(24.dp))
                        Button(
                            onClick = { onFinish() },
                            modifier = Modifier.padding(horizontal = 16.dp)
                        ) {
                            Text("Finish")
                        }
                    }
                } else {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.first),
                            contentDescription = "Image1",
                            modifier = Modifier.padding(start = 50.dp, end = 50.dp)
                        )
                        Spacer(Modifier.height(25.dp))
                        Text(
                            text = "We need your permission",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 1.sp,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.headlineMedium
                        )
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = "RallaRio needs your permission to block Short videos and show pop-ups.\nYour data remains private and is never extracted from your device",
                            modifier = Modifier.padding(10.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 1.sp,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        Spacer(Modifier.height(16.dp))
                        Button(
                            onClick = { showHelp.value = true },
                            modifier = Modifier.padding(horizontal = 16.dp)
                        ) {
                            Text("Next")
                        }
                    }
                    // The dialog exists only in the not-granted branch, so it is gone once that
                    // branch stops being composed. Its dismiss callback resets showHelp so that
                    // Next can open it again.
                    if (showHelp.value) {
                        PermissionsHelpDialog(navController, { showHelp.value = false })
                    }
                }
            }
        }

        /**
         * To unpack, Float.fromBits((packed shr 32).toInt()) recovers first and
         * Float.fromBits(packed.toInt()) recovers second.
         */
        @JvmStatic
        fun packFloatPair(first: Float, second: Float): Long {
            // first occupies the high 32 bits and second the low 32 bits. The mask stops the sign
            // extension of a negative second from overwriting first. For example, (1f, 2f) packs
            // to 0x3F80000040000000.
            return (first.toBits().toLong() shl 32) or
                    (second.toBits().toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun packFloatPairAlt(first: Float, second: Float): Long {
            // This uses the same layout as packFloatPair, with first high and second low.
            return (first.toBits().toLong() shl 32) or
                    (second.toBits().toLong() and 0xFFFFFFFFL)
        }

        /**
         * Reads a JVM system property as a Long. A missing property, or one hidden by a
         * SecurityException, returns defaultValue without any range check. A present value must
         * parse as a Long and lie in minValue..maxValue inclusive, or an IllegalStateException is
         * thrown. Example: with bounds 1..10, "0" and "abc" both throw, while "7" returns 7.
         */
        @JvmStatic
        fun systemProp(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            val value = try {
                System.getProperty(propertyName)
            } catch (e: SecurityException) {
                null
            } ?: return defaultValue
            val parsed = value.toLongOrNull()
                ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$value'")
            if (minValue > parsed || parsed > maxValue) {
                throw IllegalStateException(
                    "System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'"
                )
            }
            return parsed
        }

        /**
         * Shows one feature line: a 24 dp icon, a 16 dp gap, then a column with the title above
         * the description. The title's 8 dp bottom padding plus the 8 dp Spacer put 16 dp between
         * the two texts.
         */
        @Composable
        @JvmStatic
        fun FeatureRow(
            title: String,
            description: String,
            imageVector: ImageVector
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = imageVector,
                    contentDescription = "Mode Icon",
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(16.dp))

                Column {
                    Text(
                        text = title,
                        modifier = Modifier.padding(bottom = 8.dp),
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = description,
                        modifier = Modifier.padding(bottom = 8.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }

        /**
         * Int overload with default bounds 1..Int.MAX_VALUE. The Long overload returns either a
         * value inside these Int bounds or the widened Int default, so toInt never truncates.
         */
        @JvmStatic
        fun systemProp(propertyName: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int {
            return systemProp(propertyName, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()
        }

        /**
         * Fixed explainer section: a heading, a subtitle, and one FeatureRow for each of the two
         * modes, separated by 16 dp.
         */
        @Composable
        @JvmStatic
        fun ModesExplainedSection() {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Modes Explained",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = "You decide, we provide the tools so you stay mindful",
                    modifier = Modifier.padding(10.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 1.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
                FeatureRow(
                    "Block Short Videos",
                    "Block directly any Reel/Shorts video from your feed",
                    Icons.Filled.PlayDisabled
                )
                Spacer(Modifier.height(16.dp))
                FeatureRow(
                    "Anti Scroll Control",
                    "RallaRio shows a pop-up after a certain amount of scrolling",
                    Icons.Filled.AdUnits
                )
            }
        }

        /**
         * Intro page of onboarding: an illustration above a title and description read from string
         * resources, so locale-specific resources apply when they exist.
         */
        @Composable
        @JvmStatic
        fun OnboardingIntro() {
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.third),
                    contentDescription = "Image1",
                    modifier = Modifier.padding(start = 50.dp, end = 50.dp)
                )
                Spacer(Modifier.height(25.dp))
                Text(
                    text = stringResource(R.string.intro_title),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.intro_description),
                    modifier = Modifier.padding(10.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 1.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }

        /**
         * Returns Nothing so it can end an expression when an index counter would overflow.
         */
        @JvmStatic
        fun throwIndexOverflow(): Nothing {
            throw ArithmeticException("Index overflow has happened.")
        }

        /**
         * Mode choice page. Each ChoiceOption is highlighted by comparing
         * viewModel.selectedOption.value with its literal. Its click handler is an
         * OnboardingStateSetter built from the view model and that same literal.
         */
        @Composable
        @JvmStatic
        fun OnboardingScreen(
            viewModel: OnboardingViewModel = hiltViewModel<OnboardingViewModel>()
        ) {
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.mode_title),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.mode_description),
                    modifier = Modifier.padding(10.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 1.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(Modifier.height(16.dp))
                // selected compares against the exact string the setter stores, so each pair of
                // literals must stay identical.
                ChoiceOption(
                    "Avoid doom-scrolling completely, only use social media for networking, learning and self-improvement",
                    viewModel.selectedOption.value == "destroy-doomscrolling",
                    Icons.Filled.MobileOff,
                    OnboardingStateSetter(viewModel, "destroy-doomscrolling", 0)
                )
                Spacer(Modifier.height(32.dp))
                ChoiceOption(
                    "Limit doom-scrolling, but don't quit completely (e.g., maximum of 1 hour per day for Shorts/Reels)",
                    viewModel.selectedOption.value == "limit-doomscrolling",
                    Icons.Filled.LockClock,
                    OnboardingStateSetter(viewModel, "limit-doomscrolling", 0)
                )
                Spacer(Modifier.height(16.dp))
            }
        }

        /**
         * Button-based option that draws its own selection state. A selected option gets primary
         * content color and a 1 dp primary border; an unselected one gets onSurface content and no
         * border. The container stays surface in both cases, so color and border are the only
         * cues.
         */
        @Composable
        @JvmStatic
        fun ChoiceOption(
            text: String,
            selected: Boolean,
            imageVector: ImageVector,
            onClick: () -> Unit
        ) {
            Button(
                onClick = onClick,
                modifier = Modifier.padding(horizontal = 16.dp),
                shape = MaterialTheme.shapes.medium,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                ),
                border = if (!selected) null else BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(imageVector, contentDescription = null)
                    Spacer(Modifier.width(16.dp))
                    Text(text)
                }
            }
        }

        /**
         * Publishes a preference flow and a PreferenceTheme as composition locals for content. The
         * default flow is chosen in composition. In edit mode, as in layout previews, it holds an
         * empty MapPreferences; otherwise it is built from the default SharedPreferences.
         */
        @Composable
        @JvmStatic
        fun ThemeProvider(
            preferenceFlow: MutableStateFlow<Preferences> =
                if (LocalView.current.isInEditMode) {
                    MutableStateFlow(MapPreferences(emptyMap()))
                } else {
                    val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(LocalContext.current)
                    defaultSharedPreferences.getPreferenceFlow()
                },
            theme: PreferenceTheme = PreferenceTheme(
                PaddingValues(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
                MaterialTheme.typography.labelLarge,
                PaddingValues(16.dp),
                16.dp,
                0.38f,
                56.dp,
                MaterialTheme.colorScheme.onBackground,
                MaterialTheme.colorScheme.onSurface,
                MaterialTheme.typography.bodyLarge,
                MaterialTheme.colorScheme.onBackground,
                MaterialTheme.typography.bodyMedium
            ),
            content: @Composable () -> Unit
        ) {
            // Only content composed inside this call sees these values.
            CompositionLocalProvider(
                LocalPreferenceFlow provides preferenceFlow,
                LocalPreferenceTheme provides theme,
                content = content
            )
        }

        /**
         * Settings page: ScreenHeader above a LazyColumn of three items. These are a button that
         * opens PermissionsHelpDialog, a button that opens the help URL, and
         * PermissionsHelpContent, which receives the URL and a callback that launches any URL it
         * passes back.
         */
        @Composable
        @JvmStatic
        fun SettingsScreen(
            navController: NavController,
            viewModel: PermissionsViewModel = hiltViewModel<PermissionsViewModel>(),
            settingsViewModel: SettingsViewModel = hiltViewModel<SettingsViewModel>()
        ) {
            // The header stands above the list.
            Column {
            ScreenHeader()
            // asStateFlow applies only to a MutableStateFlow, so helpUrl must be one.
            // collectAsState shows the literal default only until the flow's first value is
            // collected.
            val helpUrl = settingsViewModel.helpUrl.asStateFlow().collectAsState("https://dontkillmyapp.com/")
            val permissionStates = viewModel.permissionStates.collectAsState()
            val showHelp = remember { mutableStateOf(false) }
            val context = LocalContext.current
            // Every URL launch on this page goes through this launcher. Its result callback is
            // empty, so the outcome of the opened activity is ignored.
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
            if (showHelp.value) {
                PermissionsHelpDialog(navController, { showHelp.value = false })
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                item {
                    // A missing map entry counts the same as false. The button therefore stays
                    // enabled until both "Accessibility" and "Overlay" map to true.
                    Button(
                        onClick = { showHelp.value = true },
                        enabled = permissionStates.value["Accessibility"] != true || permissionStates.value["Overlay"] != true
                    ) {
                        Text(context.packageName)
                    }
                }
                item {
                    Button(onClick = { launcher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(helpUrl.value))) }) {
                        Text(helpUrl.value)
                    }
                }
                item {
                    PermissionsHelpContent(navController, viewModel, helpUrl.value) {
                        launcher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                    }
                }
            }
            }
        }

        /**
         * Cancels channel after it has been consumed. A null cause, from normal completion,
         * cancels with null, and a CancellationException is passed through unchanged. Any other
         * failure is wrapped in a new CancellationException whose cause is the original, because
         * cancel accepts only that type.
         */
        @JvmStatic
        fun cancelConsumed(channel: ReceiveChannel<*>, cause: Throwable?) {
            var cancellation: CancellationException? = null
            if (cause != null) {
                if (cause is CancellationException) {
                    cancellation = cause
                }
                if (cancellation == null) {
                    cancellation = CancellationException("Channel was consumed, consumer had failed")
                    cancellation.initCause(cause)
                }
            }
            channel.cancel(cancellation)
        }

        @JvmStatic
        fun log(message: String) {
            // Every message always goes to logcat under the RallaRio tag.
            Log.d("RallaRio", message)
            if (listOf("alpha", "debug").contains("release")) {
                val line = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date()) +
                        " DEBUG/RallaRio: " + message
                val context = RallaRioApplication.appContext
                val logDir = File(context.filesDir, "logs")
                if (!logDir.exists()) {
                    logDir.mkdirs()
                }
                val logFile = File(logDir, "app_log.txt")
                // Rotate the log once it grows beyond 50 MB
                if (logFile.length() > 52428800L) {
                    val parent = logFile.parent
                    var baseName = logFile.name
                    val dotIndex = baseName.lastIndexOf(".")
                    if (dotIndex != -1) {
                        baseName = baseName.substring(0, dotIndex)
                    }
                    val backupFile = File(parent, baseName + "_backup.txt")
                    if (backupFile.exists()) {
                        backupFile.delete()
                    }
                    logFile.renameTo(backupFile)
                }
                try {
                    FileWriter(logFile, true).use {
                        it.append(line).append("\n")
                    }
                } catch (e: IOException) {
                    Log.e("FileLogger", "Error writing log to file", e)
                }
            }
        }
    }
}
