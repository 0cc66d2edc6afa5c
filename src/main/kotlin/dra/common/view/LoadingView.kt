package dra.common.view

import dra.fx.view.BaseView
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import javafx.scene.Parent
import kotlinx.coroutines.delay
import kotlinx.coroutines.time.delay
import tornadofx.hide
import tornadofx.show

// 전체 앱 인터페이스를 막는 loading 표시
class LoadingView : BaseView() {
    private val counter : AtomicInteger = AtomicInteger(0)

    override val root: Parent by fxml2("/fxml/common/dimmView.fxml")

    fun isActive() : Boolean = counter.get() > 0

    fun fx(block: suspend () -> Unit) {
        dra.fx.fx { block() }
    }

    suspend operator fun invoke(block: suspend () -> Unit) {
        // Nested or concurrent calls share one overlay, so only the first caller to enter shows
        // it.
        if (counter.incrementAndGet() == 1) {
            root.show()
        }

        try {
            delay(Duration.ofMillis(100))
            block()

        }  finally {
            // This runs on failure or cancellation too, so the overlay hides once the last caller
            // leaves.
            if(counter.decrementAndGet() == 0) {
                root.hide()
            }
        }
    }

    fun forceHide(time: Long, op : () -> Unit) {
        dra.fx.fx {
            delay(time)
            root.hide()
            op()
        }
    }

    /** The loading [start] began; null when none runs (its completion callback clears it). */
    var job: kotlinx.coroutines.Job? = null

    /** Shows the overlay in a job of its own (kept in [job]) and runs [onDone] under it; the overlay hides after it. */
    fun start(onDone: suspend () -> Unit) {
        job = dra.fx.fx { invoke(onDone) }
    }
}
