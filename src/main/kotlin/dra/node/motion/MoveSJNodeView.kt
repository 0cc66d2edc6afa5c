/*
 * Edits the properties of a MoveSJNode through a form whose fields are bound to a shared
 * MoveSJNodeViewModel, which also backs the embedded speed, position and operating-mode subviews.
 * Pressing confirm checks the waypoint count and the velocity and acceleration ranges in order. It
 * commits the model only if every check passes, then calls onConfirm. The add-waypoint button
 * appends segment children, and a six-button cockpit pose message triggers it by firing that
 * button. Docking resets the scroll position and clamps velocity to the definition's maximum.
 */
package dra.node.motion

import tornadofx.get
import dra.common.template
import dra.common.textfield.applyMotionAnnotationField
import dra.common.view.PopupView
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.CockpitType
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.CockpitListener
import dra.node.MoveAttributeModel
import dra.node.NodePropertyView
import dra.node.Pose
import dra.node.common.OperatingModeView
import dra.node.common.PositionView
import dra.node.common.SpeedView
import dra.node.onSixButtonsGetPose

import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField

import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.isDirty
import tornadofx.plusAssign
import tornadofx.removeClass
import tornadofx.toggleClass

class MoveSJNodeView : BaseView(), NodePropertyView, CockpitListener {

    private val popupView: PopupView by inject()
    private val cockpit: CockpitController by inject()

    /**
     * The fxid fields below resolve by id from this FXML, so each id must exist there.
     */
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyMoveSJView.fxml")
    val node: MoveSJNode by param()
    /**
     * Called after a successful confirm and after each waypoint is added, so the caller can
     * refresh.
     */
    val onConfirm: () -> Unit by param()
    override fun confirmButton(): Button = confirm

    internal val model: MoveSJNodeViewModel by inject()
    internal val moveAttributeModel: MoveAttributeModel by inject()

    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()
    internal val annotation: TextField by fxid()
    private val coordinatePane: Parent by fxid()
    private val positionPane: Parent by fxid()
    private val addWaypoint: Button by fxid()
    private val speedPane: Parent by fxid()
    private val operatingModePane: Parent by fxid()

    init {
        confirm.apply {
            // The button is enabled only while the model holds uncommitted edits.
            enableWhen(model.dirty)

            touchArm()

            actionFx {
                /* Value Validation */
                if (node.children.size < 2) {
                    popupView.warningMessage(template.get("MSG_COM_VAL_POSE_COUNT_2"))
                    return@actionFx
                }

                if (node.children.size > 100) {
                    popupView.warningMessage(template.get("MSG_COM_VAL_POSE_COUNT_100"))
                    return@actionFx
                }

                val vars = node.availableVariables()
                // Velocity and acceleration are range-checked only for GLOBAL and LOCAL. Other
                // speed types skip straight to commit. A null speed type throws here.
                when (model.speedType.value!!) {
                    SpeedType.GLOBAL, SpeedType.LOCAL -> {
                        // When a variable name is set, the checked value is that variable's value,
                        // not the literal velocity. For example, with a range of 1..180 a variable
                        // holding 200 fails. A name missing from the variable map throws at the
                        // lookup.
                        if (model.velocityVariableName.value != null) {
                            val min = moveAttributeModel.degreeMinSpeed.value.toDouble()
                            val max = moveAttributeModel.degreeMaxSpeed.value.toDouble()
                            val num = vars[model.velocityVariableName.value]!!.toDouble()
                            if (num !in min..max) {
                                popupView.warningMessage(
                                    template.get(
                                        "MSG_COM_VAL_006",
                                        *arrayOf(
                                            "${messages["W_TP_00931_01"]} ${messages["W_TP_00927_01"]}",
                                            moveAttributeModel.degreeMinSpeed.value.toInt().toString(),
                                            moveAttributeModel.degreeMaxSpeed.value.toInt().toString()
                                        )
                                    )
                                )
                                return@actionFx
                            }
                        } else {
                            // With no variable name, the literal velocity is checked against the
                            // same degree range.
                            val min = moveAttributeModel.degreeMinSpeed.value.toDouble()
                            val max = moveAttributeModel.degreeMaxSpeed.value.toDouble()
                            val v = model.velocity.value
                            if (v !in min..max) {
                                popupView.warningMessage(
                                    template.get(
                                        "MSG_COM_VAL_006",
                                        *arrayOf(
                                            messages["W_TP_00931_01"],
                                            moveAttributeModel.degreeMinSpeed.value.toInt().toString(),
                                            moveAttributeModel.degreeMaxSpeed.value.toInt().toString()
                                        )
                                    )
                                )
                                return@actionFx
                            }
                        }
                        // A missing acceleration counts as out of range
                        val accelerationInRange = model.acceleration.value != null && run {
                            val min = moveAttributeModel.degreeMinAcc.value.toDouble()
                            val max = moveAttributeModel.degreeMaxAcc.value.toDouble()
                            val acc = model.acceleration.value
                            acc in min..max
                        }
                        if (!accelerationInRange) {
                            popupView.warningMessage(
                                template.get(
                                    "MSG_COM_VAL_006",
                                    *arrayOf(
                                        messages["W_TP_00019_01"],
                                        moveAttributeModel.degreeMinAcc.value.toInt().toString(),
                                        moveAttributeModel.degreeMaxAcc.value.toInt().toString()
                                    )
                                )
                            )
                            return@actionFx
                        }
                    }
                    else -> {
                    }
                }

                // Read before commit, because commit clears the dirty state that tells whether the
                // position changed.
                val positionDirty = model.position.isDirty
                model.commit()
                if (positionDirty) {
                    // A new position invalidates every stored pose. Each child is cast to
                    // MoveSJSegmentNode, marked unconfirmed and reset to the default pose for that
                    // position.
                    node.children.map { it as MoveSJSegmentNode }.forEach {
                        it.isConfirmed = false
                        it.pose = Pose.defaultPose(model.position.value)
                    }
                    annotation.focusTraversableProperty().value = false
                }
                onConfirm()
                // Focus traversal is turned off again after the callback, whether or not the
                // position changed.
                annotation.focusTraversableProperty().value = false
            }
        }

        // The text field writes into the model, so typing here marks the model dirty and can
        // enable confirm.
        annotation.bind(model.annotation)
        annotation.applyMotionAnnotationField()

        addWaypoint.apply {

            // With a six-button cockpit, the button gets a highlight style class, and pose
            // messages fire it (see onCockpitPose).
            if (cockpit.type == CockpitType.SixButtons) toggleClass("-todo-cockpit-highlight-pose", true)
            else removeClass("-todo-cockpit-highlight-pose")

            actionFx {
                // Adding stops at 50 children, which is below the 100 that confirm accepts.
                if (node.children().size >= 50) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_PROG_VAL_107",
                            *arrayOf(50.toString())
                        )
                    )
                    return@actionFx
                }

                val segNode = MoveSJSegmentNode()
                // A new segment starts at the default pose for the node's position, which must be
                // non-null here.
                segNode.pose = Pose.defaultPose(node.position!!)
                node.appendNode(segNode)
                // If the first child is hidden, all descendants are unhidden and the node is
                // selected in the tree so the new segment shows.
                if (node.hasChildren() && node.children()[0].isHidden) {
                    for (child in node.childrenRecursive(node.children())) {
                        child.isHidden = false
                    }
                    node.treeSelected = true
                }
                onConfirm()
            }
        }

        // The speed view receives the model's own properties, so its edits are the values
        // validated on confirm.
        speedPane += SpeedView(
            node,
            type = model.speedType, poseType = node.speedPoseType,
            availableVariables = model.availableVariables, availableVariableKeys = model.availableVariableKeys,
            velocityValue = model.velocity, velocityVariableName = model.velocityVariableName,
            accelerationValue = model.acceleration, accelerationVariableName = model.accelerationVariableName,
            timeValue = model.time
        )

        positionPane += PositionView(model.position)
        operatingModePane += OperatingModeView(model.operatingMode)
    }

    override fun onDock() {
        super.onDock()

        // Each dock scrolls back to the top.
        fxViewScroll.vvalue = 0.0

        // Velocity is clamped only from above. For example, 250 with a maximum of 180 becomes 180,
        // while values under the minimum are left for confirm to reject.
        val speed: Double = model.velocity.value.toDouble()
        val maxSpeed = node.definition()!!.instance.moveAttribute.degreeMaxSpeed
        if (speed > maxSpeed) model.velocity.value = node.definition()!!.instance.moveAttribute.degreeMaxSpeed
    }

    override fun onCockpitPose(msg: CockpitPoseMsg<*>): Boolean {
        // The lambda's false result goes back through onSixButtonsGetPose, whose result this
        // method returns.
        return msg.onSixButtonsGetPose {
            addWaypoint.fire()
            false
        }
    }
}
