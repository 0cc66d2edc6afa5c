package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.repository.SafetyRepository
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointAngleModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointSpeedModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyTcpRobotModel

// Fills the TCP, joint speed and joint angle limit models from the safety configuration
// of the current robot model when the view docks.
class RobotLimitsView : BaseWorkcellItemView<RobotLimits>() {

    //region properties

    private val tcpRobotLimits = SafetyTcpRobotModel()
    /**
     * The models are created once per view, and each dock overwrites their values in place instead
     * of replacing them.
     */
    private val safetyJointSpeed = SafetyJointSpeedModel()
    private val safetyJointAngle = SafetyJointAngleModel()

    //endregion

    override fun onDock() {
        super.onDock()

        //General
        val initSafetyGenerals = SafetyRepository.initSafetyGenerals(ClientManager.robotModel.value as RobotModel)
        // The cast reads the robot model current at dock time. It throws if that value is null or
        // is not a RobotModel.
        val safetyGeneralConfigs = SafetyRepository.safetyGeneralConfigs(ClientManager.robotModel.value as RobotModel)

        // Each of the five types must be present in the configs, because first throws
        // NoSuchElementException otherwise. If a type appears more than once, the earliest entry
        // is used.
        val forceGeneralConfig = safetyGeneralConfigs.first { it.type == SafetyGeneralType.FORCE }
        val powerGeneralConfig = safetyGeneralConfigs.first { it.type == SafetyGeneralType.POWER }
        val speedGeneralConfig = safetyGeneralConfigs.first { it.type == SafetyGeneralType.SPEED }
        val momentumGeneralConfig = safetyGeneralConfigs.first { it.type == SafetyGeneralType.MOMENTUM }
        val collisionGeneralConfig = safetyGeneralConfigs.first { it.type == SafetyGeneralType.COLLISION }

        // The same rule applies to the init list. It supplies max and unit, while the config list
        // supplies normal and reduced.
        val forceInitSafetyGeneral = initSafetyGenerals.first { it.type == SafetyGeneralType.FORCE }
        val powerInitSafetyGeneral = initSafetyGenerals.first { it.type == SafetyGeneralType.POWER }
        val speedInitSafetyGeneral = initSafetyGenerals.first { it.type == SafetyGeneralType.SPEED }
        val momentumInitSafetyGeneral = initSafetyGenerals.first { it.type == SafetyGeneralType.MOMENTUM }
        val collisionInitSafetyGeneral = initSafetyGenerals.first { it.type == SafetyGeneralType.COLLISION }

        //TCP robot limits
        tcpRobotLimits.forceMax.value = forceInitSafetyGeneral.max
        tcpRobotLimits.forceNormal.value = forceGeneralConfig.normal.toDouble()
        tcpRobotLimits.forceReduced.value = forceGeneralConfig.reduced.toDouble()
        tcpRobotLimits.forceUnit.value = forceInitSafetyGeneral.unit

        tcpRobotLimits.powerMax.value = powerInitSafetyGeneral.max
        tcpRobotLimits.powerNormal.value = powerGeneralConfig.normal.toDouble()
        tcpRobotLimits.powerReduced.value = powerGeneralConfig.reduced.toDouble()
        tcpRobotLimits.powerUnit.value = powerInitSafetyGeneral.unit

        tcpRobotLimits.speedMax.value = speedInitSafetyGeneral.max
        tcpRobotLimits.speedNormal.value = speedGeneralConfig.normal.toDouble()
        tcpRobotLimits.speedReduced.value = speedGeneralConfig.reduced.toDouble()
        tcpRobotLimits.speedUnit.value = speedInitSafetyGeneral.unit

        tcpRobotLimits.momentumMax.value = momentumInitSafetyGeneral.max
        tcpRobotLimits.momentumNormal.value = momentumGeneralConfig.normal.toDouble()
        tcpRobotLimits.momentumReduced.value = momentumGeneralConfig.reduced.toDouble()
        tcpRobotLimits.momentumUnit.value = momentumInitSafetyGeneral.unit

        tcpRobotLimits.collisionMax.value = collisionInitSafetyGeneral.max
        tcpRobotLimits.collisionNormal.value = collisionGeneralConfig.normal.toDouble()
        tcpRobotLimits.collisionReduced.value = collisionGeneralConfig.reduced.toDouble()
        tcpRobotLimits.collisionUnit.value = collisionInitSafetyGeneral.unit

        // The model also keeps each whole init record, not only the max and unit copied above.
        tcpRobotLimits.forceInitSafetyGeneral.value = forceInitSafetyGeneral
        tcpRobotLimits.powerInitSafetyGeneral.value = powerInitSafetyGeneral
        tcpRobotLimits.speedInitSafetyGeneral.value = speedInitSafetyGeneral
        tcpRobotLimits.momentumInitSafetyGeneral.value = momentumInitSafetyGeneral
        tcpRobotLimits.collisionInitSafetyGeneral.value = collisionInitSafetyGeneral

        //Joint Speed
        val initSafetySpeeds = SafetyRepository.initSafetySpeeds(ClientManager.robotModel.value as RobotModel)
        val safetySpeedConfigs = SafetyRepository.safetySpeedConfigs(ClientManager.robotModel.value as RobotModel)

        // Indexes 0 to 5 map to j1 to j6, so both lists must hold at least six entries in joint
        // order. Fewer entries throw IndexOutOfBoundsException, and entries after the sixth are
        // ignored. Limit and tolerance come from the init entry, and normal and reduced come from
        // the config entry.
        safetyJointSpeed.j1Limit.value = initSafetySpeeds[0].max
        safetyJointSpeed.j1Normal.value = safetySpeedConfigs[0].maxNormal.toDouble()
        safetyJointSpeed.j1Reduced.value = safetySpeedConfigs[0].maxReduced.toDouble()
        safetyJointSpeed.j1Tolerance.value = initSafetySpeeds[0].maxTolerance

        safetyJointSpeed.j2Limit.value = initSafetySpeeds[1].max
        safetyJointSpeed.j2Normal.value = safetySpeedConfigs[1].maxNormal.toDouble()
        safetyJointSpeed.j2Reduced.value = safetySpeedConfigs[1].maxReduced.toDouble()
        safetyJointSpeed.j2Tolerance.value = initSafetySpeeds[1].maxTolerance

        safetyJointSpeed.j3Limit.value = initSafetySpeeds[2].max
        safetyJointSpeed.j3Normal.value = safetySpeedConfigs[2].maxNormal.toDouble()
        safetyJointSpeed.j3Reduced.value = safetySpeedConfigs[2].maxReduced.toDouble()
        safetyJointSpeed.j3Tolerance.value = initSafetySpeeds[2].maxTolerance

        safetyJointSpeed.j4Limit.value = initSafetySpeeds[3].max
        safetyJointSpeed.j4Normal.value = safetySpeedConfigs[3].maxNormal.toDouble()
        safetyJointSpeed.j4Reduced.value = safetySpeedConfigs[3].maxReduced.toDouble()
        safetyJointSpeed.j4Tolerance.value = initSafetySpeeds[3].maxTolerance

        safetyJointSpeed.j5Limit.value = initSafetySpeeds[4].max
        safetyJointSpeed.j5Normal.value = safetySpeedConfigs[4].maxNormal.toDouble()
        safetyJointSpeed.j5Reduced.value = safetySpeedConfigs[4].maxReduced.toDouble()
        safetyJointSpeed.j5Tolerance.value = initSafetySpeeds[4].maxTolerance

        safetyJointSpeed.j6Limit.value = initSafetySpeeds[5].max
        safetyJointSpeed.j6Normal.value = safetySpeedConfigs[5].maxNormal.toDouble()
        safetyJointSpeed.j6Reduced.value = safetySpeedConfigs[5].maxReduced.toDouble()
        safetyJointSpeed.j6Tolerance.value = initSafetySpeeds[5].maxTolerance

        // Each joint's full init speed record is kept next to the copied limit and tolerance.
        safetyJointSpeed.j1InitSafetySpeed.value = initSafetySpeeds[0]
        safetyJointSpeed.j2InitSafetySpeed.value = initSafetySpeeds[1]
        safetyJointSpeed.j3InitSafetySpeed.value = initSafetySpeeds[2]
        safetyJointSpeed.j4InitSafetySpeed.value = initSafetySpeeds[3]
        safetyJointSpeed.j5InitSafetySpeed.value = initSafetySpeeds[4]
        safetyJointSpeed.j6InitSafetySpeed.value = initSafetySpeeds[5]

        //Joint Angle
        val initSafetyPositions = SafetyRepository.initSafetyPositions(ClientManager.robotModel.value as RobotModel)
        val safetyPositionConfigs = SafetyRepository.safetyPositionConfigs(ClientManager.robotModel.value as RobotModel)

        // Angle ranges come only from the config list, with the same six-entry rule. Each config
        // entry gives both the normal and the reduced min and max for its joint.
        safetyJointAngle.j1NormalMin.value = safetyPositionConfigs[0].minNormal.toDouble()
        safetyJointAngle.j1NormalMax.value = safetyPositionConfigs[0].maxNormal.toDouble()
        safetyJointAngle.j1ReducedMin.value = safetyPositionConfigs[0].minReduced.toDouble()
        safetyJointAngle.j1ReducedMax.value = safetyPositionConfigs[0].maxReduced.toDouble()

        safetyJointAngle.j2NormalMin.value = safetyPositionConfigs[1].minNormal.toDouble()
        safetyJointAngle.j2NormalMax.value = safetyPositionConfigs[1].maxNormal.toDouble()
        safetyJointAngle.j2ReducedMin.value = safetyPositionConfigs[1].minReduced.toDouble()
        safetyJointAngle.j2ReducedMax.value = safetyPositionConfigs[1].maxReduced.toDouble()

        safetyJointAngle.j3NormalMin.value = safetyPositionConfigs[2].minNormal.toDouble()
        safetyJointAngle.j3NormalMax.value = safetyPositionConfigs[2].maxNormal.toDouble()
        safetyJointAngle.j3ReducedMin.value = safetyPositionConfigs[2].minReduced.toDouble()
        safetyJointAngle.j3ReducedMax.value = safetyPositionConfigs[2].maxReduced.toDouble()

        safetyJointAngle.j4NormalMin.value = safetyPositionConfigs[3].minNormal.toDouble()
        safetyJointAngle.j4NormalMax.value = safetyPositionConfigs[3].maxNormal.toDouble()
        safetyJointAngle.j4ReducedMin.value = safetyPositionConfigs[3].minReduced.toDouble()
        safetyJointAngle.j4ReducedMax.value = safetyPositionConfigs[3].maxReduced.toDouble()

        safetyJointAngle.j5NormalMin.value = safetyPositionConfigs[4].minNormal.toDouble()
        safetyJointAngle.j5NormalMax.value = safetyPositionConfigs[4].maxNormal.toDouble()
        safetyJointAngle.j5ReducedMin.value = safetyPositionConfigs[4].minReduced.toDouble()
        safetyJointAngle.j5ReducedMax.value = safetyPositionConfigs[4].maxReduced.toDouble()

        safetyJointAngle.j6NormalMin.value = safetyPositionConfigs[5].minNormal.toDouble()
        safetyJointAngle.j6NormalMax.value = safetyPositionConfigs[5].maxNormal.toDouble()
        safetyJointAngle.j6ReducedMin.value = safetyPositionConfigs[5].minReduced.toDouble()
        safetyJointAngle.j6ReducedMax.value = safetyPositionConfigs[5].maxReduced.toDouble()

        // Init positions are stored whole, and none of their fields are copied into the angle
        // limits above.
        safetyJointAngle.j1InitSafetyPosition.value = initSafetyPositions[0]
        safetyJointAngle.j2InitSafetyPosition.value = initSafetyPositions[1]
        safetyJointAngle.j3InitSafetyPosition.value = initSafetyPositions[2]
        safetyJointAngle.j4InitSafetyPosition.value = initSafetyPositions[3]
        safetyJointAngle.j5InitSafetyPosition.value = initSafetyPositions[4]
        safetyJointAngle.j6InitSafetyPosition.value = initSafetyPositions[5]
    }
}
