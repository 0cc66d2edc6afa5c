/*
 * Edits a spiral move node's settings: FXML fields and embedded speed, axis, operating-mode and
 * coordinate views are bound to a shared MoveSpiralNodeViewModel, so edits land in the model. The
 * confirm button checks revolution, radius, axial distance, speed and acceleration. It commits the
 * model and calls the onConfirm callback only if every check passes. Docking adds a fresh
 * coordinate view and a coordinate listener, and undocking removes both, so each dock starts from
 * one view and one listener. The listener keeps the model's conveyor job id and user coordinate id
 * in step with the chosen coordinate name.
 */
package dra.node.motion

import tornadofx.get
import dra.common.template
import dra.common.textfield.applyMotionAnnotationField
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.fxidUnitTextField
import dra.engine.unit.extensions.bind
import dra.extenstion.getUserCoordinateId
import dra.extenstion.isConveyorCoordinate
import dra.extenstion.isUerCoordinate
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.DetachListener
import dra.node.MoveAttributeModel
import dra.node.NodePropertyView
import dra.node.common.AxisView
import dra.node.common.CoordinateView
import dra.node.common.OperatingModeView
import dra.node.common.SpeedView

import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import javafx.beans.value.ChangeListener

import tornadofx.bind
import tornadofx.getChildList
import tornadofx.enableWhen
import tornadofx.plusAssign

class MoveSpiralNodeView :
    BaseView(),
    NodePropertyView,
    DetachListener {
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyMoveSpiralView.fxml")
    /**
     * The node being edited and the callback run after a successful commit are both supplied as
     * parameters when the view is created.
     */
    val node: MoveSpiralNode by param()
    val onConfirm: () -> Unit by param()
    internal val model: MoveSpiralNodeViewModel by inject()
    internal val popupView: PopupView by inject()
    internal val moveAttributeModel: MoveAttributeModel by inject()

    internal val io: IoController by inject()

    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()

    internal val annotation: TextField by fxid()

    private val revolution: TextField by fxid()

    private val maxRadius: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val maxRadiusSymbol: Label by fxid()

    private val maxAxialDistance: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val maxAxialDistanceSymbol: Label by fxid()

    private val coordinatePane: Parent by fxid()
    private val speedPane: Parent by fxid()
    private val axisPane: Parent by fxid()
    private val operatingModePane: Parent by fxid()

    /**
     * The select item is copied before the conveyor check because the check reads it. For a
     * conveyor coordinate, the id of the last confirmed conveyor coordinate whose name matches is
     * stored. If none matches, the previous job id stays.
     */
    private val coordinateChangeListener =
        ChangeListener<String> { _, oldValue, newValue ->
            model.coordinateSelectItem.value = model.coordinate.value
            if (model.coordinateSelectItem.value.isConveyorCoordinate()) {
                node.availableConveyorCoordinates().forEach {
                    if (it.userConfirm && model.coordinate.value == it.coordinatesName) {
                        model.coordinateJobId.value = it.id
                    }
                }
            } else {
                model.coordinateJobId.value = null
            }
            fx {
                // The user coordinate id is cleared when leaving a user coordinate or choosing a
                // non-user one. On a switch from a non-user to a user coordinate the old id is
                // kept unless the lookup below replaces it.
                if (oldValue.isUerCoordinate() || !newValue.isUerCoordinate()) {
                    model.userCoordinateId.value = null
                }
                if (newValue.isUerCoordinate()) {
                    // Workcell items are grouped by their main category and only the first Robot
                    // group is searched. The first enabled UserCoordinate whose coordinateId
                    // equals the number taken from the new name supplies the id.
                    io.engine.workCellManager.all().asSequence().groupBy {
                        io.engine.workCellManager.map[it]?.category?.mainCategory
                    }.filter {
                        it.key == WorkcellMainCategory.Robot
                    }.map {
                        it.value
                    }.firstOrNull()
                        ?.filterIsInstance<UserCoordinate>()
                        ?.filter {
                            it.coordinateId == newValue.getUserCoordinateId().toShort() && it.enable
                        }?.firstOrNull()?.let {
                            model.userCoordinateId.value = it.id
                        }
                }
            }
        }

    init {
        // Confirm stays disabled until the model has uncommitted changes.
        confirm.enableWhen(model.dirty)
        confirm.touchArm()
        confirm.actionFx {
            // A missing or non-positive revolution skips all other checks and shows the warning at
            // the else branch. For example, revolution 0.0 gives that warning and no commit.
            if (!(model.revolution.value == null || model.revolution.value <= 0.0f)) {
                // The radius must be strictly positive, but the axial distance below is only
                // required to be non-null, so zero or negative values pass.
                if (model.maxRadius.value == null || model.maxRadius.value <= 0.0f) {
                    popupView.warningMessage(
                        template["MSG_PROG_VAL_058", "0.0"],
                    )

                    return@actionFx
                }

                if (model.maxAxialDistance.value == null) {
                    popupView.warningMessage(
                        template["MSG_PROG_VAL_059"],
                    )
                    return@actionFx
                }

                val availableVariables = node.availableVariables()
                // Speed and acceleration ranges are checked only for GLOBAL and LOCAL speed types;
                // other types go straight to commit. A null speed type throws here.
                when (model.speedType.value!!) {
                    SpeedType.GLOBAL, SpeedType.LOCAL -> {
                        // With a velocity variable chosen, the variable's current value is
                        // range-checked instead of the typed velocity. Both bounds are inclusive:
                        // with limits 1 and 250, a variable holding 300 triggers the warning and
                        // nothing is committed.
                        if (model.velocityVariableName.value != null) {
                            val mmMinSpeed = moveAttributeModel.mmMinSpeed.value.toDouble()
                            val mmMaxSpeed = moveAttributeModel.mmMaxSpeed.value.toDouble()

                            availableVariables[model.velocityVariableName.value]!!.toDouble().apply {
                                if (this >= mmMinSpeed && this <= mmMaxSpeed) {
                                    // pass
                                } else {
                                    popupView.warningMessage(
                                        template["MSG_COM_VAL_006",
                                            messages["W_TP_00931_01"] + " " + messages["W_TP_00927_01"],
                                            moveAttributeModel.mmMinSpeed.value.toInt().toString(),
                                            moveAttributeModel.mmMaxSpeed.value.toInt().toString(),
                                        ],
                                    )
                                    return@actionFx
                                }
                            }
                        } else {
                            val mmMinSpeed = moveAttributeModel.mmMinSpeed.value.toDouble()
                            val mmMaxSpeed = moveAttributeModel.mmMaxSpeed.value.toDouble()

                            model.velocity.value.apply {
                                if (this >= mmMinSpeed && this <= mmMaxSpeed) {
                                    // pass
                                } else {
                                    popupView.warningMessage(
                                        template["MSG_COM_VAL_006",
                                            messages["W_TP_00931_01"],
                                            moveAttributeModel.mmMinSpeed.value.toInt().toString(),
                                            moveAttributeModel.mmMaxSpeed.value.toInt()
                                                .toString(),
                                        ],
                                    )

                                    return@actionFx
                                }
                            }
                        }

                        // A null acceleration leaves accAccept false, so a missing value is
                        // rejected the same way as an out-of-range one.
                        var accAccept = false
                        model.acceleration.value?.run {
                            val mmMinAcc = moveAttributeModel.mmMinAcc.value.toDouble()
                            val mmMaxAcc = moveAttributeModel.mmMaxAcc.value.toDouble()
                            accAccept = this >= mmMinAcc && this <= mmMaxAcc
                        }

                        if (!accAccept) {
                            popupView.warningMessage(
                                template["MSG_COM_VAL_006",
                                    messages["W_TP_00019_01"],
                                    moveAttributeModel.mmMinAcc.value.toInt().toString(),
                                    moveAttributeModel.mmMaxAcc.value.toInt().toString(),
                                ],
                            )
                            return@actionFx
                        }
                    }
                    else -> {}
                }
                // Commit runs before the callback so that onConfirm sees the validated values in
                // the model.
                model.commit()
                onConfirm()
                annotation.focusTraversableProperty().value = false
            } else {
                popupView.warningMessage(
                    template["MSG_PROG_VAL_057", "0.0"],
                )
            }
        }

        // Each text field is two-way bound to its model property and then restricted to its input
        // format.
        annotation.bind(model.annotation)
        annotation.applyMotionAnnotationField()

        revolution.bind(model.revolution)
        revolution.applyTwoDecimalPlaceField()

        maxRadius.bind(model.maxRadius)
        maxRadius.applyDecimalPlaceField()
        // The unit labels show the millimeter symbol that matches the unit fields.
        maxRadiusSymbol.text = Millimeter.symbol

        maxAxialDistance.bind(model.maxAxialDistance)
        maxAxialDistance.applyDecimalPlaceField()
        maxAxialDistanceSymbol.text = Millimeter.symbol

        // SpeedView receives the model's own properties, so velocity, acceleration, variable names
        // and time edited there feed the checks in the confirm handler.
        speedPane +=
            SpeedView(
                node,
                type = model.speedType,
                poseType = node.speedPoseType,
                availableVariables = model.availableVariables,
                availableVariableKeys = model.availableVariableKeys,
                velocityValue = model.velocity,
                velocityVariableName = model.velocityVariableName,
                accelerationValue = model.acceleration,
                accelerationVariableName = model.accelerationVariableName,
                timeValue = model.time,
            )

        axisPane += AxisView(model.axis)
        operatingModePane += OperatingModeView(model.operatingMode)
    }

    override fun confirmButton(): Button =
        confirm

    /**
     * Each dock scrolls back to the top, builds a new coordinate view and attaches the listener.
     * This is undone in onUndock.
     */
    override fun onDock() {
        super.onDock()
        fxViewScroll.vvalue = 0.0
        coordinatePane += CoordinateView(model.coordinate, node, model.coordinateJobId)
        model.coordinate.addListener(coordinateChangeListener)

        // A stored velocity above the definition's maximum is reduced to that maximum, for example
        // 300 becomes 250 with a limit of 250. Values below the minimum are left for the confirm
        // check. The node must have a definition, or the non-null assertion throws.
        if (model.velocity.value.toDouble() > node.definition()!!.instance.moveAttribute.mmMaxSpeed) {
            model.velocity.value = node.definition()!!.instance.moveAttribute.mmMaxSpeed
        }
    }

    /**
     * Clearing the pane stops the next dock from stacking a second coordinate view. detach removes
     * the listener added in onDock.
     */
    override fun onUndock() {
        super.onUndock()

        coordinatePane.getChildList()?.clear()
        detach()
    }

    /**
     * Removing the listener stops coordinate changes made while the view is detached from
     * rewriting the job and user coordinate ids.
     */
    override fun detach() {
        model.coordinate.removeListener(coordinateChangeListener)
    }
}
