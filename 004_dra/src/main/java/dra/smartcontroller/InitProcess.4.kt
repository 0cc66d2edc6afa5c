package dra.smartcontroller

import dra.drcf.client.packet.GPIOPorts
import dra.drcf.client.packet.SafetyIoInput
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.setName
import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import dra.furcation.Furcation
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointAngleModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointSpeedModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyTcpRobotModel
import tornadofx.FX
import tornadofx.get

/**
 * These are read once, when the object is first used, so later changes to ClientManager.io or
 * robotInfo are not seen here.
 */
object InitProcess {
    private val io: IoController = ClientManager.io
    private val robotInfo: RobotInfoController = ClientManager.robotInfo

    suspend fun callInitWciAfterConnect() {
        // The list is read once before any add, so a default RobotLimits created below is not in
        // what initWeldingMachine receives.
        val workcellItems: List<WorkcellItem> = robotInfo.initWorkcellItems
        initWorkcellItemsAfterConnect(workcellItems)
    }

    private suspend fun initWorkcellItemsAfterConnect(workcellItems: List<WorkcellItem>) {
        // RobotLimits는 필수
        when (val findRobotLimits = workcellItems.find { it is RobotLimits }) {
            // 값이 없는 경우는 "00 로봇 제한" 생성
            null -> {
                logger.debug(Tag.BOOT.Initialize,
                    "Create default Robot Limits - Model ${ClientManager.robotModel.value}")

                val tcpRobotLimit = SafetyTcpRobotModel().tcpRobotLimitsInitialize()
                val jointSpeed = SafetyJointSpeedModel().jointSpeedInitialize()
                val jointAngle = SafetyJointAngleModel().jointAngleInitialize()

                io.engine.workCellManager.add(
                    RobotLimits(
                        tcpRobotLimit = tcpRobotLimit,
                        jointSpeed = jointSpeed,
                        jointAngle = jointAngle
                    )
                )
            }
            // 값이 있지만 사용자가 이름을 바꾼 경우 "00 로봇 제한"으로 변경
            else -> {
                // Rename and H-model joint angle validation exclude each other, so a renamed
                // limits item skips validation on this pass. The name is compared with the
                // localized message, so switching language also causes a rename.
                if (findRobotLimits.name != FX.messages["W_TP_01754_01"]) {
                    // 사용자가 정의한 Robot Limits 이름을 "00 로봇 제한"으로 변경
                    io.engine.workCellManager.update(
                        setName(findRobotLimits, FX.messages["W_TP_01754_01"]))
                } else if(Furcation.isRobotModelH()) {
                    // H 계열 로봇 모델일 때 관절 각도 검증
                    SafetyJointAngleModel().jointAngleValidate()
                }
            }
        }
        // Runs after either branch, once RobotLimits has been added or renamed.
        checkDuplicatedUniqWorkcellItem()

        // 용접시스템 관련 초기화
        initWeldingMachine(workcellItems)
    }

    /**
     * Index i holds inputFunction(i + 1), and the list always has eight entries.
     */
    private fun getSafetyInputConfiguration(record: SafetyIoConfig): List<SafetyIoInput> =
        listOf(
            record.inputFunction1, record.inputFunction2,
            record.inputFunction3, record.inputFunction4,
            record.inputFunction5, record.inputFunction6,
            record.inputFunction7, record.inputFunction8,
        )

    /**
     * Offset by one: 0 gives PORT_01 and 15 gives PORT_16. Negative values and values above 15
     * give NOT_USED.
     */
    private fun getRemoteControlPortData(value: Int) =
        when(value) {
            0 -> GPIOPorts.PORT_01
            1 -> GPIOPorts.PORT_02
            2 -> GPIOPorts.PORT_03
            3 -> GPIOPorts.PORT_04
            4 -> GPIOPorts.PORT_05
            5 -> GPIOPorts.PORT_06
            6 -> GPIOPorts.PORT_07
            7 -> GPIOPorts.PORT_08
            8 -> GPIOPorts.PORT_09
            9 -> GPIOPorts.PORT_10
            10 -> GPIOPorts.PORT_11
            11 -> GPIOPorts.PORT_12
            12 -> GPIOPorts.PORT_13
            13 -> GPIOPorts.PORT_14
            14 -> GPIOPorts.PORT_15
            15 -> GPIOPorts.PORT_16
            else -> GPIOPorts.NOT_USED
        }
}
