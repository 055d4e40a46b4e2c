/*
 * Shared permission UI. permissionRequestText is also read by PermissionStepCard. The dialog's two
 * buttons each start a system settings screen through the composition's context. ScreenHeader
 * shows the app_name string resource with the headlineMedium style.
 */
package app.ui.components

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.encoders.ConfirmDialog
import com.brisalia.rallario.R

/** Why the blocking needs the accessibility service and the overlay. */
const val permissionRequestText =
    "RallaRio needs your permission to block Short videos and show pop-ups.\nYour data remains private and is never extracted from your device"

/** Opens the settings screens of the two permissions the blocking needs. */
@Composable
fun PermissionsHelpDialog(navController: NavController, onDismiss: () -> Unit) {
    // This context is used for both startActivity calls in the dialog's buttons.
    val context = LocalContext.current
    ConfirmDialog(
        onDismissRequest = onDismiss,
        title = { Text("We need your permission", style = MaterialTheme.typography.titleLarge) },
        buttons = {
            Row {
                // This intent carries no data, so it opens the general accessibility settings list
                // rather than an entry for this app.
                TextButton(onClick = { context.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)) }) {
                    Text("Accessibility")
                }
                // Unlike the accessibility button, this intent carries a "package:" URI, so
                // settings opens this app's overlay entry. Neither button calls onDismiss, so the
                // dialog stays until onDismissRequest fires.
                TextButton(onClick = {
                    context.startActivity(
                        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                    )
                }) { Text("Overlay") }
            }
        },
        modifier = Modifier.padding(16.dp)
    ) {
        // This is the same text that PermissionStepCard shows.
        Text(permissionRequestText)
    }
}

/** The app's name over a screen's content. */
@Composable
fun ScreenHeader() {
    Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium, modifier = Modifier.padding(16.dp))
}
