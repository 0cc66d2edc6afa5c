package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.JointAngle
import dra.dsl.workcell.JointSpeed
import dra.dsl.workcell.TcpRobotLimit
import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.repository.SafetyRepository
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointAngleModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointSpeedModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyTcpRobotModel
import dra.wci.model.model.SafetySetting
import tornadofx.nonNullObjectBinding

/**
 * Edit view for RobotLimits. It holds three edit models for TCP limits, joint speeds and joint
 * angles, and newItem is rebuilt from them.
 */
class RobotLimitsEditView : BaseWorkcellItemEditView<RobotLimits>() {
    val tcpRobotLimits = SafetyTcpRobotModel()
    val safetyJointSpeed = SafetyJointSpeedModel()
    val safetyJointAngle = SafetyJointAngleModel()

    // Loads the safety limits of the current robot model into the edit models
    // and binds the new item to the edited values.
    override fun onDock() {
        super.onDock()
        // The change flag is cleared after super.onDock and before the models are filled from the
        // repository.
        workspaceController.isChange().set(false)

        SafetyRepository.also { repo ->
            repo.initSafetyGenerals(ClientManager.robotModel.value).let { initSafetyGenerals ->
                repo.safetyGeneralConfigs(ClientManager.robotModel.value).run {
                    // first throws NoSuchElementException if the configs lack any of the five
                    // types, so every SafetyGeneralType used here must be present for the robot
                    // model.
                    val forceConfig = first { it.type == SafetyGeneralType.FORCE }
                    val powerConfig = first { it.type == SafetyGeneralType.POWER }
                    val speedConfig = first { it.type == SafetyGeneralType.SPEED }
                    val momentumConfig = first { it.type == SafetyGeneralType.MOMENTUM }
                    val collisionConfig = first { it.type == SafetyGeneralType.COLLISION }

                    // When not in draft, values come from the stored configs for the current robot
                    // model. In draft they come from the item being edited, and the cast throws
                    // ClassCastException if that item is not a RobotLimits.
                    val safetySetting = if (!SafetySetting.isDraft().value) {
                        TcpRobotLimit(
                            forceConfig.normal.toDouble(),
                            forceConfig.reduced.toDouble(),
                            powerConfig.normal.toDouble(),
                            powerConfig.reduced.toDouble(),
                            speedConfig.normal.toDouble(),
                            speedConfig.reduced.toDouble(),
                            momentumConfig.normal.toDouble(),
                            momentumConfig.reduced.toDouble(),
                            collisionConfig.normal.toDouble()
                        )
                    } else {
                        (parameter.item as RobotLimits).tcpRobotLimit.copy()
                    }

                    // The init configs supply the per-type maximum. That maximum is taken from
                    // them in both draft and non-draft mode, so the upper bound never comes from
                    // the edited item.
                    val initForceForceConfig = initSafetyGenerals.first { it.type == SafetyGeneralType.FORCE }
                    val initPowerForceConfig = initSafetyGenerals.first { it.type == SafetyGeneralType.POWER }
                    val initSpeedForceConfig = initSafetyGenerals.first { it.type == SafetyGeneralType.SPEED }
                    val initMomentumForceConfig = initSafetyGenerals.first { it.type == SafetyGeneralType.MOMENTUM }
                    val initCollisionForceConfig = initSafetyGenerals.first { it.type == SafetyGeneralType.COLLISION }
                    tcpRobotLimits.run {
                        // Each Max is the bound for its Normal/Reduced pair. For example, if the
                        // init FORCE max is 150, the force fields are checked against 150 whatever
                        // the saved values are.
                        forceMax.value = initForceForceConfig.max
                        forceNormal.value = safetySetting.forceNormal
                        forceReduced.value = safetySetting.forceReduced

                        powerMax.value = initPowerForceConfig.max
                        powerNormal.value = safetySetting.powerNormal
                        powerReduced.value = safetySetting.powerReduced

                        speedMax.value = initSpeedForceConfig.max
                        speedNormal.value = safetySetting.speedNormal
                        speedReduced.value = safetySetting.speedReduced

                        momentumMax.value = initMomentumForceConfig.max
                        momentumNormal.value = safetySetting.momentumNormal
                        momentumReduced.value = safetySetting.momentumReduced

                        collisionMax.value = initCollisionForceConfig.max
                        collisionNormal.value = safetySetting.collisionNormal

                        // The whole init config objects are kept alongside the copied values, so
                        // later checks can read fields beyond max.
                        forceInitSafetyGeneral.value = initForceForceConfig
                        powerInitSafetyGeneral.value = initPowerForceConfig
                        speedInitSafetyGeneral.value = initSpeedForceConfig
                        momentumInitSafetyGeneral.value = initMomentumForceConfig
                        collisionInitSafetyGeneral.value = initCollisionForceConfig
                    }
                }
            }

            repo.initSafetySpeeds(ClientManager.robotModel.value).let { initSafetySpeeds ->
                repo.safetySpeedConfigs(ClientManager.robotModel.value).run {
                    // get(0)..get(5) assumes exactly six configs in joint order, where index 0 is
                    // joint 1 and index 5 is joint 6. A shorter list throws
                    // IndexOutOfBoundsException.
                    val jointSpeed = if (!SafetySetting.isDraft().value) {
                        JointSpeed(
                            get(0).maxNormal.toDouble(),
                            get(0).maxReduced.toDouble(),
                            get(1).maxNormal.toDouble(),
                            get(1).maxReduced.toDouble(),
                            get(2).maxNormal.toDouble(),
                            get(2).maxReduced.toDouble(),
                            get(3).maxNormal.toDouble(),
                            get(3).maxReduced.toDouble(),
                            get(4).maxNormal.toDouble(),
                            get(4).maxReduced.toDouble(),
                            get(5).maxNormal.toDouble(),
                            get(5).maxReduced.toDouble()
                        )
                    } else {
                        (parameter.item as RobotLimits).jointSpeed.copy()
                    }

                    safetyJointSpeed.run {
                        // Each joint takes its Limit and Tolerance from the init speeds and its
                        // Normal/Reduced from the saved or draft values. The init list must also
                        // hold at least six entries in joint order.
                        j1Limit.value = initSafetySpeeds[0].max
                        j1Normal.value = jointSpeed.j1Normal
                        j1Reduced.value = jointSpeed.j1Reduced
                        j1Tolerance.value = initSafetySpeeds[0].maxTolerance

                        j2Limit.value = initSafetySpeeds[1].max
                        j2Normal.value = jointSpeed.j2Normal
                        j2Reduced.value = jointSpeed.j2Reduced
                        j2Tolerance.value = initSafetySpeeds[1].maxTolerance

                        j3Limit.value = initSafetySpeeds[2].max
                        j3Normal.value = jointSpeed.j3Normal
                        j3Reduced.value = jointSpeed.j3Reduced
                        j3Tolerance.value = initSafetySpeeds[2].maxTolerance

                        j4Limit.value = initSafetySpeeds[3].max
                        j4Normal.value = jointSpeed.j4Normal
                        j4Reduced.value = jointSpeed.j4Reduced
                        j4Tolerance.value = initSafetySpeeds[3].maxTolerance

                        j5Limit.value = initSafetySpeeds[4].max
                        j5Normal.value = jointSpeed.j5Normal
                        j5Reduced.value = jointSpeed.j5Reduced
                        j5Tolerance.value = initSafetySpeeds[4].maxTolerance

                        j6Limit.value = initSafetySpeeds[5].max
                        j6Normal.value = jointSpeed.j6Normal
                        j6Reduced.value = jointSpeed.j6Reduced
                        j6Tolerance.value = initSafetySpeeds[5].maxTolerance

                        // The full init speed objects are stored per joint next to the copied
                        // limit and tolerance.
                        j1InitSafetySpeed.value = initSafetySpeeds[0]
                        j2InitSafetySpeed.value = initSafetySpeeds[1]
                        j3InitSafetySpeed.value = initSafetySpeeds[2]
                        j4InitSafetySpeed.value = initSafetySpeeds[3]
                        j5InitSafetySpeed.value = initSafetySpeeds[4]
                        j6InitSafetySpeed.value = initSafetySpeeds[5]
                    }
                }
            }

            // Positions follow the same six-entry, index-equals-joint-minus-one rule as speeds,
            // for both the stored configs and the init list.
            repo.initSafetyPositions(ClientManager.robotModel.value).let { initSafetyPositions ->
                repo.safetyPositionConfigs(ClientManager.robotModel.value).run {
                    // These are declared without initializers and assigned exactly once in each
                    // branch, so both are always set before the model is filled.
                    val jointAngleNormalSafetySetting: JointAngle
                    val jointAngleReducedSafetySetting: JointAngle
                    if (!SafetySetting.isDraft().value) {
                        jointAngleNormalSafetySetting = JointAngle(
                            get(0).minNormal.toDouble(),
                            get(0).maxNormal.toDouble(),
                            get(1).minNormal.toDouble(),
                            get(1).maxNormal.toDouble(),
                            get(2).minNormal.toDouble(),
                            get(2).maxNormal.toDouble(),
                            get(3).minNormal.toDouble(),
                            get(3).maxNormal.toDouble(),
                            get(4).minNormal.toDouble(),
                            get(4).maxNormal.toDouble(),
                            get(5).minNormal.toDouble(),
                            get(5).maxNormal.toDouble()
                        )
                        // This JointAngle holds the reduced min/max values in the same positional
                        // slots the normal set uses. That is why the reduced model fields below
                        // are read through the j*NormalFrom/j*NormalTo accessors.
                        jointAngleReducedSafetySetting = JointAngle(
                            get(0).minReduced.toDouble(),
                            get(0).maxReduced.toDouble(),
                            get(1).minReduced.toDouble(),
                            get(1).maxReduced.toDouble(),
                            get(2).minReduced.toDouble(),
                            get(2).maxReduced.toDouble(),
                            get(3).minReduced.toDouble(),
                            get(3).maxReduced.toDouble(),
                            get(4).minReduced.toDouble(),
                            get(4).maxReduced.toDouble(),
                            get(5).minReduced.toDouble(),
                            get(5).maxReduced.toDouble()
                        )
                    } else {
                        // In draft mode both the normal and the reduced angle sets are copied from
                        // the same jointAngle, so the reduced ranges start equal to the normal
                        // ranges. RobotLimits carries no separate reduced angle set.
                        jointAngleNormalSafetySetting = (parameter.item as RobotLimits).jointAngle.copy()
                        jointAngleReducedSafetySetting = (parameter.item as RobotLimits).jointAngle.copy()
                    }
                    safetyJointAngle.run {
                        j1NormalMin.value = jointAngleNormalSafetySetting.j1NormalFrom
                        j1NormalMax.value = jointAngleNormalSafetySetting.j1NormalTo
                        // The reduced fields are read through Normal-named accessors on purpose,
                        // because the reduced JointAngle holds its values in those slots.
                        j1ReducedMin.value = jointAngleReducedSafetySetting.j1NormalFrom
                        j1ReducedMax.value = jointAngleReducedSafetySetting.j1NormalTo

                        j2NormalMin.value = jointAngleNormalSafetySetting.j2NormalFrom
                        j2NormalMax.value = jointAngleNormalSafetySetting.j2NormalTo
                        j2ReducedMin.value = jointAngleReducedSafetySetting.j2NormalFrom
                        j2ReducedMax.value = jointAngleReducedSafetySetting.j2NormalTo

                        j3NormalMin.value = jointAngleNormalSafetySetting.j3NormalFrom
                        j3NormalMax.value = jointAngleNormalSafetySetting.j3NormalTo
                        j3ReducedMin.value = jointAngleReducedSafetySetting.j3NormalFrom
                        j3ReducedMax.value = jointAngleReducedSafetySetting.j3NormalTo

                        j4NormalMin.value = jointAngleNormalSafetySetting.j4NormalFrom
                        j4NormalMax.value = jointAngleNormalSafetySetting.j4NormalTo
                        j4ReducedMin.value = jointAngleReducedSafetySetting.j4NormalFrom
                        j4ReducedMax.value = jointAngleReducedSafetySetting.j4NormalTo

                        j5NormalMin.value = jointAngleNormalSafetySetting.j5NormalFrom
                        j5NormalMax.value = jointAngleNormalSafetySetting.j5NormalTo
                        j5ReducedMin.value = jointAngleReducedSafetySetting.j5NormalFrom
                        j5ReducedMax.value = jointAngleReducedSafetySetting.j5NormalTo

                        j6NormalMin.value = jointAngleNormalSafetySetting.j6NormalFrom
                        j6NormalMax.value = jointAngleNormalSafetySetting.j6NormalTo
                        j6ReducedMin.value = jointAngleReducedSafetySetting.j6NormalFrom
                        j6ReducedMax.value = jointAngleReducedSafetySetting.j6NormalTo

                        // Unlike general and speed limits, no position bound is copied into a
                        // separate field. Only the init position objects are stored.
                        j1InitSafetyPosition.value = initSafetyPositions[0]
                        j2InitSafetyPosition.value = initSafetyPositions[1]
                        j3InitSafetyPosition.value = initSafetyPositions[2]
                        j4InitSafetyPosition.value = initSafetyPositions[3]
                        j5InitSafetyPosition.value = initSafetyPositions[4]
                        j6InitSafetyPosition.value = initSafetyPositions[5]
                    }
                }
            }
        }

        // The binding recomputes only when one of the listed properties changes. Reduced joint
        // angles, joint limits, tolerances and the *Max values are not listed, so editing them
        // alone never updates newItem.
        newItem.bind(
            nonNullObjectBinding(
                tcpRobotLimits.forceNormal,
                tcpRobotLimits.forceReduced,
                tcpRobotLimits.powerNormal,
                tcpRobotLimits.powerReduced,
                tcpRobotLimits.speedNormal,
                tcpRobotLimits.speedReduced,
                tcpRobotLimits.momentumNormal,
                tcpRobotLimits.momentumReduced,
                tcpRobotLimits.collisionNormal,
                safetyJointSpeed.j1Normal,
                safetyJointSpeed.j1Reduced,
                safetyJointSpeed.j2Normal,
                safetyJointSpeed.j2Reduced,
                safetyJointSpeed.j3Normal,
                safetyJointSpeed.j3Reduced,
                safetyJointSpeed.j4Normal,
                safetyJointSpeed.j4Reduced,
                safetyJointSpeed.j5Normal,
                safetyJointSpeed.j5Reduced,
                safetyJointSpeed.j6Normal,
                safetyJointSpeed.j6Reduced,
                safetyJointAngle.j1NormalMin,
                safetyJointAngle.j1NormalMax,
                safetyJointAngle.j2NormalMin,
                safetyJointAngle.j2NormalMax,
                safetyJointAngle.j3NormalMin,
                safetyJointAngle.j3NormalMax,
                safetyJointAngle.j4NormalMin,
                safetyJointAngle.j4NormalMax,
                safetyJointAngle.j5NormalMin,
                safetyJointAngle.j5NormalMax,
                safetyJointAngle.j6NormalMin,
                safetyJointAngle.j6NormalMax
            ) {
                // Only normal joint ranges go into JointAngle, so reduced angle edits are not part
                // of the produced RobotLimits. Collision has a normal value only, with no reduced
                // counterpart.
                RobotLimits(
                    TcpRobotLimit(
                        tcpRobotLimits.forceNormal.value,
                        tcpRobotLimits.forceReduced.value,
                        tcpRobotLimits.powerNormal.value,
                        tcpRobotLimits.powerReduced.value,
                        tcpRobotLimits.speedNormal.value,
                        tcpRobotLimits.speedReduced.value,
                        tcpRobotLimits.momentumNormal.value,
                        tcpRobotLimits.momentumReduced.value,
                        tcpRobotLimits.collisionNormal.value.toDouble(),
                    ),
                    JointSpeed(
                        safetyJointSpeed.j1Normal.value.toDouble(),
                        safetyJointSpeed.j1Reduced.value.toDouble(),
                        safetyJointSpeed.j2Normal.value.toDouble(),
                        safetyJointSpeed.j2Reduced.value.toDouble(),
                        safetyJointSpeed.j3Normal.value.toDouble(),
                        safetyJointSpeed.j3Reduced.value.toDouble(),
                        safetyJointSpeed.j4Normal.value.toDouble(),
                        safetyJointSpeed.j4Reduced.value.toDouble(),
                        safetyJointSpeed.j5Normal.value.toDouble(),
                        safetyJointSpeed.j5Reduced.value.toDouble(),
                        safetyJointSpeed.j6Normal.value.toDouble(),
                        safetyJointSpeed.j6Reduced.value.toDouble()
                    ),
                    JointAngle(
                        safetyJointAngle.j1NormalMin.value.toDouble(),
                        safetyJointAngle.j1NormalMax.value.toDouble(),
                        safetyJointAngle.j2NormalMin.value.toDouble(),
                        safetyJointAngle.j2NormalMax.value.toDouble(),
                        safetyJointAngle.j3NormalMin.value.toDouble(),
                        safetyJointAngle.j3NormalMax.value.toDouble(),
                        safetyJointAngle.j4NormalMin.value.toDouble(),
                        safetyJointAngle.j4NormalMax.value.toDouble(),
                        safetyJointAngle.j5NormalMin.value.toDouble(),
                        safetyJointAngle.j5NormalMax.value.toDouble(),
                        safetyJointAngle.j6NormalMin.value.toDouble(),
                        safetyJointAngle.j6NormalMax.value.toDouble(),
                    )
                )
            }
        )
    }
}
