/*
 * Binds the simulator the same way as PrototypeSimulator, but keeps the pane and simulator in the
 * companion object, so all subclass instances share one pane and one simulator. Whichever instance
 * calls bindSimulator last replaces the shared simulator for all of them. simulator() returns the
 * concrete Simulator type and throws until some instance has bound.
 */
package dra.smartcontroller.simulator

import dra.engine.communicator.RobotInfoController
import dra.logger.Tag
import dra.logger.logger
import dra.simulator.Model
import dra.simulator.SimulatorConfig

import javafx.scene.layout.Pane

import tornadofx.find

abstract class SingletonSimulator : AbstractSimulator() {

    override fun pane(): Pane = pane

    override fun simulator(): Simulator = simulator


    override fun bindSimulator() {

        logger.debug(Tag.TASK.Status, "${className} 시뮬레이터 바인딩")

        val color = SimulatorConfig.SIMULATOR_BG_COLOR
        val simulator = Simulator(pane, 800, 800, color, true)
        simulator.bindModel(Model.load(modelPath.value))

        val robotInfo = find<RobotInfoController>()
        val jointPoses = robotInfo.jointPose
        val taskPoses = robotInfo.taskPose
        val worldTaskPoses = robotInfo.worldTaskPose

        simulator.setJointTaskPose(
            jointPoses.subList(0, 6).toDoubleArray(),
            taskPoses.subList(0, 6).toDoubleArray(),
            worldTaskPoses.subList(0, 6).toDoubleArray()
        )

        simulator.showBaseAxis()

        // Named through the companion because the local val above shadows the field.
        SingletonSimulator.simulator = simulator
    }

    companion object {

        /**
         * One pane shared by every subclass instance.
         */
        private val pane = Pane()

        private lateinit var simulator: Simulator
    }
}
