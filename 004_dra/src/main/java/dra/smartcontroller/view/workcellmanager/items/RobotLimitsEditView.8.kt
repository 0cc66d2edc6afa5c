package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.enums.PoseType
import dra.engine.database.jooq.tables.pojos.SafetySpeedConfig
import dra.engine.repository.SafetyChecksumRepository
import dra.engine.repository.SafetyRepository
import dra.smartcontroller.view.PermissionStatus
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointSpeedModel

/**
 * Edit view for robot limits; pushes per-joint normal and reduced speed limits to the controller
 * and persists them.
 */
class RobotLimitsEditView : BaseWorkcellItemEditView<RobotLimits>() {

    val safetyJointSpeed = SafetyJointSpeedModel()

    // Sends the joint speed and safety limits to the controller; on success confirms the
    // safety CRC, stores the speed configs and records them in the speed history.
    suspend fun SendJointSpeed(): Boolean {
        val robotModel = ClientManager.robotModel.value
        // Built before the suspending send, so the database later stores the same values that were
        // sent, even if the model changes while waiting.
        val safetySpeedList = listOf(
            SafetySpeedConfig(
                robotModel,
                PoseType.J1,
                safetyJointSpeed.j1Normal.value.toString(),
                safetyJointSpeed.j1Reduced.value.toString()
            ),
            SafetySpeedConfig(
                robotModel,
                PoseType.J2,
                safetyJointSpeed.j2Normal.value.toString(),
                safetyJointSpeed.j2Reduced.value.toString()
            ),
            SafetySpeedConfig(
                robotModel,
                PoseType.J3,
                safetyJointSpeed.j3Normal.value.toString(),
                safetyJointSpeed.j3Reduced.value.toString()
            ),
            SafetySpeedConfig(
                robotModel,
                PoseType.J4,
                safetyJointSpeed.j4Normal.value.toString(),
                safetyJointSpeed.j4Reduced.value.toString()
            ),
            SafetySpeedConfig(
                robotModel,
                PoseType.J5,
                safetyJointSpeed.j5Normal.value.toString(),
                safetyJointSpeed.j5Reduced.value.toString()
            ),
            SafetySpeedConfig(
                robotModel,
                PoseType.J6,
                safetyJointSpeed.j6Normal.value.toString(),
                safetyJointSpeed.j6Reduced.value.toString()
            )
        )
        //发送安全数据
        val safetyPositions = SafetyRepository.initSafetyPositions(ClientManager.robotModel.value)
        // first() throws if the stored safety positions lack any joint from J1 to J6.
        val j1 = safetyPositions.first { it.poseType == PoseType.J1 }
        val j2 = safetyPositions.first { it.poseType == PoseType.J2 }
        val j3 = safetyPositions.first { it.poseType == PoseType.J3 }
        val j4 = safetyPositions.first { it.poseType == PoseType.J4 }
        val j5 = safetyPositions.first { it.poseType == PoseType.J5 }
        val j6 = safetyPositions.first { it.poseType == PoseType.J6 }
        // All six lists must stay in J1 to J6 order, because the controller call matches them by
        // position.
        val normalMaxAngleSpeed = mutableListOf<Float>().apply {
            add(safetyJointSpeed.j1Normal.value.toFloat())
            add(safetyJointSpeed.j2Normal.value.toFloat())
            add(safetyJointSpeed.j3Normal.value.toFloat())
            add(safetyJointSpeed.j4Normal.value.toFloat())
            add(safetyJointSpeed.j5Normal.value.toFloat())
            add(safetyJointSpeed.j6Normal.value.toFloat())
        }
        // Angle ranges come from the stored safety positions, not from this view, so only the
        // speeds change here.
        val normalMaxRotationAngle = mutableListOf<Float>().apply {
            add(j1.maxNormal.toFloat())
            add(j2.maxNormal.toFloat())
            add(j3.maxNormal.toFloat())
            add(j4.maxNormal.toFloat())
            add(j5.maxNormal.toFloat())
            add(j6.maxNormal.toFloat())
        }
        val normalMinRotationAngle = mutableListOf<Float>().apply {
            add(j1.minNormal.toFloat())
            add(j2.minNormal.toFloat())
            add(j3.minNormal.toFloat())
            add(j4.minNormal.toFloat())
            add(j5.minNormal.toFloat())
            add(j6.minNormal.toFloat())
        }
        val reductionMaxAngleSpeed = mutableListOf<Float>().apply {
            add(safetyJointSpeed.j1Reduced.value.toFloat())
            add(safetyJointSpeed.j2Reduced.value.toFloat())
            add(safetyJointSpeed.j3Reduced.value.toFloat())
            add(safetyJointSpeed.j4Reduced.value.toFloat())
            add(safetyJointSpeed.j5Reduced.value.toFloat())
            add(safetyJointSpeed.j6Reduced.value.toFloat())
        }
        val reductionMaxRotationAngle = mutableListOf<Float>().apply {
            add(j1.maxReduced.toFloat())
            add(j2.maxReduced.toFloat())
            add(j3.maxReduced.toFloat())
            add(j4.maxReduced.toFloat())
            add(j5.maxReduced.toFloat())
            add(j6.maxReduced.toFloat())
        }
        val reductionMinRotationAngle = mutableListOf<Float>().apply {
            add(j1.minReduced.toFloat())
            add(j2.minReduced.toFloat())
            add(j3.minReduced.toFloat())
            add(j4.minReduced.toFloat())
            add(j5.minReduced.toFloat())
            add(j6.minReduced.toFloat())
        }
        // Nothing is written to the database until the controller accepts the limits.
        val isSuc = io.engine.client.sendSetJointSafety(
            normalMaxAngleSpeed,
            normalMaxRotationAngle,
            normalMinRotationAngle,
            reductionMaxAngleSpeed,
            reductionMaxRotationAngle,
            reductionMinRotationAngle
        )
        // The CRC is read after a successful send, so the confirmation stores the checksum for the
        // limits just applied.
        if (isSuc) {
            // 更新安全校验CRC到数据库
            io.engine.workCellManager.safetyConfirmUpdate(
                parameter.item.id,
                ClientManager.safetyDataCRC
            )
            //更新速度配置到数据库
            SafetyRepository.updateSafetySpeedConfigs(safetySpeedList)
            // History is written after the config update and records the permission level active
            // when the limits were saved.
            SafetyChecksumRepository.insertSafetySpeedHistory(
                safetySpeedList,
                curPermissionName = PermissionStatus.curPermissionName
            )
        } else {
            // On rejection the stored configs, CRC and history are left untouched.
            return false
        }
        return true
    }

}
