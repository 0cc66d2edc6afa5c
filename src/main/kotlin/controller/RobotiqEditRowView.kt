/*
 * Builds one editable row for a Robotiq gripper output signal, loaded from FXML and set up
 * entirely in the init block from parameters passed in by the parent view. Each text field is
 * two-way bound to a property of the given OutputSignalModel, so typing writes straight into the
 * model and model changes show in the row. Grasp and release buttons work only while readyState is
 * true. Deletion is reported back through onDeleteMe with this row's index, and any edit to the
 * five bound properties flips changeCheck so the parent can react.
 */
package controller

import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.ModbusSignal
import dra.engine.IoController
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.wci.model.model.OutputSignalModel
import dra.wci.model.model.RobotiqModel
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import tornadofx.enableWhen
import tornadofx.onChange

class RobotiqEditRowView: BaseFragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/WcmItemEditInterfaceRobotiqRowView.fxml")

    /**
     * Shared flag that this row flips rather than sets, so listeners must react to any change of
     * value, not to the value true.
     */
    val changeCheck by param<SimpleBooleanProperty>()
    val readyState by param<SimpleBooleanProperty>()
    /**
     * Row position: 0 hides the delete button, and the same number is handed to onDeleteMe and
     * used in the default name.
     */
    val index by param<Int>()
    val outputSignal by param<OutputSignalModel>()
    val modbusSignalsRobotiq by param<List<ModbusSignal>>()
    internal val io by inject<IoController>()
    val subPlanesArea by param<AnchorPane>()
    /**
     * Suspending callback run from the delete button's action with this row's index.
     */
    val onDeleteMe by param<suspend (Int) -> Unit>()
    val modelName by param<RobotiqModel>()
    private val btnDelete by fxid<Button>()
    internal val popupView by inject<PopupView>()

    // row
    private val outputSignalNameField: TextField by fxid()
    private val outputSignalGraspField: TextField by fxid()
    private val outputSignalReleaseField: TextField by fxid()
    private val outputSignalSpeedField: TextField by fxid()
    private val outputSignalForceField: TextField by fxid()
    private val outputSignalGraspAction: Button by fxid()
    private val outputSignalReleaseAction: Button by fxid()

    /**
     * Bounds filled in init from modelName: 0 to 255 for each of the three listed models, and left
     * at 0 for any other model.
     */
    internal var graspPostionMin = 0
    internal var graspPostionMax = 0
    internal var releasePositionMin = 0
    internal var releasePositionMax = 0
    internal var speedMin = 0
    internal var speedMax = 0
    internal var forceMin = 0
    internal var forceMax = 0

    init {
        // The three Robotiq branches assign identical bounds; the else branch keeps the zero
        // defaults.
        when(modelName){
            RobotiqModel.Robotiq2f85 ->{
                graspPostionMin = 0
                graspPostionMax = 255
                releasePositionMin = 0
                releasePositionMax = 255
                speedMin = 0
                speedMax = 255
                forceMin = 0
                forceMax = 255
            }
            RobotiqModel.Robotiq2f140 ->{
                graspPostionMin = 0
                graspPostionMax = 255
                releasePositionMin = 0
                releasePositionMax = 255
                speedMin = 0
                speedMax = 255
                forceMin = 0
                forceMax = 255
            }
            RobotiqModel.RobotiqHandE ->{
                graspPostionMin = 0
                graspPostionMax = 255
                releasePositionMin = 0
                releasePositionMax = 255
                speedMin = 0
                speedMax = 255
                forceMin = 0
                forceMax = 255
            }
            else -> {}
        }


        // index 0 should not be deleted
        if(index > 0) {
            btnDelete.disableProperty().set(false)
            btnDelete.visibleProperty().set(true)
        } else {
            btnDelete.visibleProperty().set(false)
        }

        // 각각의 TextField들은 OutputSignalModel의 모델 데이터와 양방향 바인딩.
        outputSignalNameField.textProperty().bindBidirectional(outputSignal.name)

        outputSignalGraspField.textProperty().bindBidirectional(outputSignal.graspPosition)
        outputSignalGraspField.applyPositiveIntegerOnlyField()

        outputSignalReleaseField.textProperty().bindBidirectional(outputSignal.release)
        outputSignalReleaseField.applyPositiveIntegerOnlyField()

        outputSignalSpeedField.textProperty().bindBidirectional(outputSignal.speed)
        outputSignalSpeedField.applyPositiveIntegerOnlyField()

        outputSignalForceField.textProperty().bindBidirectional(outputSignal.force)
        outputSignalForceField.applyPositiveIntegerOnlyField()


        // 추가된 행의 이름이 지정되지 않으면 default로 이름 할당
        if (outputSignalNameField.textProperty().get().isNullOrEmpty()) {
            outputSignalNameField.textProperty().set("Grip $index")
        }

        btnDelete.touchArm()

        btnDelete.actionFx {
            onDeleteMe(index)
        }

        // Both action buttons follow the same readyState property, so they enable and disable
        // together.
        outputSignalGraspAction.enableWhen(readyState)

        // grasp: position, speed and force go to the gripper's 2F_ Modbus registers
        outputSignalGraspAction.actionFx { handleOutputEvent(it) }

        outputSignalReleaseAction.enableWhen(readyState)

        // This matches the grasp action except that the position register carries the release
        // position.
        outputSignalReleaseAction.actionFx { handleAction(it) }

        // any edit toggles changeCheck so listeners notice the change
        outputSignal.name.onChange { changeCheck.set(!changeCheck.value) }
        outputSignal.graspPosition.onChange { changeCheck.set(!changeCheck.value) }
        outputSignal.release.onChange { changeCheck.set(!changeCheck.value) }
        outputSignal.speed.onChange { changeCheck.set(!changeCheck.value) }
        outputSignal.force.onChange { changeCheck.set(!changeCheck.value) }
    }
}
