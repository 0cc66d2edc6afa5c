/*
 * Checks and applies a MoveSX motion node's settings when its dialog is confirmed. The checks run
 * in order: pose count, vision job, speed and acceleration limits for the GLOBAL and LOCAL speed
 * types, then welding values. The first failure shows a warning through view.popupView and returns
 * before anything is committed. When all checks pass, dirty flags are read from view.model before
 * its commit, and they decide whether child segment poses are reset or moved into the new
 * coordinate frame. The welding model is committed and view.onConfirm runs last.
 */
package dra.node.motion

import dra.common.template
import dra.extenstion.toCoordinateType
import dra.logger.Tag
import dra.node.MotionSegmentNode
import dra.node.Pose
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent
import tornadofx.get
import tornadofx.isDirty

/**
 * Holds the dialog view and a welding dirty binding, and is called as a function through its
 * suspend invoke operator.
 */
internal class MoveSXConfirmAction(
        val view: MoveSXNodeView,
        val weldingDirty: BooleanBinding
) {


    /**
     * Any validation failure returns early with a popup, so neither the motion model nor the
     * welding model is committed in that case.
     */
    suspend operator fun invoke(e: ActionEvent) {

        // A MoveSX node needs at least two child segments, so zero or one segment triggers the
        // pose-count warning.
        if (view.node.children.size < 2) {
            view.popupView.warningMessage(template["MSG_COM_VAL_POSE_COUNT_SX_2"])
            return
        }

        // The vision job variable is required only when vision is enabled.
        if (view.model.isUseVision.value) {
            if (view.model.visionJobVariable.value == null) {
                view.popupView.warningMessage(template["MSG_WORKCELL_VAL_064"])
                return
            }
        }

        // The later variable lookups use !!, so a variable name that is missing from this map
        // throws instead of showing a warning.
        val varDB = view.node.availableVariables()
        // Only the GLOBAL and LOCAL speed types are range-checked; any other type skips straight
        // to the welding check.
        when (view.model.speedType.value!!) {
            SpeedType.GLOBAL, SpeedType.LOCAL -> {
                // When a variable name is set, its value from varDB is checked instead of the
                // typed velocity, and the warning label gets W_TP_00927_01 appended.
                if (view.model.translationalVelocityVariableName.value != null) {
                    val min = view.moveAttributeModel.mmMinSpeed.value!!.toDouble()
                    val max = view.moveAttributeModel.mmMaxSpeed.value!!.toDouble()
                    val variable = varDB[view.model.translationalVelocityVariableName.value]!!.toDouble()
                    // The range is closed at both ends, so with limits 10 and 250, a value of 250
                    // passes and 250.5 fails.
                    if (variable !in min..max) {
                        // The bounds are shown truncated through toInt, so a maximum of 250.9 is
                        // displayed as "250" even though 250.5 would pass.
                        view.popupView.warningMessage(template["MSG_COM_VAL_006", view.messages["W_TP_00906_01"] + " " + view.messages["W_TP_00927_01"],
                                view.moveAttributeModel.mmMinSpeed.value!!.toDouble().toInt().toString(),
                                view.moveAttributeModel.mmMaxSpeed.value!!.toDouble().toInt().toString()])
                        return
                    }
                } else {
                    val min = view.moveAttributeModel.mmMinSpeed.value!!.toDouble()
                    val max = view.moveAttributeModel.mmMaxSpeed.value!!.toDouble()
                    val variable = view.model.translationalVelocity.value!!
                    if (variable !in min..max) {
                        view.popupView.warningMessage(template["MSG_COM_VAL_006", view.messages["W_TP_00906_01"],
                                view.moveAttributeModel.mmMinSpeed.value!!.toDouble().toInt().toString(),
                                view.moveAttributeModel.mmMaxSpeed.value!!.toDouble().toInt().toString()])
                        return
                    }
                }
                // Translational acceleration has no variable-name branch, and a null value gets
                // the same out-of-range warning as a bad value.
                if (view.model.translationalAcceleration.value != null) {
                    val min = view.moveAttributeModel.mmMinAcc.value!!.toDouble()
                    val max = view.moveAttributeModel.mmMaxAcc.value!!.toDouble()
                    val variable = view.model.translationalAcceleration.value!!
                    // The rotational velocity and acceleration checks are nested here, so they run
                    // only when the translational acceleration is within range.
                    if (variable in min..max) {


                        // This mirrors the translational velocity check: a named variable is
                        // checked through varDB, otherwise the typed rotational velocity is
                        // checked against the rotational speed limits.
                        if (view.model.rotationalVelocityVariableName.value != null) {
                            val mnin = view.moveAttributeModel.minRotationalSpeed.value!!.toDouble()
                            val max = view.moveAttributeModel.maxRotationalSpeed.value!!.toDouble()
                            val variable = varDB[view.model.rotationalVelocityVariableName.value]!!.toDouble()
                            if (variable !in mnin..max) {
                                view.popupView.warningMessage(template["MSG_COM_VAL_006", view.messages["W_TP_00678_01"] + " " + view.messages["W_TP_00927_01"],
                                        view.moveAttributeModel.minRotationalSpeed.value!!.toDouble().toInt().toString(),
                                        view.moveAttributeModel.maxRotationalSpeed.value!!.toDouble().toInt().toString()])
                                return
                            }
                        } else {
                            val mnin = view.moveAttributeModel.minRotationalSpeed.value!!.toDouble()
                            val max = view.moveAttributeModel.maxRotationalSpeed.value!!.toDouble()
                            val variable = view.model.rotationalVelocity.value!!
                            if (variable !in mnin..max) {
                                view.popupView.warningMessage(template["MSG_COM_VAL_006", view.messages["W_TP_00678_01"],
                                        view.moveAttributeModel.minRotationalSpeed.value!!.toDouble().toInt().toString(),
                                        view.moveAttributeModel.maxRotationalSpeed.value!!.toDouble().toInt().toString()])
                                return
                            }
                        }

                        // Rotational acceleration follows the same variable-or-value pattern,
                        // against its own minimum and maximum.
                        if (view.model.rotationalAccelerationVariableName.value != null) {
                            val min = view.moveAttributeModel.minRotationalAcceleration.value!!.toDouble()
                            val max = view.moveAttributeModel.maxRotationalAcceleration.value!!.toDouble()
                            val variable = varDB[view.model.rotationalAccelerationVariableName.value]!!.toDouble()
                            if (variable !in min..max) {
                                view.popupView.warningMessage(template["MSG_COM_VAL_006", view.messages["W_TP_00676_01"] + " " + view.messages["W_TP_00927_01"],
                                        view.moveAttributeModel.minRotationalAcceleration.value!!.toDouble().toInt().toString(),
                                        view.moveAttributeModel.maxRotationalAcceleration.value!!.toDouble().toInt().toString()])
                                return
                            }
                        } else {
                            val min = view.moveAttributeModel.minRotationalAcceleration.value!!.toDouble()
                            val max = view.moveAttributeModel.maxRotationalAcceleration.value!!.toDouble()
                            val variable = view.model.rotationalAcceleration.value!!

                            if (variable !in min..max) {
                                view.popupView.warningMessage(template["MSG_COM_VAL_006", view.messages["W_TP_00676_01"],
                                        view.moveAttributeModel.minRotationalAcceleration.value!!.toDouble().toInt().toString(),
                                        view.moveAttributeModel.maxRotationalAcceleration.value!!.toDouble().toInt().toString()])
                                return
                            }
                        }




                    } else {
                        view.popupView.warningMessage(template["MSG_COM_VAL_006", view.messages["W_TP_00902_01"],
                                view.moveAttributeModel.mmMinAcc.value!!.toDouble().toInt().toString(),
                                view.moveAttributeModel.mmMaxAcc.value!!.toDouble().toInt().toString()])
                        return
                    }
                } else {
                    view.popupView.warningMessage(template["MSG_COM_VAL_006", view.messages["W_TP_00902_01"],
                            view.moveAttributeModel.mmMinAcc.value!!.toDouble().toInt().toString(),
                            view.moveAttributeModel.mmMaxAcc.value!!.toDouble().toInt().toString()])
                    return
                }

            }
            else -> {}
        }

        // Welding is validated before the motion model is committed or any pose changed, so a
        // failure here returns with nothing applied.
        if (view.weldingModel.isUseWelding.value) {
            if (!view.validateWeldingValues()){
                return
            }
        }

        // The dirty flags must be read before commit, because commit makes the model match its
        // item and they stop being dirty. The previous coordinate is taken from the item for the
        // same reason, and null is treated as "BASE".
        val isPositionDirty = view.model.position.isDirty
        val isCoordinateDirty = view.model.coordinate.isDirty
        val isPrevCoordinate = (view.model.item as MoveSXNode).coordinate ?: "BASE"
        val isCoordinateSelectItem = view.model.coordinateSelectItem.isDirty
        val oriCoordinateSelectItem = (view.model.item as MoveSXNode).coordinateSelectItem

        // This writes the edited model values into the MoveSXNode; everything below acts on the
        // committed values.
        view.model.commit()


        /**
         * 위치 항목
         */
        if (isPositionDirty) {
            // Each segment is marked unconfirmed and given the default pose for the new position
            // value. This runs before the coordinate handling, so a BASE to WORLD change below
            // then transforms these default poses.
            view.node.children.map { child -> child as MoveSXSegmentNode }.forEach { child ->
                child.isConfirmed = false
                child.pose = Pose.defaultPose(view.model.position.value)
            }
            view.annotation.focusTraversableProperty().value = false
        }


        /**
         * 위치 좌표계
         */
        if (isCoordinateDirty) {

            // The committed coordinate is compared with the pre-commit value to choose between
            // clearing and transforming.
            val new = view.model.coordinate.value

            val children = view.node.children as List<MotionSegmentNode>

            // Switching out of TOOL clears each segment's poses and variable names and sets the
            // default pose, instead of transforming them.
            if (isPrevCoordinate == "TOOL" && new !=  "TOOL") {
                view.logger.info(Tag.NODE.Motion, "move sx coordinate tool -> base or world... 초기화 처리")
                view.node.children.map { it as MoveSXSegmentNode }.forEach { child ->
                    child.clearPoseAndVariableNames()
                    child.pose = Pose.defaultPose(view.model.position.value)
                }
            }else if (isPrevCoordinate != "TOOL" && new == "TOOL") {
                // The reverse switch into TOOL resets the segments the same way.
                view.logger.info(Tag.NODE.Motion, "move sx coordinate base or world -> tool ... 초기화 처리")

                view.node.children.map { it as MoveSXSegmentNode }.forEach { child ->
                    child.clearPoseAndVariableNames()
                    child.pose = Pose.defaultPose(view.model.position.value)
                }
            }else if (isPrevCoordinate != "TOOL" && new != "TOOL") {
                // Example: BASE to WORLD goes through this branch. A TOOL to TOOL change matches
                // no branch and leaves the poses as they are.
                view.loading {

                    children.forEach { child ->
                        child.poseAndVariableNames().forEach { pair ->
                            val pose = pair.first
                            val varName = pair.second

                            // only poses without a variable name are transformed
                            if (varName.isNullOrEmpty()) {
                                // Null poses are skipped, and so are poses for which validEmpty()
                                // returns false.
                                if (pose != null && pose.validEmpty()) {
                                    // The engine converts the pose from the previous frame type to
                                    // the new one. A null result leaves the pose unchanged;
                                    // otherwise fixTaskPose() is written into the same pose object
                                    // through set.
                                    view.io.engine.client.transformTaskPose(
                                            pose.toFloatList(),
                                            isPrevCoordinate.toCoordinateType(),
                                            new.toCoordinateType())?.apply {
                                        pose.set(fixTaskPose())
                                    }
                                }
                            }

                        }
                    }
                    view.annotation.focusTraversableProperty().value = false
                }
            }

        }

        // The welding model is committed only after every motion change has been applied, so an
        // earlier return leaves it uncommitted.
        view.weldingModel.commit()
        view.onConfirm()

        // Focus traversal on the annotation is turned off on every successful confirm, not only
        // after a position or coordinate change.
        view.annotation.focusTraversableProperty().value = false
    }

}
