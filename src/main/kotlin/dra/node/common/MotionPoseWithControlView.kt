/*
 * Lets the user set a six-value pose either by choosing a named variable or by typing values into
 * the embedded pose view, and keeps a move-to flag in step with those values. Choosing a variable
 * copies its values from availablePoses into poseValue. Changing the position mode clears the
 * variable and resets the values to 0.0 for RELATIVE, or to null otherwise. After each of these
 * changes, isMoveTo is recomputed from poseValue.validEmpty() and isNotDirty. Button enablement
 * follows bindings on the position mode, the selected variable and the coordinate system, and the
 * move-to button passes press and release to the caller's callbacks.
 */
package dra.node.common

import dra.common.combobox.applySidePopup
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.logger.Tag
import dra.node.Node
import dra.node.PoseItemViewModel
import dra.node.PoseType
import dra.node.conveyor.ConveyorNode
import dra.node.motion.Position
import dra.node.motion.isBaseCoordinate
import javafx.beans.property.Property
import javafx.beans.property.SimpleStringProperty
import javafx.collections.ObservableList
import javafx.collections.ObservableMap
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import tornadofx.action
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.isNotBlank
import tornadofx.managedWhen
import tornadofx.onChange
import tornadofx.plusAssign
import tornadofx.visibleWhen

class MotionPoseWithControlView(
    node: Node,
    poseLabel: Property<String> = SimpleStringProperty(),
    poseType: PoseType,
    private val availablePoses: ObservableMap<String, PoseWithType>,
    availablePoseKeys: ObservableList<String>,
    positionValue: Property<Position>,
    variableValue: Property<String?>,
    private val poseValue: PoseItemViewModel,
    isMoveTo: Property<Boolean>,
    getPoseBlock: () -> Unit,
    moveToBlockPressed: () -> Unit,
    moveToBlockReleased: () -> Unit,
    onReset: () -> Unit = {},
    coordinateSelectItem: Property<String> = SimpleStringProperty("BASE"),
    poseViewFlag: Boolean = false
) : BaseFragment() {
    override val root: Parent by fxml("/fxml/common/task/motion/PoseWithControl.fxml")
    private val poseLabel: Label by fxid()
    private val variable: ComboBox<String?> by fxid()
    internal val getPose: Button by fxid()
    private val moveTo: Button by fxid()
    internal val reset: Button by fxid()
    val accordion: Accordion by fxid()
    internal val posePane: Parent by fxid()

    /**
     * 첫 번째 TITLED PANE을 펼친다.
     */
    fun openAccordion() {
        // Needs at least one pane in the accordion; with none, panes[0] throws.
        accordion.expandedPane = accordion.panes[0]
    }

    fun reset() {
        // Firing the button runs the reset action registered in init, so this behaves exactly like
        // a tap on it.
        reset.fire()
    }

    init {
        // Visibility and managed state are both tied to the text, so a blank label takes no layout
        // space.
        this.poseLabel.visibleWhen(poseLabel.isNotBlank())
        this.poseLabel.managedWhen(poseLabel.isNotBlank())
        this.poseLabel.bind(poseLabel)

        variableValue.onChange {
            setPosition(it)
            // conveyor 노드는 isMoveTo를 설정하지 않는다.
            if (node !is ConveyorNode) {
                // Example: selecting a variable whose values fill all fields and leave the model
                // clean makes isMoveTo true. Selecting one that is missing from availablePoses
                // makes the values null, and the result then follows validEmpty().
                isMoveTo.value = poseValue.validEmpty() && poseValue.isNotDirty
            }
        }
        positionValue.onChange {
            // position이 바뀌면 변수는 null이 된다.
            variableValue.value = null
            // relative인 경우 값은 0, 그 외에는 텍스트 필드가 null(=empty)이 된다.
            if (it == Position.RELATIVE) {
                poseValue.pose1.value = 0.0
                poseValue.pose2.value = 0.0
                poseValue.pose3.value = 0.0
                poseValue.pose4.value = 0.0
                poseValue.pose5.value = 0.0
                poseValue.pose6.value = 0.0
            } else {
                poseValue.pose1.value = null
                poseValue.pose2.value = null
                poseValue.pose3.value = null
                poseValue.pose4.value = null
                poseValue.pose5.value = null
                poseValue.pose6.value = null
            }
            // This final recompute runs even for a ConveyorNode, unlike the variable and per-value
            // listeners.
            isMoveTo.value = poseValue.validEmpty() && poseValue.isNotDirty
        }
        // 각 포즈 값이 바뀌면 isMoveTo를 다시 계산한다.
        poseValue.toList().forEach { pose ->
            pose.onChange {
                // conveyor 노드는 isMoveTo를 설정하지 않는다.
                if (node !is ConveyorNode) {
                    isMoveTo.value = poseValue.validEmpty() && poseValue.isNotDirty
                }
            }
        }

        // Because this is true, the ABSOLUTE check in the binding below never matters, and the
        // combo box stays enabled in every position mode.
        val isAlwaysPossibleToSetVariable = true

        // isAlwaysPossibleToSetVariable이 true이면 position과 관계없이 변수를 선택할 수 있다.
        variable.enableWhen(positionValue.booleanBinding { isAlwaysPossibleToSetVariable || positionValue.value == Position.ABSOLUTE })
        // The cast reuses the same list instance, so later changes to availablePoseKeys appear in
        // the combo box.
        variable.items = availablePoseKeys as ObservableList<String?>
        variable.bind(variableValue)
        variable.applySidePopup(messages["W_TP_00717_01"])

        // 현재 포즈 읽어오기 활성 상태는 RELATIVE에서는 비활성화
        getPose.enableWhen(positionValue.booleanBinding(variableValue, coordinateSelectItem) {
            // Reading the current pose is allowed only for an ABSOLUTE position with no variable
            // selected and a base coordinate system; RELATIVE or a chosen variable disables it.
            positionValue.value == Position.ABSOLUTE && variableValue.value == null && isBaseCoordinate(coordinateSelectItem.value)
        })
        getPose.touchArm()
        getPose.action {
            getPoseBlock()
            openAccordion()
            // getPoseBlock is expected to fill the values, so the flag is recomputed afterwards;
            // this path also runs for a ConveyorNode.
            isMoveTo.value = poseValue.validEmpty() && poseValue.isNotDirty
        }

        // 이동 가능하고 BASE 좌표계일 때만 현재 위치로 이동 버튼이 활성화된다.
        val isMoveToAndBaseCoordinate = isMoveTo.booleanBinding(coordinateSelectItem) {
            isMoveTo.value && isBaseCoordinate(coordinateSelectItem.value)
        }
        moveTo.enableWhen(isMoveToAndBaseCoordinate)
        moveTo.setOnTouchPressed {
            moveTo.arm()
            moveToBlockPressed()
        }
        moveTo.setOnTouchReleased {
            moveTo.disarm()
            moveToBlockReleased()
        }
        moveTo.setOnMousePressed {
            // Mouse events synthesized from touch are skipped here because the touch-pressed
            // handler has already started the move.
            if (!it.isSynthesized) moveToBlockPressed()
        }
        moveTo.setOnMouseReleased {
            moveToBlockReleased()
        }
        moveTo.setOnMouseExited {
            // Leaving the button counts as a release, so dragging off it stops the move.
            moveToBlockReleased()
        }

        // 초기화 버튼은 반드시 값을 초기화 한다.
        reset.touchArm()
        reset.action {
            variableValue.value = null
            // The mode decides the cleared value: ABSOLUTE gives null, RELATIVE gives 0.0, and any
            // other mode gives null.
            poseValue.toList().forEach { pose -> pose.value = if (positionValue.value == Position.ABSOLUTE) null else if (positionValue.value == Position.RELATIVE) 0.0 else null }
            onReset()
        }
        accordion.expandedPane = accordion.panes[0]
        // While a variable is selected, the typed values cannot be edited, so the pose comes only
        // from that variable.
        posePane.enableWhen(positionValue.booleanBinding(variableValue) { variableValue.value == null })
        posePane += MotionPoseView(poseType, poseValue, poseViewFlag)
    }

    /**
     * 선택한 변수 이름에 해당하는 포즈 값을 poseValue에 채운다.
     */
    fun setPosition(variableName: String?) {
        // A null or empty name leaves poseValue unchanged.
        if (!variableName.isNullOrEmpty()) {
            val poseWithType = availablePoses[variableName]
            // An unknown name is only logged; the assignments below still run and set all six
            // values to null.
            if (poseWithType == null) {
                logger.info(Tag.NODE.Common, "변수값($variableName)은 있는데, 사용가능한 포즈($availablePoses)에서는 값을 찾을 수 없다.")
            }
            poseValue.pose1.value = poseWithType?.pose1
            poseValue.pose2.value = poseWithType?.pose2
            poseValue.pose3.value = poseWithType?.pose3
            poseValue.pose4.value = poseWithType?.pose4
            poseValue.pose5.value = poseWithType?.pose5
            poseValue.pose6.value = poseWithType?.pose6
        }
    }
}
