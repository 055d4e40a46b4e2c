package rallario.detect

import com.brisalia.rallario.services.RallaRioAccessibilityService
import kotlin.jvm.internal.Ref

class BlockCheckCoroutine(val rallaRioService: RallaRioAccessibilityService,
                          val packageName: String, val timestamp: Ref.LongRef, val modeId: Int) {
    suspend fun run() {
        // timestamp.element is read when run() executes, not when the object is built.
        rallaRioService.scrollDetector.checkApp(
            rallaRioService.applicationContext,
            packageName,
            timestamp.element,
            modeId)
    }

}
