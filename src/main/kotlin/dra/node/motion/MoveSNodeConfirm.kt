/*
 * Checks and applies the edits made in a move node dialog when the user confirms.
 * `modelJ.movetype` picks the branch. For "Move_SJ", the code checks pose count, velocity and
 * acceleration against degree limits and then commits `modelJ`. For any other value, it checks
 * pose count, vision, translational and rotational limits in mm terms, plus welding, and then
 * commits `modelX`. The first failed check shows a warning through `moveView.popupView` and
 * returns before any model is committed. After a commit, child segment poses are reset or
 * converted based on dirty flags read beforehand, and `moveView.onConfirm()` runs last.
 */
package dra.node.motion

import dra.common.template
import dra.extenstion.toCoordinateType
import dra.logger.Tag
import dra.node.MotionSegmentNode
import dra.node.Pose
import javafx.event.ActionEvent
import tornadofx.get
import tornadofx.isDirty

/**
 * Holds no state of its own. Every model, limit, child node and service is read from the owning
 * `MoveSNodeView` at the moment `confirm` runs.
 */
internal class MoveSNodeConfirm(private val moveView: MoveSNodeView) {
    /**
     * Works as a chain of guard clauses: each failed check shows one warning and returns. Commit
     * and pose updates are reached only when every check for the chosen branch passes.
     */
    suspend fun confirm(event: ActionEvent) {
        val modelJ = moveView.modelJ
        val modelX = moveView.modelX
        // Only the exact string "Move_SJ" selects the `modelJ` branch with degree-based limits.
        // Any other `movetype`, including null, falls to the `modelX` branch with mm-based limits.
        if (modelJ.movetype.value == "Move_SJ") {
            // The Move_SJ branch accepts between 2 and 100 child poses inclusive, so 1 or 101
            // children produce a warning. The other branch below checks only the lower bound.
            if (moveView.node.children.size < 2) {
                moveView.popupView.warningMessage(template["MSG_COM_VAL_POSE_COUNT_2"])
                return
            }
            if (moveView.node.children.size > 100) {
                moveView.popupView.warningMessage(template["MSG_COM_VAL_POSE_COUNT_100"])
                return
            }
            // Maps variable names to values. A velocity variable name that is not in this map
            // makes the `!!` lookups below throw instead of warning.
            val availableVariables = moveView.node.availableVariables()
            // `speedType` must be non-null or the `!!` throws. Only GLOBAL and LOCAL get range
            // checks; every other speed type goes straight to the commit with no velocity or
            // acceleration checks.
            when (modelJ.speedType.value!!) {
                SpeedType.GLOBAL, SpeedType.LOCAL -> {
                    // With no variable name, the literal velocity is checked. Otherwise the
                    // variable's value is checked, and the label gets the `W_TP_00927_01` suffix
                    // so the warning tells the two forms apart.
                    if (modelJ.velocityVariableName.value == null) {
                        val minSpeed = moveView.moveAttributeModel.degreeMinSpeed.value.toDouble()
                        val maxSpeed = moveView.moveAttributeModel.degreeMaxSpeed.value.toDouble()
                        val velocity = modelJ.velocity.value
                        // Kotlin ranges are inclusive, so a velocity equal to the min or max
                        // passes. The bounds in the message are truncated by `toInt()`, so a max
                        // of 250.9 is shown as "250".
                        if (velocity !in minSpeed..maxSpeed) {
                            moveView.popupView.warningMessage(
                                template["MSG_COM_VAL_006", moveView.messages["W_TP_00931_01"], moveView.moveAttributeModel.degreeMinSpeed.value.toDouble().toInt().toString(), moveView.moveAttributeModel.degreeMaxSpeed.value.toDouble().toInt().toString()]
                            )
                            return
                        }
                    } else {
                        val minSpeed = moveView.moveAttributeModel.degreeMinSpeed.value.toDouble()
                        val maxSpeed = moveView.moveAttributeModel.degreeMaxSpeed.value.toDouble()
                        val velocity = availableVariables[modelJ.velocityVariableName.value]!!.toDouble()
                        if (velocity !in minSpeed..maxSpeed) {
                            moveView.popupView.warningMessage(
                                template["MSG_COM_VAL_006", "${moveView.messages["W_TP_00931_01"]} ${moveView.messages["W_TP_00927_01"]}", moveView.moveAttributeModel.degreeMinSpeed.value.toDouble().toInt().toString(), moveView.moveAttributeModel.degreeMaxSpeed.value.toDouble().toInt().toString()]
                            )
                            return
                        }
                    }
                    // Acceleration has no variable form in this branch, so only the literal model
                    // value is checked against the degree acceleration limits.
                    val minAcc = moveView.moveAttributeModel.degreeMinAcc.value.toDouble()
                    val maxAcc = moveView.moveAttributeModel.degreeMaxAcc.value.toDouble()
                    val acceleration = modelJ.acceleration.value
                    // 가속도 미입력도 범위 오류로 처리
                    if (acceleration == null || acceleration !in minAcc..maxAcc) {
                        moveView.popupView.warningMessage(
                            template["MSG_COM_VAL_006", moveView.messages["W_TP_00019_01"], moveView.moveAttributeModel.degreeMinAcc.value.toDouble().toInt().toString(), moveView.moveAttributeModel.degreeMaxAcc.value.toDouble().toInt().toString()]
                        )
                        return
                    }
                }

                else -> Unit
            }

            // poseId modified 발생 시 모든 속성 초기화
            val isPositionDirty = modelJ.position.isDirty
            modelJ.commit()

            if (isPositionDirty) {
                // Every child must be a `MoveSSegmentNodeJ` or the cast throws. Each child is
                // marked unconfirmed and given a default pose built from the newly committed
                // position.
                moveView.node.children.map { it as MoveSSegmentNodeJ }.forEach {
                    it.isConfirmed = false
                    it.pose = Pose.defaultPose(modelJ.position.value)
                }
                moveView.annotation.isFocusTraversable = false
            }

            // Runs only after `modelJ` is committed and any pose reset is done, so the view sees
            // the final state.
            moveView.onConfirm()
            moveView.annotation.isFocusTraversable = false
        } else {
            // This branch has a minimum of 2 child poses but no upper limit.
            if (moveView.node.children.size < 2) {
                moveView.popupView.warningMessage(template["MSG_COM_VAL_POSE_COUNT_SX_2"])
                return
            }
            // When vision is enabled, a job variable must be chosen before any speed check runs.
            if (modelX.isUseVision.value && modelX.visionJobVariable.value == null) {
                moveView.popupView.warningMessage(template["MSG_WORKCELL_VAL_064"])
                return
            }
            val availableVariables = moveView.node.availableVariables()
            when (modelX.speedType.value!!) {
                SpeedType.GLOBAL, SpeedType.LOCAL -> {
                    // Same literal-or-variable pattern as the Move_SJ velocity check, but against
                    // the mm speed limits.
                    if (modelX.translationalVelocityVariableName.value == null) {
                        val minSpeed = moveView.moveAttributeModel.mmMinSpeed.value.toDouble()
                        val maxSpeed = moveView.moveAttributeModel.mmMaxSpeed.value.toDouble()
                        val velocity = modelX.translationalVelocity.value
                        if (velocity !in minSpeed..maxSpeed) {
                            moveView.popupView.warningMessage(
                                template["MSG_COM_VAL_006", moveView.messages["W_TP_00906_01"], moveView.moveAttributeModel.mmMinSpeed.value.toDouble().toInt().toString(), moveView.moveAttributeModel.mmMaxSpeed.value.toDouble().toInt().toString()]
                            )
                            return
                        }
                    } else {
                        val minSpeed = moveView.moveAttributeModel.mmMinSpeed.value.toDouble()
                        val maxSpeed = moveView.moveAttributeModel.mmMaxSpeed.value.toDouble()
                        val velocity = availableVariables[modelX.translationalVelocityVariableName.value]!!.toDouble()
                        if (velocity !in minSpeed..maxSpeed) {
                            moveView.popupView.warningMessage(
                                template["MSG_COM_VAL_006", "${moveView.messages["W_TP_00906_01"]} ${moveView.messages["W_TP_00927_01"]}", moveView.moveAttributeModel.mmMinSpeed.value.toDouble().toInt().toString(), moveView.moveAttributeModel.mmMaxSpeed.value.toDouble().toInt().toString()]
                            )
                            return
                        }
                    }
                    val minAcc = moveView.moveAttributeModel.mmMinAcc.value.toDouble()
                    val maxAcc = moveView.moveAttributeModel.mmMaxAcc.value.toDouble()
                    // A null translational acceleration counts as out of range, just like in the
                    // Move_SJ branch.
                    val acceleration = modelX.translationalAcceleration.value
                    // 가속도 미입력도 범위 오류로 처리
                    if (acceleration == null || acceleration !in minAcc..maxAcc) {
                        moveView.popupView.warningMessage(
                            template["MSG_COM_VAL_006", moveView.messages["W_TP_00902_01"], moveView.moveAttributeModel.mmMinAcc.value.toDouble().toInt().toString(), moveView.moveAttributeModel.mmMaxAcc.value.toDouble().toInt().toString()]
                        )
                        return
                    }

                    // Rotational velocity is always checked in GLOBAL/LOCAL mode. A variable, if
                    // named, takes priority over the literal value, and only a variable failure
                    // adds the `W_TP_00927_01` suffix to the label.
                    if (modelX.rotationalVelocityVariableName.value != null) {
                        val minRotationalSpeed = moveView.moveAttributeModel.minRotationalSpeed.value.toDouble()
                        val maxRotationalSpeed = moveView.moveAttributeModel.maxRotationalSpeed.value.toDouble()
                        val rotationalVelocity = availableVariables[modelX.rotationalVelocityVariableName.value]!!.toDouble()
                        if (rotationalVelocity !in minRotationalSpeed..maxRotationalSpeed) {
                            moveView.popupView.warningMessage(
                                template["MSG_COM_VAL_006", "${moveView.messages["W_TP_00678_01"]} ${moveView.messages["W_TP_00927_01"]}", moveView.moveAttributeModel.minRotationalSpeed.value.toDouble().toInt().toString(), moveView.moveAttributeModel.maxRotationalSpeed.value.toDouble().toInt().toString()]
                            )
                            return
                        }
                    } else {
                        val minRotationalSpeed = moveView.moveAttributeModel.minRotationalSpeed.value.toDouble()
                        val maxRotationalSpeed = moveView.moveAttributeModel.maxRotationalSpeed.value.toDouble()
                        val rotationalVelocity = modelX.rotationalVelocity.value
                        if (rotationalVelocity !in minRotationalSpeed..maxRotationalSpeed) {
                            moveView.popupView.warningMessage(
                                template["MSG_COM_VAL_006", moveView.messages["W_TP_00678_01"], moveView.moveAttributeModel.minRotationalSpeed.value.toDouble().toInt().toString(), moveView.moveAttributeModel.maxRotationalSpeed.value.toDouble().toInt().toString()]
                            )
                            return
                        }
                    }
                    // Rotational acceleration follows the same variable-first rule, checked
                    // against `minRotationalAcceleration` to `maxRotationalAcceleration`
                    // inclusive.
                    if (modelX.rotationalAccelerationVariableName.value != null) {
                        val minRotationalAcceleration = moveView.moveAttributeModel.minRotationalAcceleration.value.toDouble()
                        val maxRotationalAcceleration = moveView.moveAttributeModel.maxRotationalAcceleration.value.toDouble()
                        val rotationalAcceleration = availableVariables[modelX.rotationalAccelerationVariableName.value]!!.toDouble()
                        if (rotationalAcceleration !in minRotationalAcceleration..maxRotationalAcceleration) {
                            moveView.popupView.warningMessage(
                                template["MSG_COM_VAL_006", "${moveView.messages["W_TP_00676_01"]} ${moveView.messages["W_TP_00927_01"]}", moveView.moveAttributeModel.minRotationalAcceleration.value.toDouble().toInt().toString(), moveView.moveAttributeModel.maxRotationalAcceleration.value.toDouble().toInt().toString()]
                            )
                            return
                        }
                    } else {
                        val minRotationalAcceleration = moveView.moveAttributeModel.minRotationalAcceleration.value.toDouble()
                        val maxRotationalAcceleration = moveView.moveAttributeModel.maxRotationalAcceleration.value.toDouble()
                        val rotationalAcceleration = modelX.rotationalAcceleration.value
                        if (rotationalAcceleration !in minRotationalAcceleration..maxRotationalAcceleration) {
                            moveView.popupView.warningMessage(
                                template["MSG_COM_VAL_006", moveView.messages["W_TP_00676_01"], moveView.moveAttributeModel.minRotationalAcceleration.value.toDouble().toInt().toString(), moveView.moveAttributeModel.maxRotationalAcceleration.value.toDouble().toInt().toString()]
                            )
                            return
                        }
                    }
                }

                else -> Unit
            }

            // Welding is checked before modelX is committed or any segment pose reset or
            // converted, so a failed check returns with nothing applied.
            if (moveView.weldingModel.isUseWelding.value) {
                // `validateWeldingValues()` is expected to report its own problem. A false result
                // simply aborts the confirm here.
                if (!moveView.validateWeldingValues()) return
            }

            // The dirty flags and the previous coordinate are captured before modelX.commit(), as
            // in the Move_SJ branch. After the commit the item already holds the new values, so the old
            // coordinate would be lost.
            val isPositionDirty = modelX.position.isDirty
            val isCoordinateDirty = modelX.coordinate.isDirty
            // A null previous coordinate is treated as "BASE", so it counts as a non-TOOL frame
            // when the cases below are chosen.
            val oldCoordinateX = (modelX.item as MoveSNode).coordinateX ?: "BASE"
            val isCoordinateSelectItemDirty = modelX.coordinateSelectItem.isDirty
            val oldCoordinateSelectItem = (modelX.item as MoveSNode).coordinateSelectItemX
            modelX.commit()

            // As in the Move_SJ branch, a changed position unconfirms every `MoveSSegmentNodeX`
            // child and resets its pose to the new position's default.
            if (isPositionDirty) {
                moveView.node.children.map { it as MoveSSegmentNodeX }.forEach {
                    it.isConfirmed = false
                    it.pose = Pose.defaultPose(modelX.position.value)
                }
                moveView.annotation2.isFocusTraversable = false
            }
            // There are three outcomes by frame type. TOOL to non-TOOL clears taught poses, and so
            // does non-TOOL to TOOL. Non-TOOL to non-TOOL, for example BASE to WORLD, converts
            // each pose. If both old and new are TOOL, nothing is changed.
            if (isCoordinateDirty) {
                // 좌표 업데이트시 기존 좌표 정보 업데이트 로직
                val currentCoordinateX = modelX.coordinate.value
                // This cast is unchecked. The list is only used through `MotionSegmentNode`
                // methods in the conversion branch, while the reset branches cast each element to
                // `MoveSSegmentNodeX`.
                val children = moveView.node.children as List<MotionSegmentNode>

                // 교시값 초기화 처리. (케이스는 이전 좌표의 기준좌표 타입과 새로운 기준 좌표 타입이 다를 때)
                if (oldCoordinateX == "TOOL" && currentCoordinateX != "TOOL") { // TOOL -> 기타좌표계로 변경 시 교시된 값 초기화처리.
                    moveView.logger.info(Tag.NODE.Motion, "move sx coordinate tool -> base or world... 초기화 처리")
                    // Clears the stored pose and variable names, then sets a default pose from the
                    // current position so each segment is left with a usable value.
                    children.map { it as MoveSSegmentNodeX }.forEach {
                        it.clearPoseAndVariableNames()
                        it.pose = Pose.defaultPose(modelX.position.value)
                    }
                } else if (oldCoordinateX != "TOOL" && currentCoordinateX == "TOOL") { // 기타좌표계 -> TOOL 좌표계 변경시 교시된 값 초기화 처리.
                    moveView.logger.info(Tag.NODE.Motion, "move sx coordinate base or world -> tool ... 초기화 처리")
                    children.map { it as MoveSSegmentNodeX }.forEach {
                        it.clearPoseAndVariableNames()
                        it.pose = Pose.defaultPose(modelX.position.value)
                    }
                } else if (oldCoordinateX != "TOOL" && currentCoordinateX != "TOOL") { // BASE or WORLD 타입의 좌표계 변경

                    // The conversion runs inside `moveView.loading`, which wraps one engine
                    // transform call per eligible pose.
                    moveView.loading {

                        children.forEach { child ->
                            // 교시된 좌표정보
                            val poseAndVariables = child.poseAndVariableNames()

                            poseAndVariables.forEach { poseAndVariable ->
                                val (pose, variableName) = poseAndVariable

                                // 변수이면 갱신하지않고 그대로 냅둠.
                                if (variableName.isNullOrEmpty()) {
                                    // 유효한 pose 인 경우만 좌표 변환
                                    if (pose != null && pose.validEmpty()) {
                                        // Sends the pose as a float list to the engine client to
                                        // be re-expressed from the old frame type in the new one.
                                        // Both frame strings pass through `toCoordinateType()`
                                        // first.
                                        val res = moveView.io.engine.client.transformTaskPose(
                                                        pose.toFloatList(),
                                                        oldCoordinateX.toCoordinateType(),
                                                        currentCoordinateX.toCoordinateType()
                                                    )

                                        // A null result leaves the pose unchanged. Otherwise the
                                        // pose is overwritten in place with `fixTaskPose()` of the
                                        // result, so no new pose object is assigned to the child.
                                        res?.let {
                                            pose.set(res.fixTaskPose())
                                        }
                                    }
                                }
                            }


                        }

                        moveView.annotation2.isFocusTraversable = false
                    }
                }
            }

            // The welding model is committed whether or not welding is enabled. This happens after
            // the node's own updates and before `onConfirm()`, so the view sees committed welding
            // values.
            moveView.weldingModel.commit()
            moveView.onConfirm()
            moveView.annotation2.isFocusTraversable = false
        }
    }
}
