package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.database.jooq.tables.pojos.SafetyGeneralConfig
import dra.engine.repository.SafetyChecksumRepository
import dra.engine.repository.SafetyRepository
import dra.smartcontroller.view.PermissionStatus
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointAngleModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyTcpRobotModel

// View that edits the robot safety limits.
class RobotLimitsEditView : BaseWorkcellItemEditView<RobotLimits>("manifest/workcellmanager/BodyRobotLimitsEdit") {

    val tcpRobotLimits by inject<SafetyTcpRobotModel>()
    private val safetyJointAngle by inject<SafetyJointAngleModel>()

    /**
     * Returns false without sending anything when the engine client is disconnected, after an
     * error popup the user must dismiss.
     */
    suspend fun SendTcpRobot(): Boolean {
        if (io.engine.client.isConnected == false) {
            popupView.errorMessage(template.get("MSG_COM_ERR_003"), wait = true)
            return false
        }

        val robotModel = ClientManager.robotModel.value

        // Each limit is stored as a normal/reduced pair of strings, so every value goes through
        // Double first; an integer 150 is kept as "150.0".
        val force = SafetyGeneralConfig(
            robotModel,
            SafetyGeneralType.FORCE,
            tcpRobotLimits.forceNormal.value.toDouble().toString(),
            tcpRobotLimits.forceReduced.value.toDouble().toString()
        )

        val power = SafetyGeneralConfig(
            robotModel,
            SafetyGeneralType.POWER,
            tcpRobotLimits.powerNormal.value.toDouble().toString(),
            tcpRobotLimits.powerReduced.value.toDouble().toString()
        )

        val speed = SafetyGeneralConfig(
            robotModel,
            SafetyGeneralType.SPEED,
            tcpRobotLimits.speedNormal.value.toDouble().toString(),
            tcpRobotLimits.speedReduced.value.toDouble().toString()
        )

        val momentum = SafetyGeneralConfig(
            robotModel,
            SafetyGeneralType.MOMENTUM,
            tcpRobotLimits.momentumNormal.value.toDouble().toString(),
            tcpRobotLimits.momentumReduced.value.toDouble().toString()
        )

        val collision = SafetyGeneralConfig(
            robotModel,
            SafetyGeneralType.COLLISION,
            tcpRobotLimits.collisionNormal.value.toDouble().toString(),
            tcpRobotLimits.collisionReduced.value.toDouble().toString()
        )

        // The general limits and collision sensitivity are sent first; the repository is written
        // only after both sends succeed.
        if (!io.engine.client.sendSetGeneralSafety(
                forceNormal = force.normal.toFloat(),
                powerNormal = power.normal.toFloat(),
                speedNormal = speed.normal.toFloat(),
                momentumNormal = momentum.normal.toFloat(),
                forceReduced = force.reduced.toFloat(),
                powerReduced = power.reduced.toFloat(),
                speedReduced = speed.reduced.toFloat(),
                momentumReduced = momentum.reduced.toFloat()
            )
        )
            return false
        // Only the normal collision value is sent, while both collision values are stored below.
        if (!io.engine.client.sendSetCollisionSensitivity(collisionValue = collision.normal.toFloat()))
            return false

        val configs = listOf(force, power, speed, momentum, collision)
        SafetyRepository.updateSafetyGeneralConfigs(configs)
        // History uses the same five configs as the update and records the current permission
        // name.
        SafetyChecksumRepository.insertSafetyGeneralHistory(configs, PermissionStatus.curPermissionName)
        return true
    }

    /**
     * Groups are sent in order and the first failure stops the rest, so later groups are not sent.
     */
    override suspend fun onSendCheckSafetyPacket(): Boolean {
        if (!SendTcpRobot())
            return false
        if (!SendJointSpeed())
            return false
        if (!SendJointAngle())
            return false
        return true
    }

    /**
     * Overwrites every reduced joint angle min and max for j1 to j6 with its normal value; TCP
     * limits are untouched.
     */
    private fun applyValuesFromNormalModeToReducedMode() {
        with(safetyJointAngle) {
            // joint angle
            j1ReducedMin.value = j1NormalMin.value
            j2ReducedMin.value = j2NormalMin.value
            j3ReducedMin.value = j3NormalMin.value
            j4ReducedMin.value = j4NormalMin.value
            j5ReducedMin.value = j5NormalMin.value
            j6ReducedMin.value = j6NormalMin.value

            j1ReducedMax.value = j1NormalMax.value
            j2ReducedMax.value = j2NormalMax.value
            j3ReducedMax.value = j3NormalMax.value
            j4ReducedMax.value = j4NormalMax.value
            j5ReducedMax.value = j5NormalMax.value
            j6ReducedMax.value = j6NormalMax.value
        }
    }
}
