package rallario.detect

import com.brisalia.rallario.services.RallaRioAccessibilityService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class BlockCheckCoroutine(val rallaRioService: RallaRioAccessibilityService,
                          val packageName: String, val timestamp: Ref.LongRef, val scrollId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // timestamp.element is read when the coroutine runs, not when the object is built.
        rallaRioService.blockChecker.checkApp(
            rallaRioService.applicationContext,
            packageName,
            timestamp.element,
            scrollId)
    }

}
