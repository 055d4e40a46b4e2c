/*
 * Renders one permission step in a scrolling column. Any step other than 0 takes the overlay
 * branch, so steps 1 and higher all look the same. Both branches use the shared
 * permissionRequestText: the accessibility branch hands it to ConsentContent, and the overlay
 * branch prints it directly above Continue.
 */
package app.encoders

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.components.permissionRequestText

/**
 * The card of the first permission still missing: step 0 asks consent for the accessibility
 * service and opens its settings, step 1 opens the overlay permission screen.
 */
@Composable
fun PermissionStepCard(missingCount: Int, step: Int, onDisagree: () -> Unit, navController: NavController, context: Context) {
    val text = permissionRequestText
    // verticalScroll comes before padding, so the padding sits inside the scrolled content and
    // scrolls with it.
    Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(if (step == 0) "Accessibility" else "Overlay", style = MaterialTheme.typography.titleLarge)
        if (step == 0) {
            ConsentContent(
                onAgree = { context.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)) },
                onDisagree = onDisagree,
                textBody = text
            )
            // "accessibilityInstructions" is registered in MainNavHost, where its back callback
            // pops this route.
            TextButton(onClick = { navController.navigate("accessibilityInstructions") }) { Text("Learn more") }
        } else {
            Text(text, style = MaterialTheme.typography.bodyLarge)
            // The "package:" URI scopes the overlay settings screen to this app's own entry.
            Button(onClick = {
                context.startActivity(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                )
            }) { Text("Continue") }
        }
    }
}
