package dra.smartcontroller.view.setup.cobosol

import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

/** Force-closes the popup behind the loading overlay, unless a task is running. */
class PlayMouseHandler<T : Event>(private val view: CobosolPopupView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        // isRunning is read once, before fx and loading, and is not checked again when the close
        // happens.
        if (CobosolController.isRunning.value) return
        fx {
            view.loading {
                view.forceClose()
            }
        }
    }
}
