/*
 * Builds the settings list, the troubleshooting help cards, the premium screen, and intent helpers
 * for sharing, store review, mail and log sending. SettingsListScreen chooses, from isPremium,
 * between two live preference rows and two locked rows that lead to the premium route. It then
 * adds action cards that navigate or start activities. PermissionsHelpContent offers an Autostart
 * card only when the view model reports support, and that card opens the first vendor screen this
 * device resolves. sendLogs exposes the log file through the app's FileProvider authority, so the
 * provider must be declared under that name.
 */
package screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ContactSupport
import androidx.compose.material.icons.filled.BatteryUnknown
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.RestartAlt
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material.icons.filled.Troubleshoot
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import app.encoders.takeDeepBreathMessage
import app.ui.screens.RallaRioScreens
import com.brisalia.rallario.ui.viewmodels.PermissionsViewModel
import com.brisalia.rallario.ui.viewmodels.PremiumViewModel
import java.io.File
import me.zhanghai.compose.preference.Preference
import me.zhanghai.compose.preference.checkboxPreference
import me.zhanghai.compose.preference.textFieldPreference

/**
 * The settings: the popup message and the pause button's visibility (locked rows that lead to
 * premium without it), then the review, share, premium, contact and troubleshooting rows.
 */
@Composable
fun SettingsListScreen(navController: NavController, premiumViewModel: PremiumViewModel) {
    val context = LocalContext.current
    val isPremium by premiumViewModel.isPremium.collectAsState()
    // The whole list is drawn inside the app's ThemeProvider.
    RallaRioScreens.ThemeProvider {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Both branches add two rows, so the divider and cards below keep their positions
            // whichever way isPremium goes.
            if (isPremium) {
                // The library stores the message under the key "popup_message", and
                // takeDeepBreathMessage is shown until the user saves a value.
                textFieldPreference(
                    key = "popup_message",
                    defaultValue = takeDeepBreathMessage,
                    title = { Text("Personalize PopUp message") },
                    summary = { Text("AntiScroll Popup message") }
                )
                // Stored under "hidePauseReels", the same name as the flag the overview uses to
                // hide its pause row.
                checkboxPreference(
                    key = "hidePauseReels",
                    defaultValue = false,
                    title = { Text("Hide Pause Reels Button") },
                    modifier = Modifier.fillMaxWidth()
                )
            } else {
                // Locked rows show only titles, with no stored value behind them.
                lockedRow(navController, "Personalize PopUp message")
                lockedRow(navController, "Hide Pause Reels Button")
            }
            item { HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(16.dp), thickness = 1.dp) }
            item {
                if (isPremium) {
                    // Premium users reach the manage route, and everyone else reaches the purchase
                    // route.
                    RallaRioScreens.ActionCard("Manage premium", Icons.Filled.WorkspacePremium, "You are using RallaRio Premium!") {
                        navController.navigate("managePremiumSubscription")
                    }
                } else {
                    RallaRioScreens.ActionCard("Get Premium", Icons.Filled.WorkspacePremium) { navController.navigate("premiumSubscription") }
                }
            }
            item {
                RallaRioScreens.ActionCard("Leave a Review", Icons.Filled.Star, "Support us by rating 5 Stars!") {
                    // The market scheme opens the store listing for this package. startActivity
                    // throws ActivityNotFoundException if no app handles it.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
                }
            }
            item {
                RallaRioScreens.ActionCard("Share RallaRio", Icons.Outlined.Share, "Share RallaRio with your friends and family!") {
                    shareApp(context)
                }
            }
            // ACTION_SENDTO with a mailto URI offers only apps that handle mail addresses.
            item {
                RallaRioScreens.ActionCard(
                    "Contact Us",
                    Icons.Filled.Email,
                    "Don't hesitate to send over any questions or suggestions to contact@app.example."
                ) { context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:contact@app.example"))) }
            }
            item {
                RallaRioScreens.ActionCard("Troubleshooting", Icons.Filled.Troubleshoot) { navController.navigate("troubleshooting") }
            }
        }
    }
}

/** A setting that needs premium: shown disabled, and a tap leads to premium. */
private fun LazyListScope.lockedRow(navController: NavController, title: String) = item {
    // The row is shown disabled, so taps are caught by this Box and sent to the premium route.
    Box(modifier = Modifier.clickable { navController.navigate("premiumSubscription") }) {
        // The checkbox has no change handler and is disabled, so it only shows an unchecked box.
        Preference(
            title = { Text(title) },
            enabled = false,
            widgetContainer = { Checkbox(checked = false, onCheckedChange = null, enabled = false) }
        )
    }
}

/**
 * Sends the store link of this package as plain text through a chooser with no title.
 */
fun shareApp(context: Context) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.packageName)
    context.startActivity(Intent.createChooser(send, null))
}

/** Mails the app's log file, through the FileProvider, to sendTo. */
fun sendLogs(context: Context, sendTo: String) {
    // Reads files/logs/app_log.txt. getUriForFile throws IllegalArgumentException if the
    // provider's configured paths do not cover that file.
    val logFile = File(File(context.filesDir, "logs"), "app_log.txt")
    // The authority is the package name plus ".provider", which must match the provider declared
    // in the manifest.
    val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", logFile)
    val emailIntent = Intent(Intent.ACTION_SEND)
    // A mail MIME type narrows the chooser toward mail apps.
    emailIntent.setType("vnd.android.cursor.dir/email")
    // EXTRA_EMAIL expects an array of addresses, even for a single one.
    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(sendTo))
    emailIntent.putExtra(Intent.EXTRA_STREAM, uri)
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "App logs for debugging")
    // Lets the chosen mail app read the content URI.
    emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // The chooser has its own title, and the read grant travels with the intent.
    context.startActivity(Intent.createChooser(emailIntent, "Send email..."))
}

/** The "Other help" cards of the troubleshooting screen. */
@Composable
fun PermissionsHelpContent(navController: NavController, viewModel: PermissionsViewModel, helpUrl: String, openUrl: (String) -> Unit) {
    val context = LocalContext.current
    // The Autostart card appears only while this flow is true.
    val autostartSupported by viewModel.autostartSupported.collectAsState()
    Column {
        Text("Other help", style = MaterialTheme.typography.titleMedium)
        Text("If you are facing any issues with the app, please try the following steps to resolve them.", style = MaterialTheme.typography.bodyMedium)
        RallaRioScreens.ActionCard("Restart accessibility service", Icons.Filled.RestartAlt, "If the service is not working properly") {
            navController.navigate("accessibilityInstructionsRestart")
        }
        if (autostartSupported) {
            RallaRioScreens.ActionCard("Enable Autostart", Icons.Filled.PlayArrow, "To prevent the service from being killed by the system") {
                // A vendor screen opens only if one resolves, but the enabled flag is stored as
                // true either way.
                autostartIntent(context)?.let { context.startActivity(it) }
                PermissionsViewModel.setAutostartEnabled(context, true)
            }
        }
        RallaRioScreens.ActionCard("Device specific battery optimizations", Icons.Filled.BatteryUnknown, "Any device specific battery optimizations that need to be enabled") {
            openUrl(helpUrl)
        }
        RallaRioScreens.ActionCard("Clean Cache and Data", Icons.Filled.Storage, "If the app is crashing or not working properly") {
            // Opens the system details page for this package, where its cache and data can be
            // cleared.
            context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName)))
        }
        RallaRioScreens.ActionCard("Contact Support", Icons.AutoMirrored.Filled.ContactSupport, "Email us for any issues or suggestions") {
            // Sends the log file to the support address.
            sendLogs(context, "contact@app.example")
        }
    }
}

/** The first vendor autostart screen that this device has. */
private fun autostartIntent(context: Context): Intent? = autostart.AutostartIntents.intents.firstOrNull {
    // Keeps the first intent that resolves to at least one activity on this device. The result is
    // null when none do.
    context.packageManager.queryIntentActivities(it, 0).isNotEmpty()
}

/** Premium: what PremiumViewModel holds. No purchase is made here. */
@Composable
fun PremiumScreen(navController: NavController, premiumViewModel: PremiumViewModel) {
    val isPremium by premiumViewModel.isPremium.collectAsState()
    val productId by premiumViewModel.productId.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The heading follows isPremium, and productId is shown as it is held.
        Text(if (isPremium) "You are using RallaRio Premium!" else "Get Premium", style = MaterialTheme.typography.headlineMedium)
        Text(productId, style = MaterialTheme.typography.bodyMedium)
        // Finish returns to the previous screen.
        androidx.compose.material3.TextButton(onClick = { navController.popBackStack() }) { Text("Finish") }
    }
}
