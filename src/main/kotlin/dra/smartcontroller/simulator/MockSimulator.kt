/*
 * Gives simulator screens a blank Pane backed by a simulator that does nothing.
 */
package dra.smartcontroller.simulator

import dra.logger.Tag.TASK
import dra.logger.logger
import dra.simulator.SimulatorConfig
import javafx.scene.layout.Pane

abstract class MockSimulator : AbstractSimulator() {

    override fun pane() = pane
    override fun simulator() = simulator

    private val pane = Pane()

    private lateinit var simulator: SimulatorInterface

    override fun bindSimulator() {
        logger.debug(TASK.Status, "${className} 시뮬레이터 바인딩")
        // The do-nothing simulator is sized 800 by 800 and uses the configured background color
        // with the ground flag on.
        simulator = NoActionSimulator(pane, 800 , 800, SimulatorConfig.SIMULATOR_BG_COLOR, true)
    }
}
