/*
 * Top-view action: unlike the other view actions, it switches mouse dragging to move mode, then
 * resets the camera to look from the top.
 */
package dra.smartcontroller.view.jog

import dra.simulator.Simulator
import dra.smartcontroller.simulator.JogSimulator

import javafx.beans.property.SimpleObjectProperty

class TopViewAction(
    private val mouseMode: SimpleObjectProperty<Simulator.MouseMode>,
    private val simulator: JogSimulator
): () -> Unit {
    override fun invoke() {
        mouseMode.value = Simulator.MouseMode.MOVE
        simulator.resetCameraFromTop()
    }
}
