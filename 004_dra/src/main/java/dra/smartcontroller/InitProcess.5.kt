package dra.smartcontroller

import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.UniqueWorkcellItem
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.HomePosition
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.dsl.workcell.static_.robot.robot.NormalIo
import dra.dsl.workcell.static_.robot.robot.Nudge
import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.dsl.workcell.static_.robot.robot.SafetyStopModes
import dra.dsl.workcell.static_.robot.robot.WorldCoordinate
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.logger.Tag
import dra.logger.logger
import dra.simulator.SimulatorConfig
import dra.smartcontroller.simulator.AbstractSimulator
import dra.smartcontroller.view.workcellmanager.items.welding.controller.WeldingController

object InitProcess {

    /**
     * Must be assigned before checkDuplicatedUniqWorkcellItem runs.
     */
    internal lateinit var io: IoController

    private lateinit var weldingController: WeldingController

    internal suspend fun initWeldingMachine(workcellItems: List<WorkcellItem>) {
        // Only the first enabled welding item is used. If there is none, the function returns
        // without sending anything.
        val findWeldingMachine = workcellItems.firstOrNull {
            it is HasWeldingMachine && it.enable
        } ?: run {
            return
        }

        // An analog machine gets no packet. Only a digital machine is sent its settings, and any
        // other type does nothing.
        when (findWeldingMachine) {
            is AnalogWeldingMachine -> return
            is DigitalWeldingMachine -> {
                weldingController.sendDigitalWeldingMachinePacket(findWeldingMachine)
            }
        }
    }

    internal suspend fun checkDuplicatedUniqWorkcellItem() {

        val workCellManager = io.engine.workCellManager
        // This list is read once, so deleting items later does not change it.
        val items = workCellManager.all().filter { it is UniqueWorkcellItem }

        // 같은 종류의 고유 항목이 여러 개일 때 중복을 제거
        suspend fun removeDuplicatedItem(duplicatedItems: List<WorkcellItem>) {
            // Keeps the first item of each type in the order that all() returned and deletes the
            // others, so that first item is the one that survives.
            duplicatedItems.drop(1).forEach { io.engine.workCellManager.delete(it) }
        }

        val homePosition = items.filterIsInstance<HomePosition>()
        if (homePosition.size > 1) {
            removeDuplicatedItem(homePosition)
        }

        val worldCoordinate = items.filterIsInstance<WorldCoordinate>()
        if (worldCoordinate.size > 1) {
            removeDuplicatedItem(worldCoordinate)
        }

        val nudge = items.filterIsInstance<Nudge>()
        if (nudge.size > 1) {
            removeDuplicatedItem(nudge)
        }

        val safetyIo = items.filterIsInstance<SafetyIo>()
        if (safetyIo.size > 1) {
            removeDuplicatedItem(safetyIo)
        }

        val normalIo = items.filterIsInstance<NormalIo>()
        if (normalIo.size > 1) {
            removeDuplicatedItem(normalIo)
        }

        val safetyStopMode = items.filterIsInstance<SafetyStopModes>()
        if (safetyStopMode.size > 1) {
            removeDuplicatedItem(safetyStopMode)
        }

        val robotLimits = items.filterIsInstance<RobotLimits>()
        if (robotLimits.size > 1) {
            removeDuplicatedItem(robotLimits)
        }
    }

    /**
     * 시뮬레이터 모델과 모델 경로를 설정하는 함수
     */
    fun initSimulatorModel() {
        logger.info(Tag.BOOT.Initialize, "MainAppPreloader.initSimulatorModel()")
        val robotModel = ClientManager.robotModel.value
        logger.info(Tag.BOOT.Initialize, "시뮬레이터 모델 읽기 : $robotModel")

        SimulatorConfig.simulatorModel = robotModel.name
        // The file name is appended with no separator, so simulatorFile must already end with one:
        // "sim/" gives "sim/model.json". The !! throws if simulatorFile has not been set yet.
        val path = "${SimulatorConfig.simulatorFile!!}model.json"
        AbstractSimulator.modelPath.value = path
    }
}
