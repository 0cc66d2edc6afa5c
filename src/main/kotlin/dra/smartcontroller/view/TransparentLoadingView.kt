/*
 * Shows a see-through overlay while suspend work runs, counting overlapping calls so the overlay
 * appears on the first call and hides only when the last one finishes.
 */
package dra.smartcontroller.view

import dra.fx.anchorpaneConstraints0
import dra.fx.fx
import dra.fx.view.BaseView
import dra.furcation.SmartController
import dra.furcation.configuration
import java.util.concurrent.atomic.AtomicInteger
import javafx.scene.Parent
import tornadofx.anchorpane
import tornadofx.c
import tornadofx.style

class TransparentLoadingView : BaseView() {
    override val root: Parent = anchorpane {
        anchorpaneConstraints0()
        style {
            backgroundColor += c("black", 0.0)
            opacity = configuration[SmartController.transparentLoadingViewOpacity].toDouble()
        }
        // Starts hidden and unmanaged, so it takes no layout space until block shows it.
        isVisible = false
        isManaged = false
    }

    private val lock = AtomicInteger(0)

    fun block(do_: suspend () -> Unit) {
        val showCount = lock.incrementAndGet()
        if (showCount == 1) show()
        fx {
            try {
                do_()
            } finally {
                // Runs even when the block throws, so the count always returns to zero. For
                // example, two overlapping calls count 1 and 2, then 1 and 0, and hide only at 0.
                val hideCount = lock.decrementAndGet()
                if (hideCount == 0) hide()
            }
        }
    }
}
