/*
 * Provides Compose screens for choosing a monitored app and editing its blocking settings.
 * AppListScreen starts an AppViewModelLaunch body once, shows AppViewModel's filtered list with a
 * search field, and navigates to the route "appDetails/" plus the tapped package name.
 * AppDetailsScreen starts a LoadPackageCoroutine body for that package and renders the loaded row
 * as two DropdownSetting cards. Each card hands its pick to a PreferenceChangeListener and formats
 * options with a DurationFormatter. The two cards use index 0 and index 1 for both of these.
 * DropdownSetting is a generic title, description and menu whose shown value changes only when the
 * caller passes a new selected value.
 */
package screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.navigation.NavController
import app.details.ui.DurationFormatter
import app.details.ui.LoadPackageCoroutine
import app.details.ui.PreferenceChangeListener
import app.di.AppConstants
import app.di.ModeRegistry
import com.brisalia.rallario.data.model.AppInfo
import com.brisalia.rallario.ui.viewmodels.AppDetailsViewModel
import com.brisalia.rallario.ui.viewmodels.AppViewModel
import unnamed.AppViewModelLaunch

/** The monitored apps that are installed, with a search field; a tap opens the app's details. */
@Composable
fun AppListScreen(navController: NavController, viewModel: AppViewModel) {
    // collectAsState recomposes the list each time filteredApps emits a new list.
    val apps by viewModel.filteredApps.collectAsState()
    val query by viewModel.searchQuery.collectAsState()
    // The Unit key runs the body once while the screen stays in composition. launchBody casts the
    // Java suspend lambda, built with a null continuation, and runs it in the effect's scope.
    LaunchedEffect(Unit) { launchBody(AppViewModelLaunch(viewModel, null)) }
    Column {
        // The new text is stored before filterApps runs, so the filter works on what was just
        // typed and not on the previous query.
        OutlinedTextField(
            value = query,
            onValueChange = {
                viewModel.searchQuery.value = it
                viewModel.filterApps()
            },
            label = { Text("Search") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        )
        LazyColumn {
            // Keying by packageName keeps each row tied to its app as the filtered list shrinks or
            // grows. LazyColumn requires unique keys, so two entries with the same package would
            // throw.
            items(apps, key = { it.packageName }) { app ->
                ListItem(
                    headlineContent = { Text(app.label) },
                    leadingContent = {
                        app.icon?.let {
                            // The drawable is rasterised at 96×96 pixels and then scaled into 40
                            // dp. An app whose icon is null gets no leading image.
                            Image(BitmapPainter(it.toBitmap(96, 96).asImageBitmap()), null, Modifier.size(40.dp))
                        }
                    },
                    modifier = Modifier.clickable { navController.navigate("appDetails/" + app.packageName) }
                )
            }
        }
    }
}

/** The blocking mode and the popup timeout of one app; each change is saved. */
@Composable
fun AppDetailsScreen(packageName: String, viewModel: AppDetailsViewModel) {
    val details by viewModel.details.collectAsState()
    // Keyed on packageName, so opening a different app cancels the previous load and starts a new
    // one.
    LaunchedEffect(packageName) { launchBody(LoadPackageCoroutine(viewModel, packageName, null)) }
    // The row is read again on each change, so a new object comes for every save.
    val app = details
    LazyColumn(modifier = Modifier.padding(16.dp)) {
        item { Spacer(Modifier.height(40.dp)) }
        // Whenever details holds no row, the not-found text replaces both cards.
        if (app == null) {
            item { Text("App not found", modifier = Modifier.fillMaxWidth().padding(16.dp)) }
        } else {
            item {
                DetailsCard {
                    // The title is the app's label, loaded from the PackageManager on each
                    // recomposition. The options are the ids of every registered mode, and the
                    // current mode's description is shown under the title.
                    DropdownSetting(
                        AppInfo.load(app.packageName, LocalContext.current.packageManager).label,
                        ModeRegistry.fromId(app.blockingMode).description,
                        ModeRegistry.modes.map { it.id },
                        app.blockingMode,
                        PreferenceChangeListener(0, viewModel),
                        DurationFormatter(0)
                    )
                }
            }
            item { Spacer(Modifier.height(40.dp)) }
            item {
                DetailsCard {
                    // Each interval is cast to String, so a non-String element would throw
                    // ClassCastException. The selected value is timeoutSeconds as decimal text, so
                    // it matches an option only if that option has the same digits, for example 30
                    // and "30".
                    DropdownSetting(
                        "PopUp Timeout",
                        "For how long make you think before dismissing the PopUp",
                        AppConstants.intervals.map { it as String },
                        app.timeoutSeconds.toString(),
                        PreferenceChangeListener(1, viewModel),
                        DurationFormatter(1)
                    )
                }
            }
        }
    }
}

@Composable
private fun DetailsCard(content: @Composable () -> Unit) {
    // Wraps each setting in a rounded card with a 4 dp shadow and 16 dp inner padding.
    Surface(shape = RoundedCornerShape(8.dp), color = MaterialTheme.colorScheme.surfaceVariant, shadowElevation = 4.dp) {
        Box(modifier = Modifier.padding(16.dp)) { content() }
    }
}

/** A setting with a title and a description whose value is chosen from a menu. */
@Composable
fun <T> DropdownSetting(
    title: String,
    description: String,
    items: List<T>,
    selected: T,
    onSelected: (T) -> Unit,
    label: (T) -> String
) {
    // Remembered per call site, so each setting's menu opens and closes on its own.
    val expanded = remember { mutableStateOf(false) }
    Column {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(description, style = MaterialTheme.typography.bodyMedium)
        Box {
            // The button shows the label of the current selection. Tapping it only opens the menu.
            TextButton(onClick = { expanded.value = true }) { Text(label(selected)) }
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                for (item in items) {
                    // Reports the pick and then closes the menu. The button text changes only
                    // after the caller recomposes with a new selected value.
                    DropdownMenuItem(text = { Text(label(item)) }, onClick = {
                        onSelected(item)
                        expanded.value = false
                    })
                }
            }
        }
    }
}
