/*
 * Builds the overview screen and its pause dialog, plus two helpers that run Java-written
 * coroutine bodies from Kotlin. OverviewScreen reads four flows from OverviewViewModel and
 * PremiumViewModel, and keeps remembered state for the icon list, the countdown text and the
 * dialog flag. Two effects write that state: AppIconsCollector fills the icons once, and
 * ElapsedTimeUpdater rewrites the countdown each time remainingSeconds changes. The switch
 * persists the opposite of the shown value through AntiShortsPersister on the IO dispatcher. A
 * confirmed pause either sends a non-premium user to the premium screen or passes the total
 * minutes to ResetAfterAction. body and launchBody cast the Java SuspendLambda objects to Kotlin's
 * suspend function type, so those objects must have that shape.
 */
package screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.details.ui.ResetAfterAction
import app.encoders.keyboardArrowRightIcon
import app.rallario.overview.AntiShortsPersister
import com.brisalia.rallario.ui.viewmodels.OverviewViewModel
import com.brisalia.rallario.ui.viewmodels.PremiumViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.overview.AppIconsCollector
import ui.overview.ElapsedTimeUpdater

/**
 * The overview: the header, the anti-shorts switch, the pause with its countdown (hidden while
 * hidePauseReels), the monitored apps' icons and the Anti Scroll Apps and Share cards.
 */
@Composable
fun OverviewScreen(navController: NavController, viewModel: OverviewViewModel, premiumViewModel: PremiumViewModel) {
    val context = LocalContext.current
    val antiShortsActive by viewModel.antiShortsFlow.collectAsState()
    val hidePauseReels by viewModel.hidePauseReelsFlow.collectAsState()
    val isPremium by premiumViewModel.isPremium.collectAsState()
    val remainingSeconds by viewModel.remainingSecondsFlow.collectAsState()
    // These three values are written by the effects and the dialog below. They are lost and
    // rebuilt when the screen leaves composition.
    val icons = remember { mutableStateOf(emptyList<ImageBitmap>()) }
    val countdown = remember { mutableStateOf("") }
    val showPauseDialog = remember { mutableStateOf(false) }
    // Runs once and gives AppIconsCollector the icons state to fill with bitmaps.
    LaunchedEffect(Unit) { launchBody(AppIconsCollector(viewModel, icons, null)) }
    // Each new remainingSeconds value cancels the running ElapsedTimeUpdater and starts another,
    // which rewrites the countdown text.
    LaunchedEffect(remainingSeconds) { launchBody(ElapsedTimeUpdater(viewModel, countdown, null)) }

    Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("36 Days", style = MaterialTheme.typography.headlineLarge, fontWeight = FontWeight.Bold)
            Text(
                "That's the average time a person spends on social media every year. Is it worth it?\nNow, you have a choice!",
                textAlign = TextAlign.Center
            )
        }
        Spacer(Modifier.padding(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Block Short Videos", modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            // The write runs in viewModelScope, so it finishes even if the screen leaves. The
            // switch itself moves only when antiShortsFlow emits the stored value.
            Switch(checked = antiShortsActive, onCheckedChange = {
                // The negated value is computed from the state as it is read here.
                viewModel.viewModelScope
                    .launch(Dispatchers.IO, block = body(AntiShortsPersister(viewModel, !antiShortsActive, null)))
            })
        }
        if (!hidePauseReels) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The remaining pause counts down while one runs.
                Box(modifier = Modifier.weight(1f)) {
                    // With remainingSeconds at 0 or below, the slot stays empty but keeps its
                    // width, so the Enable button does not move.
                    if (remainingSeconds > 0) Text(countdown.value, style = MaterialTheme.typography.titleMedium)
                }
                Button(onClick = { showPauseDialog.value = true }) { Text("Enable") }
            }
        }
        // The dialog stays while the flag is true. Dismissing it clears the flag, and Confirm
        // leaves clearing to the callback.
        if (showPauseDialog.value) {
            // Hours and minutes are combined into minutes first, so 1 and 30 give 90. AppFlowTest
            // expects that pause to store 5400 seconds.
            PauseDialog(showPauseDialog) { hours, minutes ->
                // Without premium, goes to the premium screen and leaves the pause unchanged.
                if (!isPremium) navController.navigate("premiumSubscription")
                else ResetAfterAction(viewModel, hours * 60 + minutes, 1, showPauseDialog).invoke()
            }
        }
        Row(modifier = Modifier.padding(vertical = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Draws one 40 dp image per collected icon, 8 dp apart, in a single row.
            for (icon in icons.value) Image(bitmap = icon, contentDescription = null, modifier = Modifier.size(40.dp))
        }
        // The whole card is clickable and opens the app list route.
        Card(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable { navController.navigate("appList") }) {
            Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text("Anti Scroll Apps", style = MaterialTheme.typography.titleMedium)
                    Text("RallaRio detects when you are lost in scrolling and shows a PopUp to take you back to awareness")
                }
                Icon(keyboardArrowRightIcon, contentDescription = "Navigate Forward")
            }
        }
        // Uses the same shareApp helper as the settings screen.
        Card(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable { shareApp(context) }) {
            Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Share, contentDescription = null)
                Spacer(Modifier.width(16.dp))
                Column {
                    Text("Share RallaRio", style = MaterialTheme.typography.titleMedium)
                    Text("Share app with those that matter to you")
                }
            }
        }
    }
}

/** Hours and minutes of a pause; Confirm hands both to onConfirm. */
@Composable
private fun PauseDialog(showDialog: androidx.compose.runtime.MutableState<Boolean>, onConfirm: (Int, Int) -> Unit) {
    // The fields hold raw text. On Confirm, empty or non-numeric text becomes 0, so "" and "45"
    // give 0 hours and 45 minutes.
    val hours = remember { mutableStateOf("") }
    val minutes = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = { showDialog.value = false },
        confirmButton = {
            Button(onClick = { onConfirm(hours.value.toIntOrNull() ?: 0, minutes.value.toIntOrNull() ?: 0) }) { Text("Confirm") }
        },
        text = {
            Column {
                // Builds the Hours and Minutes fields from one template, each bound to its own
                // state.
                for ((label, state) in listOf("Hours" to hours, "Minutes" to minutes)) {
                    OutlinedTextField(
                        value = state.value,
                        onValueChange = { state.value = it },
                        label = { Text(label) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true
                    )
                }
            }
        }
    )
}

/** A coroutine body written as a Java SuspendLambda, as the block of launch or LaunchedEffect. */
@Suppress("UNCHECKED_CAST")
fun body(block: Any): suspend CoroutineScope.() -> Unit = block as suspend CoroutineScope.() -> Unit

/** Runs a coroutine body written as a Java SuspendLambda in this scope. */
suspend fun CoroutineScope.launchBody(block: Any) = body(block)(this)
