package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.enums.PoseType
import dra.engine.database.jooq.tables.pojos.SafetyPositionConfig
import dra.engine.repository.SafetyChecksumRepository
import dra.engine.repository.SafetyRepository
import dra.smartcontroller.view.PermissionStatus
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointAngleModel

/**
 * This is the editor for RobotLimits items. Its joint angle model supplies the limits that are
 * sent and saved.
 */
class RobotLimitsEditView : BaseWorkcellItemEditView<RobotLimits>(RobotLimits::class) {
    private val safetyJointAngle: SafetyJointAngleModel

    // Sends the joint angle limits and speeds to the robot controller and, once accepted,
    // confirms the update and stores the limits together with a history record.
    suspend fun SendJointAngle(): Boolean {
        // db setting 변경
        val robotModel = ClientManager.robotModel.value
        // These rows are built before the send but written only after the controller accepts. A
        // rejected send returns false and leaves the database, the confirmation and the history
        // untouched.
        val j1 =
            SafetyPositionConfig(
                robotModel,
                PoseType.J1,
                safetyJointAngle.j1NormalMax.value.toString(),
                safetyJointAngle.j1ReducedMax.value.toString(),
                safetyJointAngle.j1NormalMin.value.toString(),
                safetyJointAngle.j1ReducedMin.value.toString()
            )
        val j2 =
            SafetyPositionConfig(
                robotModel,
                PoseType.J2,
                safetyJointAngle.j2NormalMax.value.toString(),
                safetyJointAngle.j2ReducedMax.value.toString(),
                safetyJointAngle.j2NormalMin.value.toString(),
                safetyJointAngle.j2ReducedMin.value.toString()
            )
        val j3 =
            SafetyPositionConfig(
                robotModel,
                PoseType.J3,
                safetyJointAngle.j3NormalMax.value.toString(),
                safetyJointAngle.j3ReducedMax.value.toString(),
                safetyJointAngle.j3NormalMin.value.toString(),
                safetyJointAngle.j3ReducedMin.value.toString()
            )
        val j4 =
            SafetyPositionConfig(
                robotModel,
                PoseType.J4,
                safetyJointAngle.j4NormalMax.value.toString(),
                safetyJointAngle.j4ReducedMax.value.toString(),
                safetyJointAngle.j4NormalMin.value.toString(),
                safetyJointAngle.j4ReducedMin.value.toString()
            )
        val j5 =
            SafetyPositionConfig(
                robotModel,
                PoseType.J5,
                safetyJointAngle.j5NormalMax.value.toString(),
                safetyJointAngle.j5ReducedMax.value.toString(),
                safetyJointAngle.j5NormalMin.value.toString(),
                safetyJointAngle.j5ReducedMin.value.toString()
            )
        val j6 =
            SafetyPositionConfig(
                robotModel,
                PoseType.J6,
                safetyJointAngle.j6NormalMax.value.toString(),
                safetyJointAngle.j6ReducedMax.value.toString(),
                safetyJointAngle.j6NormalMin.value.toString(),
                safetyJointAngle.j6ReducedMin.value.toString()
            )

        // Speeds come from the stored configs, not from the editor. Only the angles edited here
        // change, and the speeds are sent as they are.
        val safetySpeed = SafetyRepository.safetySpeedConfigs(robotModel)
        // first() throws NoSuchElementException when the stored speed configs for this robot model
        // have no row for a joint, so J1 to J6 must each have one before anything is sent.
        val j1Speed = safetySpeed.first { it.poseType == PoseType.J1 }
        val j2Speed = safetySpeed.first { it.poseType == PoseType.J2 }
        val j3Speed = safetySpeed.first { it.poseType == PoseType.J3 }
        val j4Speed = safetySpeed.first { it.poseType == PoseType.J4 }
        val j5Speed = safetySpeed.first { it.poseType == PoseType.J5 }
        val j6Speed = safetySpeed.first { it.poseType == PoseType.J6 }
        // Each list holds one value per joint in J1 to J6 order, so index 0 is J1 and index 5 is
        // J6. Keep all six lists in the same order.
        val s1 = mutableListOf<Float>()
        s1.add(j1Speed.maxNormal.toFloat())
        s1.add(j2Speed.maxNormal.toFloat())
        s1.add(j3Speed.maxNormal.toFloat())
        s1.add(j4Speed.maxNormal.toFloat())
        s1.add(j5Speed.maxNormal.toFloat())
        s1.add(j6Speed.maxNormal.toFloat())

        val m1 = mutableListOf<Float>()
        // These are the same editor values that j1 to j6 store as text, converted to Float for the
        // controller.
        m1.add(safetyJointAngle.j1NormalMax.value.toFloat())
        m1.add(safetyJointAngle.j2NormalMax.value.toFloat())
        m1.add(safetyJointAngle.j3NormalMax.value.toFloat())
        m1.add(safetyJointAngle.j4NormalMax.value.toFloat())
        m1.add(safetyJointAngle.j5NormalMax.value.toFloat())
        m1.add(safetyJointAngle.j6NormalMax.value.toFloat())

        val m2 = mutableListOf<Float>()
        m2.add(safetyJointAngle.j1NormalMin.value.toFloat())
        m2.add(safetyJointAngle.j2NormalMin.value.toFloat())
        m2.add(safetyJointAngle.j3NormalMin.value.toFloat())
        m2.add(safetyJointAngle.j4NormalMin.value.toFloat())
        m2.add(safetyJointAngle.j5NormalMin.value.toFloat())
        m2.add(safetyJointAngle.j6NormalMin.value.toFloat())

        val s2 = mutableListOf<Float>()
        s2.add(j1Speed.maxReduced.toFloat())
        s2.add(j2Speed.maxReduced.toFloat())
        s2.add(j3Speed.maxReduced.toFloat())
        s2.add(j4Speed.maxReduced.toFloat())
        s2.add(j5Speed.maxReduced.toFloat())
        s2.add(j6Speed.maxReduced.toFloat())

        val m3 = mutableListOf<Float>()
        m3.add(safetyJointAngle.j1ReducedMax.value.toFloat())
        m3.add(safetyJointAngle.j2ReducedMax.value.toFloat())
        m3.add(safetyJointAngle.j3ReducedMax.value.toFloat())
        m3.add(safetyJointAngle.j4ReducedMax.value.toFloat())
        m3.add(safetyJointAngle.j5ReducedMax.value.toFloat())
        m3.add(safetyJointAngle.j6ReducedMax.value.toFloat())

        val m4 = mutableListOf<Float>()
        m4.add(safetyJointAngle.j1ReducedMin.value.toFloat())
        m4.add(safetyJointAngle.j2ReducedMin.value.toFloat())
        m4.add(safetyJointAngle.j3ReducedMin.value.toFloat())
        m4.add(safetyJointAngle.j4ReducedMin.value.toFloat())
        m4.add(safetyJointAngle.j5ReducedMin.value.toFloat())
        m4.add(safetyJointAngle.j6ReducedMin.value.toFloat())

        val client = getIo().engine.client

        // do safety 요청
        if (client.sendSetJointSafety(
                normalMaxAngleSpeed = s1,
                normalMaxRotationAngle = m1,
                normalMinRotationAngle = m2,
                reductionMaxAngleSpeed = s2,
                reductionMaxRotationAngle = m3,
                reductionMinRotationAngle = m4
            )
        ) {}
        else return false

        // 사후처리
        val id = (parameter.item as RobotLimits).id
        // This is read only after the controller has accepted the limits. The confirmation
        // therefore uses the CRC held at that point.
        val safetyDataCRC = ClientManager.safetyDataCRC
        val wcm = getIo().engine.workCellManager

        wcm.safetyConfirmUpdate(id, safetyDataCRC)

        // The configs and the history get the same six rows, so the history matches what was
        // stored.
        SafetyRepository.updateSafetyPositionConfigs(listOf(j1, j2, j3, j4, j5, j6))
        val curPermissionName = PermissionStatus.curPermissionName

        // The history records the permission name that is active when the limits are saved.
        SafetyChecksumRepository.insertSafetyPositionHistory(listOf(j1, j2, j3, j4, j5, j6), curPermissionName)

        return true
    }
}
