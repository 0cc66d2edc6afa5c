/*
 * Validates and applies the settings edited in a move-B node dialog when its confirm button is
 * pressed. MoveBNodeViewConfirm is a suspending ActionEvent handler that works entirely through
 * the MoveBNodeView it is given. It checks the segment count, the vision job, the speed and
 * acceleration limits and the welding values, and stops at the first failure with a warning popup.
 * Only when every check passes does it commit the view models, rewrite child segment poses if the
 * position or coordinate changed, and call the view's onConfirm. Dirty flags and the original
 * coordinate must be read before the commit, because the commit replaces them.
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
 * Holds the view whose models, limits, popup and child nodes every check and update goes through;
 * the instance is invoked as a suspending function of the button's ActionEvent.
 */
private class MoveBNodeViewConfirm(
    private val view: MoveBNodeView,
    private val weldingDirty: BooleanBinding
) : suspend (ActionEvent) -> Unit {

    /**
     * Each failing check shows one warning and returns before any commit, so a rejected confirm
     * leaves both the node model and the welding model uncommitted.
     */
    override suspend fun invoke(event: ActionEvent) {
        // 버튼의 action 로직

        view.run {
            // An empty node and a node with one child get different messages: zero children fails
            // here and exactly one fails the next branch, so a confirm needs at least two
            // segments.
            if(node.children.isEmpty())
            {
                popupView.warningMessage(template.get("MSG_COM_VAL_005", "${messages["W_TP_00448_01"]}"))
                return
            }
            else if(node.children.count() < 2)
            {
                popupView.warningMessage(template.get("MSG_COM_VAL_052"))
                return
            }
            else if(model.isUseVision.value && model.visionJobVariable.value == null)
            {
                // When vision is enabled, a vision job variable must be chosen; with vision off, a
                // null job variable is accepted.
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_064"))
                return
            }
            else
            {
                //region set values and validate

                val availabelVariables = node.availableVariables()

                // isValidate carries a failure out of each run block, because return@run only
                // leaves the block; the check after each block turns it into a return from invoke.
                // title and message are scratch values reused by the direct-value branches.
                var isValidate = true
                var message = ""
                var title = ""
                // The !! throws if no speed type is selected. Only GLOBAL and LOCAL run the four
                // range checks; every other speed type goes straight on to the welding check.
                when(model.speedType.value!!){

                    SpeedType.GLOBAL,
                    SpeedType.LOCAL ->{

                        run {
                            // Limits come from moveAttributeModel, and the range is inclusive at
                            // both ends: with min 1 and max 250, a value of 250 passes and 250.5
                            // fails.
                            val min: Double = moveAttributeModel.mmMinSpeed.value.toDouble()
                            val max: Double = moveAttributeModel.mmMaxSpeed.value.toDouble()

                            // When a variable name is set, that variable's current value from the
                            // node's available variables is checked instead of the typed value;
                            // the !! throws if the name is not among them.
                            if(model.translationalVelocityVariableName.value != null)
                            {
                                val value: Double = availabelVariables[model.translationalVelocityVariableName.value]!!.toDouble()

                                if(value !in min..max) {
                                    // The variable case joins two labels as the field name, and
                                    // the limits are shown truncated by toInt, so a limit of 0.5
                                    // is displayed as 0.
                                    popupView.warningMessage(
                                        template.get(
                                            "MSG_COM_VAL_006",
                                            "${messages["W_TP_00906_01"] + " " + messages["W_TP_00927_01"]}",
                                            "${moveAttributeModel.mmMinSpeed.value.toInt()}",
                                            "${moveAttributeModel.mmMaxSpeed.value.toInt()}"
                                        )
                                    )
                                    isValidate = false
                                    return@run
                                }
                            }
                            else
                            {
                                val value: Double = model.translationalVelocity.value.toDouble()

                                if(value !in min..max)
                                {
                                    title = messages["W_TP_00906_01"]
                                    message = template.get(
                                        "MSG_COM_VAL_006",
                                        "${title}",
                                        "${moveAttributeModel.mmMinSpeed.value.toInt()}",
                                        "${moveAttributeModel.mmMaxSpeed.value.toInt()}"
                                    )

                                    popupView.warningMessage(message)
                                    isValidate = false
                                    return@run
                                }
                            }
                        }

                        if(!isValidate)
                            return

                        run {
                            val min : Double = moveAttributeModel.mmMinAcc.value.toDouble()
                            val max : Double = moveAttributeModel.mmMaxAcc.value.toDouble()
                            // Translational acceleration has no variable alternative here, and a
                            // null value fails the check the same way an out-of-range value does.
                            val value : Double? = model.translationalAcceleration.value?.toDouble()

                            if(value == null || value !in min .. max)
                            {
                                title = "${messages["W_TP_00902_01"]}"
                                message = template.get(
                                    "MSG_COM_VAL_006",
                                    "${title}",
                                    "${moveAttributeModel.mmMinAcc.value.toInt()}",
                                    "${moveAttributeModel.mmMaxAcc.value.toInt()}"
                                )

                                popupView.warningMessage(message)
                                isValidate = false
                                return@run
                            }
                        }

                        if(!isValidate)
                            return

                        run {

                            // Rotational velocity follows the same variable-or-value pattern as
                            // translational velocity, but with the rotational speed limits.
                            if(model.rotationalVelocityVariableName.value != null)
                            {
                                val min : Double = moveAttributeModel.minRotationalSpeed.value.toDouble()
                                val max = moveAttributeModel.maxRotationalSpeed.value.toDouble()
                                val value: Double = availabelVariables[model.rotationalVelocityVariableName.value]!!.toDouble()

                                if (value !in min..max) {
                                    popupView.warningMessage(
                                        template.get(
                                            "MSG_COM_VAL_006",
                                            "${messages["W_TP_00678_01"] + " " + messages["W_TP_00927_01"]}",
                                            "${moveAttributeModel.minRotationalSpeed.value.toInt()}",
                                            "${moveAttributeModel.maxRotationalSpeed.value.toInt()}"
                                        )
                                    )
                                    isValidate = false
                                    return@run
                                }
                            }
                            else
                            {
                                val min : Double = moveAttributeModel.minRotationalSpeed.value.toDouble()
                                val max = moveAttributeModel.maxRotationalSpeed.value.toDouble()
                                val value: Double = model.rotationalVelocity.value.toDouble()

                                if(value !in min..max)
                                {
                                    title = "${messages["W_TP_00678_01"]}"
                                    message = template.get(
                                        "MSG_COM_VAL_006",
                                        "${title}",
                                        "${moveAttributeModel.minRotationalSpeed.value.toInt()}",
                                        "${moveAttributeModel.maxRotationalSpeed.value.toInt()}"
                                    )

                                    popupView.warningMessage(message)
                                    isValidate = false
                                    return@run
                                }
                            }
                        }


                        if(!isValidate)
                            return

                        run {

                            // Rotational acceleration repeats that pattern with its own limits; it
                            // is the last range check before the welding step.
                            if(model.rotationalAccelerationVariableName.value != null)
                            {
                                val min = moveAttributeModel.minRotationalAcceleration.value.toDouble()
                                val max = moveAttributeModel.maxRotationalAcceleration.value.toDouble()
                                val value: Double = availabelVariables[model.rotationalAccelerationVariableName.value]!!.toDouble()

                                if (value !in min..max) {
                                    popupView.warningMessage(
                                        template.get(
                                            "MSG_COM_VAL_006",
                                            "${messages["W_TP_00676_01"] + " " + messages["W_TP_00927_01"]}",
                                            "${moveAttributeModel.minRotationalAcceleration.value.toInt()}",
                                            "${moveAttributeModel.maxRotationalAcceleration.value.toInt()}"
                                        )
                                    )
                                    isValidate = false
                                    return@run
                                }
                            }
                            else
                            {
                                val min = moveAttributeModel.minRotationalAcceleration.value.toDouble()
                                val max = moveAttributeModel.maxRotationalAcceleration.value.toDouble()
                                val value: Double = model.rotationalAcceleration.value.toDouble()

                                if(value !in min..max)
                                {
                                    title = "${messages["W_TP_00676_01"]}"
                                    message = template.get(
                                        "MSG_COM_VAL_006",
                                        "$title",
                                        "${moveAttributeModel.minRotationalAcceleration.value.toInt()}",
                                        "${moveAttributeModel.maxRotationalAcceleration.value.toInt()}"
                                    )

                                    popupView.warningMessage(message)
                                    isValidate = false
                                    return@run
                                }
                            }
                        }

                        if(!isValidate)
                            return
                    }
                    else ->{

                    }
                }

                // Welding values are validated only when welding is enabled, and a false result
                // ends the confirm before anything is committed.
                if(weldingModel.isUseWelding.value)
                {
                    if(!validateWeldingValues())
                        return
                }

                // These dirty flags and the original coordinate are captured before the commit,
                // because commit copies the edited values into the item and marks the model clean,
                // after which neither the change nor the old value could be read. A null
                // coordinate on the item counts as BASE.
                val isPositionDirty = model.position.isDirty
                val isCoordinateDirty = model.coordinate.isDirty

                val oriCoordinate = (model.item as MoveBNode).coordinate ?: "BASE"
                val isCoordinateSelectItemDirty = model.coordinateSelectItem.isDirty
                val oriCoordinateSelectItem = (model.item as MoveBNode).coordinateSelectItem

                // The node model and the welding model are committed together, and only after
                // every check has passed.
                model.commit()
                weldingModel.commit()

                // 위치 변경 시 하위 포즈 초기화
                if( isPositionDirty)
                {
                    // A new position invalidates the child poses. MoveLSegmentNode children get
                    // one default pose and MoveCSegmentNode children get both poses rebuilt from
                    // the committed position, and isConfirmed is cleared on each. Children of
                    // other types are left as they are.
                    model.position.value!!.let {    position ->

                        node.children.forEach {
                            when(it)
                            {
                                is MoveLSegmentNode ->{

                                    it.pose = Pose.defaultPose(position)
                                    it.isConfirmed = false
                                }
                                is MoveCSegmentNode ->{
                                    it.pose1 = Pose.defaultPose(position)
                                    it.pose2 = Pose.defaultPose(position)
                                    it.isConfirmed = false
                                }
                            }
                        }
                    }

                    // Annotation focus traversal is switched off here and again at the end of the
                    // confirm.
                    annotation.focusTraversableProperty().value = false
                }

                // There are three cases. Switching into or out of TOOL clears every child's poses
                // and variable names and resets them to defaults, while a change between two
                // non-TOOL coordinates converts the existing poses. If both the old and new values
                // are TOOL, no branch runs and the children keep their poses.
                if( isCoordinateDirty)
                {
                    val coordinate = model.coordinate.value
                    // The cast requires every child to be a MotionSegmentNode, because
                    // clearPoseAndVariableNames and poseAndVariableNames are called on each one.
                    val children = view.node.children as List<MotionSegmentNode>

                    if(oriCoordinate == "TOOL" && coordinate != "TOOL")
                    {
                        view.logger.info(Tag.NODE.Motion, "move sx coordinate tool -> base or world... 초기화 처리")

                        children.forEach { moveNode ->

                            moveNode.clearPoseAndVariableNames()

                            // After clearing, only MoveLSegmentNode and MoveCSegmentNode children
                            // get new default poses from the committed position; the when ignores
                            // other types.
                            when(moveNode)
                            {
                                is MoveLSegmentNode -> {

                                    moveNode.pose = Pose.defaultPose(model.position.value)
                                }
                                is MoveCSegmentNode -> {

                                    moveNode.pose1 = Pose.defaultPose(model.position.value)
                                    moveNode.pose2 = Pose.defaultPose(model.position.value)
                                }
                            }
                        }
                    }
                    else if(oriCoordinate != "TOOL" && coordinate == "TOOL")
                    {
                        // Moving into TOOL is handled exactly like moving out of it: poses and
                        // variable names are cleared and rebuilt from the position.
                        view.logger.info(Tag.NODE.Motion, "move sx coordinate base or world -> tool ... 초기화 처리")

                        children.forEach { moveNode ->

                            moveNode.clearPoseAndVariableNames()

                            when(moveNode)
                            {
                                is MoveLSegmentNode -> {

                                    moveNode.pose = Pose.defaultPose(model.position.value)
                                }
                                is MoveCSegmentNode -> {

                                    moveNode.pose1 = Pose.defaultPose(model.position.value)
                                    moveNode.pose2 = Pose.defaultPose(model.position.value)
                                }
                            }
                        }
                    }
                    else if(oriCoordinate != "TOOL" && coordinate != "TOOL")
                    {
                        // Between two non-TOOL coordinates, poses are converted inside
                        // view.loading. Only a pose that is not bound to a variable, is non-null
                        // and passes validEmpty is sent to the engine client, to be transformed
                        // from the old coordinate type to the new one.
                        view.loading {

                            children.forEach { moveNode ->

                                moveNode.poseAndVariableNames().forEach { pair ->

                                    val pose = pair.first
                                    val variableName = pair.second

                                    if(variableName.isNullOrEmpty() && pose != null && pose.validEmpty())
                                    {
                                        // coordinate 별 개별 포즈 변환
                                        val fixdPose = view.io.engine.client.transformTaskPose(pose.toFloatList() , oriCoordinate.toCoordinateType(), coordinate.toCoordinateType())

                                        // A null result from the transform leaves the pose
                                        // unchanged; otherwise the pose is overwritten in place
                                        // with the result after fixTaskPose.
                                        if(fixdPose != null)
                                            pose.set(fixdPose.fixTaskPose())
                                    }
                                }
                            }

                            annotation.focusTraversableProperty().value = false
                        }
                    }
                }

                // onConfirm is reached only after all checks and both commits have completed, and
                // the annotation then loses focus traversal.
                view.onConfirm()
                // Annotation 의 focus 해제
                annotation.focusTraversableProperty().value = false

                //endregion
            }
        }
    }
}
