/*
 * Builds the property editor for a periodic move node. Text fields and embedded pose, coordinate
 * and operating-mode views are bound to a view model, and the confirm button checks those values
 * before committing them and calling the caller's callback. Bindings and the pose and mode
 * subviews are set up once, at construction. The coordinate subview and its listener are added on
 * each dock and removed on undock or detach. When the selected coordinate changes, the listener
 * derives a conveyor job id and a robot user coordinate id from the new name.
 */
package dra.node.motion

import dra.common.template
import dra.common.textfield.applyMotionAnnotationField
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.PopupView
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.engine.IoController
import dra.engine.unit.extensions.Second
import dra.extenstion.getUserCoordinateId
import dra.extenstion.isConveyorCoordinate
import dra.extenstion.isUerCoordinate
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.DetachListener
import dra.node.NodePropertyView
import dra.node.PoseType
import dra.node.common.CoordinateView
import dra.node.common.GenericMotionPoseView
import dra.node.common.MotionPoseView
import dra.node.common.OperatingModeView
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import tornadofx.bind
import tornadofx.getChildList
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.plusAssign

class MovePeriodicNodeView : BaseView(), NodePropertyView, DetachListener {

    private val popupView: PopupView by inject()
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyMovePeriodicView.fxml")

    val node: MovePeriodicNode by param()
    val onConfirm: () -> Unit by param()
    private val model: MovePeriodicNodeViewModel by inject()
    private val io: IoController by inject()

    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()
    private val annotation: TextField by fxid()
    private val repeatCount: TextField by fxid()
    private val accelerationTime: TextField by fxid()

    private val posePane1: Parent by fxid()
    private val posePane2: Parent by fxid()
    private val coordinatePane: Parent by fxid()
    private val operatingModePane : Parent by fxid()

    override fun confirmButton(): Button = confirm

    init {

        // Confirm can only be pressed while the model holds uncommitted edits.
        confirm.enableWhen(model.dirty)
        confirm.touchArm()
        confirm.actionFx {
            // Checks run in order and stop at the first failure, which shows a warning and leaves
            // the model uncommitted. Amplitude and period share one empty-value message.
            if (!model.amplitude.validEmpty()) {
                popupView.warningMessage(template.get("MSG_PROG_VAL_021_2"))
                return@actionFx
            }

            if (!model.period.validEmpty()) {
                popupView.warningMessage(template.get("MSG_PROG_VAL_021_2"))
                return@actionFx
            }

            if (!model.period.validPositive()) {
                popupView.warningMessage(template.get("MSG_COM_VAL_012", messages["W_TP_00546_01"]))
                return@actionFx
            }

            if (model.repeatCount.value == null) {
                popupView.warningMessage(template.get("MSG_COM_VAL_005", messages["W_TP_00653_01"]))
                return@actionFx
            }

            // Null was ruled out by the check above, so toInt only sees a value here. A count of 0
            // or less is rejected.
            if (model.repeatCount.value.toInt() < 1) {
                popupView.warningMessage(template.get("MSG_COM_VAL_013", messages["W_TP_00653_01"]))
                return@actionFx
            }

            if (model.accelerationTime.value == null) {
                popupView.warningMessage(template.get("MSG_COM_VAL_005", messages["W_TP_00019_01"]))
                return@actionFx
            }

            // Reached only after every check passes, so the committed values are in place before
            // onConfirm runs.
            model.commit()
            onConfirm()
            annotation.focusTraversableProperty().value = false
        }

        annotation.bind(model.annotation)
        annotation.applyMotionAnnotationField()

        repeatCount.bind(model.repeatCount)
        repeatCount.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(1.0))

        accelerationTime.bind(model.accelerationTime)
        accelerationTime.applyTwoDecimalPlaceField(SimpleObjectProperty(0.0))

        posePane1 += MotionPoseView(PoseType.TASK, model.amplitude)
        // Period gets one entry per labelled axis X, Y, Z, A, B and C, and each axis uses the
        // Second unit.
        posePane2 += GenericMotionPoseView(
            listOf("X", "Y", "Z", "A", "B", "C"),
            listOf(Second, Second, Second, Second, Second, Second),
            model.period
        )

        operatingModePane += OperatingModeView(model.operatingMode)

    }

    /**
     * Copies the coordinate into coordinateSelectItem. For a conveyor coordinate, each
     * user-confirmed available conveyor coordinate with the same name overwrites coordinateJobId,
     * so the last match wins and no match leaves the old id. Any other coordinate clears the job
     * id.
     */
    private val coordinateChangeListener = ChangeListener<String> { _, oldValue, newValue ->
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
            // The id is cleared when leaving a user coordinate or when the new value is not one. A
            // user-to-user switch is therefore cleared and then looked up again, while a switch
            // from non-user to user keeps its earlier id unless the lookup below replaces it.
            if (oldValue.isUerCoordinate() || !newValue.isUerCoordinate()) {
                model.userCoordinateId.value = null
            }

            // Look up the enabled robot user coordinate whose id matches the selected one
            if (newValue.isUerCoordinate()) {
                // Groups every workcell item by main category and takes the Robot group. It then
                // picks the first enabled UserCoordinate whose coordinateId equals the number
                // parsed from the new name. With no match, the id keeps whatever the step above
                // left.
                io.engine.workCellManager.all()
                    .asSequence()
                    .groupBy { io.engine.workCellManager.map[it]?.category?.mainCategory }
                    .filter { it.key == WorkcellMainCategory.Robot }
                    .map { kv -> kv.value }
                    .firstOrNull()
                    ?.filterIsInstance<UserCoordinate>()
                    ?.filter { uc -> uc.coordinateId == newValue.getUserCoordinateId().toShort() && uc.enable }
                    ?.firstOrNull()?.let {
                        model.userCoordinateId.value = it.id
                    }

            }
        }
    }

    override fun onDock() {
        super.onDock()
        // Each time the view is shown, the scroll position resets to the top.
        fxViewScroll.vvalue = 0.0
        // A new CoordinateView is built on every dock and cleared in onUndock, so repeated docking
        // does not stack copies.
        coordinatePane += CoordinateView(model.coordinate, node, model.coordinateJobId)
        // Paired with removeListener in detach, so the listener is not registered twice across
        // dock cycles.
        model.coordinate.addListener(coordinateChangeListener)
    }

    override fun detach() {
        model.coordinate.removeListener(coordinateChangeListener)
    }

    override fun onUndock() {
        super.onUndock()
        // The child list may be null, hence the safe call before clearing.
        coordinatePane.getChildList()?.clear()
        detach()
    }

}
