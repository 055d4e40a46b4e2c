/*
 * Shows three onboarding pages in a horizontal pager, with a control row underneath. The pages are
 * a list of composable lambdas, so the pager's page count follows the list size, and adding a page
 * only means adding a lambda. The left arrow scrolls back one page in a coroutine from
 * rememberCoroutineScope. The right arrow's handler is an OnboardingNavigationAction object that
 * is given the pager state, the page list, that scope, the view model and the controller.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.brisalia.rallario.ui.viewmodels.OnboardingViewModel
import kotlinx.coroutines.launch

/**
 * The onboarding pager: the intro, the mode choice and the modes explained, with Skip and arrows.
 * The right arrow on the last page, and Skip, submit the choice and go to the overview.
 */
@Composable
fun OnboardingPager(navController: NavController, viewModel: OnboardingViewModel) {
    val pages: List<@Composable () -> Unit> = listOf(
        { RallaRioScreens.OnboardingIntro() },
        { RallaRioScreens.OnboardingScreen(viewModel) },
        { RallaRioScreens.ModesExplainedSection() }
    )
    // The page count lambda reads pages.size, which is 3, so the valid pages are 0, 1 and 2.
    val pagerState = rememberPagerState { pages.size }
    // The scope is tied to this composition, so a scroll still running is cancelled when the pager
    // leaves the screen.
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the pager all the height left after the control row is measured.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page -> pages[page]() }
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted Box takes the free width, which pushes the arrows to the row's end.
            Box(modifier = Modifier.weight(1f)) {
                // Skip submits the option before navigating. navigate("overview") has no popUpTo,
                // so the onboarding entry stays below overview on the back stack.
                TextButton(onClick = {
                    viewModel.submitOption()
                    navController.navigate("overview")
                }) {
                    Text("Skip", color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            // The left arrow is hidden on page 0. On page 2, for example, it animates to page 1.
            if (pagerState.currentPage > 0) {
                IconButton(onClick = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) } }) {
                    Icon(Icons.AutoMirrored.Outlined.KeyboardArrowLeft, contentDescription = null)
                }
            }
            FilledIconButton(onClick = OnboardingNavigationAction(pagerState, pages, scope, viewModel, navController, 0)) {
                // The tint is fixed to white instead of being taken from the colour scheme.
                Icon(Icons.AutoMirrored.Outlined.KeyboardArrowRight, contentDescription = "Localized description", tint = Color.White)
            }
        }
    }
}
