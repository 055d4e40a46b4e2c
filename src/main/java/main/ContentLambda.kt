package main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.encoders.MainScreen
import app.theme.ThemedContent
import com.brisalia.rallario.ui.activities.MainActivity

/**
 * The activity's content: MainScreen in the app theme, starting with onboarding until the survey
 * is completed.
 */
class ContentLambda(val activity: MainActivity, val surveyCompleted: Boolean, val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        ThemedContent {
            MainScreen(activity.firebaseAnalytics, startWithOnboarding = !surveyCompleted)
        }
    }

    // A composable lambda is a (Composer, Int) -> Unit once compiled.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
