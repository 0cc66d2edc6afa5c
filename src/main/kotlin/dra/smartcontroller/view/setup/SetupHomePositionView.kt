/*
 * Shows and edits the robot's home position as either the default or a custom set of six joint
 * angles. On docking, the first HomePosition in the work cell and the safety limits for the
 * current robot model are copied into the injected HomePositionViewModel. Text fields and radio
 * buttons bind to that model, so edits mark it dirty: cancel rolls the edits back, and confirm
 * passes this view to HomePositionApplyHandler. Move to pose works only while the button is held.
 * Pressing it validates the joint limits and starts a joint move with a heartbeat. Releasing the
 * button, or leaving it, stops both. The shared confirmEnable flag keeps confirm disabled from the
 * press until that stop.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.RobotState
import dra.dsl.workcell.static_.HomePosition
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.engine.database.jooq.enums.PoseType
import dra.engine.repository.SafetyRepository
import dra.furcation.Furcation
import dra.fx.fx
import dra.fx.setValue
import dra.fx.touchArm
import dra.fx.actionFx
import dra.fx.view.BaseView
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.input.TouchEvent
import javafx.scene.Parent
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.action
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.onChange
import tornadofx.visibleWhen
import java.util.Locale

class SetupHomePositionView : BaseView() {

    internal val robotInfo : RobotInfoController by inject()
    internal val io : IoController by inject()
    internal val popupView: PopupView by inject()
    private val motionController : MotionController by inject()
    private val heartBeatTransition : HeartBeatTransition by inject()

    override val root: Parent by fxml2("/fxml/setup/SetupRobotHomePositionView.fxml")
    internal val model: HomePositionViewModel by inject()

    private val cancel by fxid<Button>()
    private val confirm by fxid<Button>()

    /**
     * Created in code rather than loaded from FXML; after the bind below, choosing a radio button
     * writes that button's HomePositionType into model.type.
     */
    private val positionGroup = ToggleGroup()
    private val default by fxid<RadioButton>()
    private val custom by fxid<RadioButton>()

    internal val fxAccordion by fxid<Accordion>()
    private val fxGetPose by fxid<Button>()
    private val fxMoveToPose by fxid<Button>()
    private val fxReset by fxid<Button>()

    private val j1 by fxid<TextField>()
    private val j2 by fxid<TextField>()
    private val j3 by fxid<TextField>()
    private val j4 by fxid<TextField>()
    private val j5 by fxid<TextField>()
    private val j6 by fxid<TextField>()

    private val infoLabel by fxid<Label>()

    /**
     * Starts true and is the third condition of confirm's enable binding; only the Move-to-pose
     * handlers change it.
     */
    private val confirmEnable = SimpleBooleanProperty(true)

    override fun onDock() {
        super.onDock()
        fx {
            // These configs hold the per-joint normal limits that validateJointLimit later checks
            // against.
            val safetyPositionConfigs = SafetyRepository.safetyPositionConfigs(ClientManager.robotModel.value)
            // Nothing is loaded if the work cell holds no HomePosition.
            val homePosition = io.engine.workCellManager.all().firstOrNull { it is HomePosition } as? HomePosition ?: return@fx
            val pose = homePosition.pose
            // The enable flag picks the type: true gives CUSTOM and false gives DEFAULT.
            val data = HomePositionData(
                    id = homePosition.id,
                    name = homePosition.name,
                    type = if (homePosition.enable) HomePositionType.CUSTOM else HomePositionType.DEFAULT,
                    j1 = pose.j1,
                    j2 = pose.j2,
                    j3 = pose.j3,
                    j4 = pose.j4,
                    j5 = pose.j5,
                    j6 = pose.j6
            )
            model.item = data
            // Rolling back right after setting the item copies its values into the model's
            // properties and clears dirty, so cancel and confirm start out disabled.
            model.rollback()
            // The list is cleared before adding so that docking again replaces the limits instead
            // of appending duplicates.
            model.safetyPositionConfigs.apply {
                clear()
                addAll(safetyPositionConfigs)
            }
        }
    }

    // Returns true when every joint lies within its normal limits; otherwise shows a warning and returns false
    private fun validateJointLimit(model: HomePositionViewModel): Boolean {
        val positionConfigs = model.safetyPositionConfigs
        // first throws if the configs lack an entry for any of J1 to J6, for example when nothing
        // was loaded because the work cell had no HomePosition.
        val j1 = positionConfigs.first { it.poseType == PoseType.J1 }
        val j2 = positionConfigs.first { it.poseType == PoseType.J2 }
        val j3 = positionConfigs.first { it.poseType == PoseType.J3 }
        val j4 = positionConfigs.first { it.poseType == PoseType.J4 }
        val j5 = positionConfigs.first { it.poseType == PoseType.J5 }
        val j6 = positionConfigs.first { it.poseType == PoseType.J6 }

        val valid = arrayListOf<String>().apply {
            // The ranges are inclusive; with J1 limits of -170..170, a value of 170.0 passes and
            // 170.01 fails. If J1 and J4 both fail, the message is filled with "J1, J4".
            if (model.j1.value !in j1.minNormal.toDouble()..j1.maxNormal.toDouble()) add("J1")
            if (model.j2.value !in j2.minNormal.toDouble()..j2.maxNormal.toDouble()) add("J2")
            if (model.j3.value !in j3.minNormal.toDouble()..j3.maxNormal.toDouble()) add("J3")
            if (model.j4.value !in j4.minNormal.toDouble()..j4.maxNormal.toDouble()) add("J4")
            if (model.j5.value !in j5.minNormal.toDouble()..j5.maxNormal.toDouble()) add("J5")
            if (model.j6.value !in j6.minNormal.toDouble()..j6.maxNormal.toDouble()) add("J6")
        }

        // The warning is only queued through fx, so false is returned without waiting for the
        // popup.
        return if (valid.size > 0) false.also {
            fx {
                popupView.warningMessage(template.get("MSG_COM_ERR_009", valid.joinToString(", ")))
            }
        } else true
    }

    init {
        // Any change of type, including the one caused by rollback, reopens the first pane and
        // passes the new value to HomePositionTypeListener.
        model.type.onChange {
            fxAccordion.expandedPane = fxAccordion.panes[0]
            HomePositionTypeListener(this)(it)
        }

        cancel.enableWhen(model.dirty)
        cancel.touchArm()
        cancel.action { model.rollback() }

        // For robot model A, confirm also requires the robot to be READY; for other models, any
        // state but OPERATING is accepted. Both cases require unsaved edits and no move in
        // progress.
        confirm.enableWhen(
                booleanBinding(model.dirty, robotInfo.robotStatus, confirmEnable) {
                    if (Furcation.isRobotModelA()) {
                        model.dirty.value && robotInfo.robotStatus.value == RobotState.READY && confirmEnable.value
                    } else {
                        model.dirty.value && robotInfo.robotStatus.value != RobotState.OPERATING && confirmEnable.value
                    }
                }
        )
        confirm.touchArm()
        // A new handler is built with this view on every press.
        confirm.actionFx { HomePositionApplyHandler(this@SetupHomePositionView).handle(it) }

        default.setValue(HomePositionType.DEFAULT)
        default.toggleGroup = positionGroup

        custom.setValue(HomePositionType.CUSTOM)
        custom.toggleGroup = positionGroup

        positionGroup.bind(model.type)

        // The identity check on the enum behaves the same as the == checks used for the other
        // buttons.
        fxGetPose.enableWhen(model.type.booleanBinding { it === HomePositionType.CUSTOM })
        fxGetPose.touchArm()
        fxGetPose.action {
            // Each live joint value is rounded to two decimals to match the fields' format.
            // get(5) needs at least six entries.
            robotInfo.jointPose.value.map { "%.2f".format(Locale.ROOT, it).toDouble() }.run {
                model.j1.value = get(0)
                model.j2.value = get(1)
                model.j3.value = get(2)
                model.j4.value = get(3)
                model.j5.value = get(4)
                model.j6.value = get(5)
            }

            // Example: a live value of 12.345678 is stored as 12.35 before the first pane is
            // reopened.
            fxAccordion.expandedPane = fxAccordion.panes[0]
        }

        fxMoveToPose.enableWhen(model.type.booleanBinding { it == HomePositionType.CUSTOM })
        // Touch input arms the button directly; synthesized mouse events are ignored below
        fxMoveToPose.addEventFilter(TouchEvent.ANY) {
            when (it.eventType) {
                TouchEvent.TOUCH_PRESSED -> fxMoveToPose.arm()
                TouchEvent.TOUCH_RELEASED -> fxMoveToPose.disarm()
            }
        }
        // Only real presses start a move. confirmEnable is cleared before validation, so it stays
        // false even when the limits fail, until a release or exit sets it back.
        fxMoveToPose.setOnMousePressed {
            if (!it.isSynthesized) {
                confirmEnable.value = false

                if(validateJointLimit(model)) {
                    // The move uses the model's current joint values, including unsaved edits,
                    // converted to a float list.
                    motionController.moveJ(model.toFloatList())
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                }

            }
        }
        // Release and exit run the same stop sequence, so dragging a finger or pointer off the
        // button also ends the motion and re-enables confirm.
        fxMoveToPose.setOnMouseReleased {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            motionController.stopSlow()
            confirmEnable.value = true
        }
        fxMoveToPose.setOnMouseExited {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            motionController.stopSlow()
            confirmEnable.value = true
        }

        fxReset.enableWhen(model.type.booleanBinding { it == HomePositionType.CUSTOM })
        fxReset.touchArm()
        fxReset.action { model.reset() }

        // Each field is bound to its joint property and given the two-decimal formatting that the
        // captured pose values also follow.
        j1.bind(model.j1)
        j1.applyTwoDecimalPlaceField()
        j2.bind(model.j2)
        j2.applyTwoDecimalPlaceField()
        j3.bind(model.j3)
        j3.applyTwoDecimalPlaceField()
        j4.bind(model.j4)
        j4.applyTwoDecimalPlaceField()
        j5.bind(model.j5)
        j5.applyTwoDecimalPlaceField()
        j6.bind(model.j6)
        j6.applyTwoDecimalPlaceField()

        // The info label is visible only for robot model A, the same case in which confirm
        // requires the READY state.
        infoLabel.visibleWhen(Furcation.isRobotModelAProperty())

        // The first pane is expanded when the view is built, before any type change.
        fxAccordion.expandedPane = fxAccordion.panes[0]
    }

}
