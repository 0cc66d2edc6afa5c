/*
 * Back-view action: switches mouse dragging to rotate mode, then resets the simulator camera to
 * look from the back.
 */
package dra.smartcontroller.view.jog

import dra.simulator.Simulator
import dra.smartcontroller.simulator.JogSimulator

import javafx.beans.property.SimpleObjectProperty

class BackViewAction(
    private val mouseMode: SimpleObjectProperty<Simulator.MouseMode>,
    private val simulator: JogSimulator
): () -> Unit {
    override fun invoke() {
        mouseMode.value = Simulator.MouseMode.ROTATE
        simulator.resetCameraFromBack()
    }
}
