/*
 * Builds the main frame from three composables: a top bar, a bottom bar and the navigation host. A
 * shared NavController and plain route strings are all that link them. Each route the bars
 * navigate to ("premiumSubscription", "overview", "appList", "settings") must stay registered in
 * MainNavHost under the same string, or navigating to it fails. The host starts at onboarding or
 * at overview. Each view model is requested with the activity as its owner, so a view model of a
 * given type is the same instance on every destination.
 */
package app.encoders

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brisalia.rallario.ui.viewmodels.PermissionsViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ui.screens.OnboardingPager
import app.ui.screens.RallaRioScreens
import screens.AppDetailsScreen
import screens.AppListScreen
import screens.OverviewScreen
import screens.PremiumScreen
import screens.SettingsListScreen

/** The top bar: the title, a back arrow when asked, and the "Upgrade" action when asked. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainTopBar(showBackButton: Boolean, navController: NavController, title: String, showPremiumButton: Boolean) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            if (showBackButton) {
                // navigateUp follows the NavController's own back stack.
                IconButton(onClick = { navController.navigateUp() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            }
        },
        actions = {
            // The upgrade action is drawn only while the premium button is asked for.
            if (showPremiumButton) {
                // The whole column is clickable, so tapping either the icon or the label opens
                // "premiumSubscription". MainNavHost maps that route to PremiumScreen. Each tap
                // pushes a new entry.
                Column(
                    modifier = Modifier.padding(end = 8.dp).clickable { navController.navigate("premiumSubscription") },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon has no content description because the "Upgrade" text under it
                    // carries the label.
                    Icon(Icons.Filled.WorkspacePremium, contentDescription = null, modifier = Modifier.size(28.dp).padding(top = 4.dp))
                    Text("Upgrade", color = MaterialTheme.colorScheme.primary, fontSize = 12.sp)
                }
            }
        }
    )
}

/** The bottom bar: Overview, Apps and Settings. */
@Composable
fun MainBottomBar(currentDestination: NavDestination?, navController: NavController, selectedTab: MutableState<String>) {
    // mapOf keeps insertion order, so the bar shows Overview, Apps and Settings in that order. The
    // two maps must share their keys, because icons.getValue throws for a tab that has no icon.
    val routes = mapOf("Overview" to "overview", "Apps" to "appList", "Settings" to "settings")
    val icons = mapOf("Overview" to Icons.Filled.Home, "Apps" to Icons.AutoMirrored.Filled.List, "Settings" to Icons.Filled.Settings)
    NavigationBar {
        for ((tab, route) in routes) {
            // A tab is selected when the current destination or any graph enclosing it has the
            // tab's route. A null destination gives null == true, which is false, so no tab is
            // highlighted.
            NavigationBarItem(
                selected = currentDestination?.hierarchy?.any { it.route == route } == true,
                onClick = {
                    selectedTab.value = tab
                    navController.navigate(route) {
                        // The empty anim block sets none of the enter or exit animation resources.
                        anim { }
                        // Only graph destinations pop up to the start destination, unless one of
                        // their ancestors is the current destination.
                        if (currentDestination is NavGraph &&
                            currentDestination.hierarchy.none { it.route == navController.currentDestination?.route }
                        ) {
                            // Example: if currentDestination is a NavGraph and the controller's
                            // current route is not in its hierarchy, the stack is popped back to
                            // the start destination, which is kept because the popUpTo block sets
                            // no inclusive flag, and then the tab's route is pushed. In every
                            // other case the route is simply pushed on top.
                            popUpTo(navController.graph.findStartDestination().id) { }
                        }
                    }
                },
                icon = { Icon(icons.getValue(tab), contentDescription = tab) },
                label = { Text(tab) }
            )
        }
    }
}

/** The destinations of the routes MainScreen names. */
@Composable
fun MainNavHost(startWithOnboarding: Boolean, navController: NavHostController, padding: PaddingValues) {
    // The view models belong to the activity, which serves them through its factory.
    val activity = LocalContext.current as ComponentActivity
    // The start destination is read from startWithOnboarding: true gives "onboarding", false gives
    // "overview".
    NavHost(
        navController = navController,
        startDestination = if (startWithOnboarding) "onboarding" else "overview",
        modifier = Modifier.padding(padding)
    ) {
        // viewModel(activity) takes its type from OnboardingPager's parameter, so that type is
        // scoped to the activity.
        composable("onboarding") { OnboardingPager(navController, viewModel(activity)) }
        composable("overview") {
            // This one instance is shared by the resume effect and PermissionsScreen below, so
            // both see the same permission state.
            val permissionsViewModel: PermissionsViewModel = viewModel(activity)
            // The missing permissions are checked again each time the activity resumes.
            LifecycleResumeEffect(Unit) {
                // The Unit key never changes, so recomposition does not restart the effect.
                // onPauseOrDispose must be returned, and it has nothing to undo here.
                permissionsViewModel.areAllPermissionsGranted(activity, null)
                onPauseOrDispose { }
            }
            // Both view model types come from OverviewScreen's parameter types.
            OverviewScreen(navController, viewModel(activity), viewModel(activity))
            // PermissionsScreen is composed in the same destination after OverviewScreen. Its
            // callback here finishes the whole activity, while the two instruction routes below
            // pass popBackStack.
            PermissionsScreen(navController, { activity.finish() }, permissionsViewModel)
        }
        // The two instruction routes render the same screen with the same arguments, so the screen
        // cannot tell which route opened it.
        composable("accessibilityInstructions") {
            RallaRioScreens.PermissionsScreen(navController, { navController.popBackStack() }, viewModel(activity))
        }
        composable("accessibilityInstructionsRestart") {
            RallaRioScreens.PermissionsScreen(navController, { navController.popBackStack() }, viewModel(activity))
        }
        // "troubleshooting" shows RallaRioScreens.SettingsScreen, whereas the "settings" tab route
        // shows SettingsListScreen.
        composable("troubleshooting") { RallaRioScreens.SettingsScreen(navController, viewModel(activity), viewModel(activity)) }
        composable("appList") { AppListScreen(navController, viewModel(activity)) }
        // The package name is read from the route path, so "appDetails/x" passes "x". If the
        // argument is missing, an empty string is passed instead.
        composable("appDetails/{packageName}") { entry ->
            AppDetailsScreen(entry.arguments?.getString("packageName") ?: "", viewModel(activity))
        }
        composable("settings") { SettingsListScreen(navController, viewModel(activity)) }
        // Both premium routes show PremiumScreen with identical arguments.
        composable("premiumSubscription") { PremiumScreen(navController, viewModel(activity)) }
        composable("managePremiumSubscription") { PremiumScreen(navController, viewModel(activity)) }
    }
}
