/*
 * Each subclass instance gets its own pane and simulator. bindSimulator creates an 800 by 800
 * simulator drawn into that pane and loads the robot model from modelPath. It poses the model from
 * the robot info controller's current joint, task and world task poses and shows the base axis.
 * The result goes into a lateinit field that simulator() returns, so simulator() throws until
 * bindSimulator() has run.
 */
package dra.smartcontroller.simulator

import dra.engine.communicator.RobotInfoController
import dra.logger.Tag
import dra.logger.logger
import dra.simulator.Model
import dra.simulator.SimulatorConfig

import javafx.scene.layout.Pane

import tornadofx.find

abstract class PrototypeSimulator : AbstractSimulator() {

    override fun pane(): Pane = pane

    override fun simulator(): SimulatorInterface = simulator

    override fun bindSimulator() {

        logger.debug(Tag.TASK.Status, "${className} 시뮬레이터 바인딩")

        val color = SimulatorConfig.SIMULATOR_BG_COLOR
        val simulator = Simulator(pane, 800, 800, color, true)
        simulator.bindModel(Model.load(modelPath.value))


        val robotInfo = find<RobotInfoController>()
        val jointPoses = robotInfo.jointPose
        val taskPoses = robotInfo.taskPose
        val worldTaskPoses = robotInfo.worldTaskPose

        // Only the first six entries of each pose list are passed; a list with fewer than six
        // entries makes subList throw.
        simulator.setJointTaskPose(
            jointPoses.subList(0, 6).toDoubleArray(),
            taskPoses.subList(0, 6).toDoubleArray(),
            worldTaskPoses.subList(0, 6).toDoubleArray()
        )

        simulator.showBaseAxis()

        // Assigned only after setup finishes, and each call replaces the simulator from the
        // previous bind.
        this.simulator = simulator
    }

    private val pane = Pane()
    private lateinit var simulator: SimulatorInterface
}
