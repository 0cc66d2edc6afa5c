/*
 * Toggles the robot between real and virtual run mode on a mouse click, and ignores clicks while
 * the communicating flag is set.
 */
package dra.smartcontroller.view.jog

import dra.fx.runFx
import dra.smartcontroller.simulator.JogSimulator

import javafx.beans.property.SimpleBooleanProperty
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class CommunicatingMouseHandler(
    private val communicating: SimpleBooleanProperty,
    val view: JogSimulatorView,
    private val simulator: JogSimulator
): EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        event.consume()
        if(communicating.value) return
        this.communicating.value = true

        // Inverts the current mode: if it is now real (true), VIRTUAL is requested.
        val isReal = !simulator.isReal.value
        runFx {
            runCommunicating(this@CommunicatingMouseHandler, isReal)
        }
    }
}
