/*
 * Front-view action: switches mouse dragging to rotate mode, then resets the simulator camera to
 * look from the front.
 */
package dra.smartcontroller.view.jog

import dra.simulator.Simulator
import dra.smartcontroller.simulator.JogSimulator

import javafx.beans.property.SimpleObjectProperty

class FrontViewAction(
    private val mouseMode: SimpleObjectProperty<Simulator.MouseMode>,
    private val simulator: JogSimulator
): () -> Unit {
    override fun invoke() {
        mouseMode.value = Simulator.MouseMode.ROTATE
        simulator.resetCameraFromFront()
    }
}
