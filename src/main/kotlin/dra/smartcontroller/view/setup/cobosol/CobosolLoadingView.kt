/*
 * Shows a loading overlay while suspend blocks run. It counts overlapping calls, so the overlay
 * appears on the first entry and hides only after the last one ends.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.common.view.fxml2
import dra.fx.view.BaseView
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import javafx.scene.Parent
import tornadofx.hide
import tornadofx.longpress
import tornadofx.show

/**
 * 로딩 진행률 바 화면 및 영역
 */
class CobosolLoadingView : BaseView() {
    override val root: Parent by fxml2("/fxml/cobosol/LoadingView.fxml")

    /**
     * Number of invoke calls still running. For two overlapping calls the count goes 0→1 (show),
     * 1→2, 2→1, 1→0 (hide).
     */
    private val counter = AtomicInteger(0)
    val isActive get() = counter.get() > 0

    init {
        // 10초 동안 길게 누르면 화면 숨기기
        root.longpress(javafx.util.Duration(10000.0)) {
            if (root.isVisible) {
                hide()
            }
        }
        root.hide()
    }

    fun fx(block: suspend () -> Unit) {
        dra.fx.fx {
            block()
        }
    }

    suspend operator fun invoke(block: suspend () -> Unit) {
        if (counter.incrementAndGet() == 1) {
            root.show()
        }
        try {
            // 로딩 화면 표시 후 잠시 대기
            kotlinx.coroutines.time.delay(Duration.ofMillis(100))
            block()
        } finally {
            // Runs in finally, so a block that throws still lowers the count and can hide the
            // overlay.
            if (counter.decrementAndGet() == 0) {
                root.hide()
            }
        }
    }

}
