package app.ui.screens

import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls the onboarding pager one page forward, animated (the next/finish buttons' scroll task).
 */
suspend fun scrollToNextPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
}
