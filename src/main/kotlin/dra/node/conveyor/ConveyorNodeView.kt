/*
 * Edits a conveyor node's coordinate settings: the conveyor workcell, the coordinate name, an
 * optional timeout, the picking rule and a choice between a pose and a posx variable. Each control
 * is bound to a property of ConveyorNodeViewModel, so edits go to the model first. The confirm
 * button runs a chain of checks and, if all pass, commits the model and calls onConfirm. init
 * wires the bindings once and builds the embedded pose editor. onDock reloads the conveyor list
 * and restores scroll and enabled states each time the view is shown.
 */
package dra.node.conveyor

import dra.common.NotSupportedConverterException
import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.textfield.applyOneDecimalPlaceField
import dra.common.view.PopupView
import dra.drcf.client.packet.FIFOorLIFOType
import dra.dsl.workcell.WorkcellItem
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.bind
import dra.fx.touchArm
import dra.fx.value
import dra.fx.view.BaseView
import dra.node.CockpitPoseHandlerListener
import dra.node.NodePropertyView
import dra.node.PoseType
import dra.node.common.MotionPoseWithControlView
import dra.node.common.applyVariableNameField
import dra.node.setCockpitPoseButtonSetHandler

import java.util.UUID

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.FXCollections
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.RadioButton
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.HBox
import javafx.util.StringConverter

import javafx.beans.property.Property
import tornadofx.action
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.isDirty
import tornadofx.plusAssign
import tornadofx.toProperty

class ConveyorNodeView : BaseView(), NodePropertyView, CockpitPoseHandlerListener {
    private val robotInfo: RobotInfoController by inject()
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyConveyorCoordinatesView.fxml")

    val node: ConveyorNode by param()
    val model: ConveyorNodeViewModel by inject()
    val onConfirm: () -> Unit by param()

    private val confirm: Button by fxid()
    private val fxViewScroll: ScrollPane by fxid()
    private val posePane: Parent by fxid()
    private val workcellItemSelectBox: ComboBox<UUID> by fxid()
    private val coordinatesNameField: TextField by fxid()
    private val timeOutUse: CheckBox by fxid()
    private val timeOutField: TextField by fxid()
    private val timeOutEdit: HBox by fxid()
    private val pickingRuleItemSelectBox: ComboBox<FIFOorLIFOType> by fxid()
    private val poseVariable: RadioButton by fxid()
    private val posxVariable: RadioButton by fxid()
    private val posxVariableNameField: TextField by fxid()

    private val popupView: PopupView by inject()

    private val motionPoseWithControlView : MotionPoseWithControlView
    /**
     * Holds the items whose ids are mirrored in conveyorWorkcellListId. The combo box converter
     * looks names up here, so both must be refreshed together, as getConveyorWorkcellItems does.
     */
    private var conveyorWorkcellList: List<WorkcellItem> = emptyList()

    private var pickingRuleItems = FIFOorLIFOType.values().toList().asObservable()

    private var tg = ToggleGroup()
    private val conveyorWorkcellListId = FXCollections.observableArrayList<UUID>()

    override val cockpitPoseButtonSetHandler: CockpitPoseButtonSetHandler

    override fun confirmButton(): Button = confirm

    init {
        // Confirm stays disabled until some model property differs from its committed value.
        confirm.enableWhen(model.dirty)
        confirm.touchArm()
        confirm.actionFx {
            // Checks run in order and the first failure shows its message and returns, so nothing
            // is committed or confirmed on invalid input.
            if (model.conveyorWorkcellId.value == null) {
                popupView.errorMessage(template["MSG_TASKWRITER_VAL_014"])
                return@actionFx
            }
            if (model.coordinatesName.value?.trim().isNullOrBlank()) {
                popupView.errorMessage(template["MSG_PROG_VAL_061"])
                return@actionFx
            }
            // Uniqueness is checked only when the name was edited, because existCoordinateName
            // also scans confirmed nodes and could match this node's own saved name.
            if (model.coordinatesName.isDirty && existCoordinateName(model.coordinatesName.value)) {
                popupView.errorMessage(template["MSG_WORKCELL_VAL_014"])
                return@actionFx
            }

            // The timeout is read from the field text, not the model, and is checked even when the
            // timeout box is unchecked: "12.5" passes, while "", "-1" or "10000000" fail.
            val timeOut = timeOutField.textProperty().value.toDoubleOrNull()
            if (timeOut == null || !(timeOut >= 0.0 && timeOut <= 9999999.0)) {
                popupView.errorMessage(template["MSG_WORKCELL_VAL_138"])
                return@actionFx
            }

            if (model.poseVariableProperty.value) {
                // When at least one pose component has a value and validEmpty() returns false, a
                // warning is shown and confirm stops; an all-null pose skips this check.
                if(model.pose.toList().any { it.value!=null } && !model.pose.validEmpty()) {
                    popupView.warningMessage(template["MSG_PROG_VAL_021"])
                    return@actionFx
                }
            }
            if (model.posxVariableProperty.value) {
                if (model.posxName.value?.trim().isNullOrBlank()) {
                    popupView.errorMessage(template["MSG_PROG_VAL_061"])
                    return@actionFx
                }
            }
            // Both flags are set before commit so they are saved with it; userConfirm is the flag
            // existCoordinateName reads on other nodes.
            model.isMoveTo.value = false
            model.userConfirm.value = true
            model.commit()

            onConfirm()
        }
        motionPoseWithControlView = MotionPoseWithControlView(
                node = node,
                poseType = PoseType.TASK,
                availablePoses = model.availablePoses,
                availablePoseKeys = model.availablePoseKeys,
                positionValue = model.position,
                variableValue = model.variableName as Property<String?>,
                poseValue = model.pose,
                isMoveTo = model.isMoveTo,
                getPoseBlock = {},// currently not available.
                moveToBlockPressed = {},// currently not available.
                moveToBlockReleased = {},// currently not available.
                onReset = {
                    reset()
                }
        )
        // Pose editing writes into model.pose, model.position and model.variableName; its reset
        // action clears the pose through reset().
        posePane += motionPoseWithControlView

        // The list is filled before the items are assigned and the selection is bound, so the
        // model's id can match an existing item.
        getConveyorWorkcellItems()
        workcellItemSelectBox.items = conveyorWorkcellListId
        workcellItemSelectBox.bind(model.conveyorWorkcellId)
        // Display-only converter: an id shows its workcell name, and an unknown or null id shows
        // an empty string. fromString throws, so text cannot be turned back into an id.
        workcellItemSelectBox.converter = object : StringConverter<UUID>() {
            override fun toString(`object`: UUID?): String {
                return conveyorWorkcellList.firstOrNull { it.id == `object` }?.name ?: ""
            }

            override fun fromString(string: String?): UUID = throw NotSupportedConverterException
        }
        workcellItemSelectBox.applySidePopup(messages["W_TP_01671_01"])

        coordinatesNameField.applyVariableNameField(maxLength = 20)
        coordinatesNameField.bind(model.coordinatesName)

        // The check box drives timeOutProperty, which also disables the whole timeout edit row
        // while it is false.
        timeOutUse.selectedProperty().bindBidirectional(model.timeOutProperty)
        timeOutUse.bind(model.timeOutUse)
        timeOutEdit.disableProperty().bind(model.timeOutProperty.not())
        timeOutField.bind(model.timeOut)
        // Limits input to one decimal place within 0 to 9999999, the same range confirm checks.
        timeOutField.applyOneDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(9999999.0))

        pickingRuleItemSelectBox.items.bind(pickingRuleItems)
        pickingRuleItemSelectBox.applySidePopup("Picking Rule")
        pickingRuleItemSelectBox.bind(model.pickingRuleItem)

        poseVariable.selectedProperty().bindBidirectional(model.poseVariableProperty)
        posxVariable.selectedProperty().bindBidirectional(model.posxVariableProperty)

        // Each radio button carries a PosVariable value and the group is bound to model.posType.
        // Choosing posx first clears the pose components through reset.
        tg.apply {
            with(poseVariable) {
                value = PosVariable.POSE
                toggleGroup = this@apply
                action {
                    setPoseVariable()
                }
            }
            with(posxVariable) {
                value = PosVariable.POSX
                toggleGroup = this@apply
                action {
                    reset()
                    setPosxVariable()
                }
            }
            bind(model.posType)
        }

        posxVariableNameField.bind(model.posxName)
        posxVariableNameField.applyVariableNameField()

        // Only the motion pose editor is registered with the cockpit pose button handler.
        cockpitPoseButtonSetHandler = setCockpitPoseButtonSetHandler(null, arrayOf(motionPoseWithControlView))
    }

    /**
     * Requires the node to have a definition. Uses the enabled conveyor list when conveyors are
     * enabled, otherwise the full list; a null list becomes empty.
     */
    private fun getConveyorWorkcellItems(): List<WorkcellItem> {
        conveyorWorkcellList = if (node.definition()!!.instance.isConveyorEnable) {
            node.definition()!!.instance.enableConveyorList ?: emptyList()
        } else {
            node.definition()!!.instance.enableConveyorListAll ?: emptyList()
        }
        conveyorWorkcellListId.setAll(conveyorWorkcellList.map { it.id })
        return conveyorWorkcellList
    }

    /**
     * The view registers itself as the cockpit view in use on every dock. The selection is
     * re-applied because setAll replaces the combo box items.
     */
    override fun onDock() {
        super.onDock()
        fxViewScroll.vvalue = 0.0
        robotInfo.usedCockpitView.set(this)
        getConveyorWorkcellItems()

        workcellItemSelectBox.selectionModel.select(model.conveyorWorkcellId.value)
        // Disables the get-pose button permanently, since its action is empty.
        motionPoseWithControlView.getPose.disableWhen(SimpleBooleanProperty(true))
        posxVariableNameField.disableProperty().set(model.posType.value == PosVariable.POSE)
    }

    /**
     * Switching to pose mode clears every pose component and the variable name, enables the pose
     * pane and locks the posx name field.
     */
    private fun setPoseVariable() {
        model.isMoveTo.value = false
        model.pose.toList().forEach { it.value = null }
        model.variableName.value = null
        posePane.disableProperty().set(false)
        posxVariableNameField.disableProperty().set(true)
    }

    /**
     * Sets each pose component to null.
     */
    private fun reset() {
        model.pose.validEmpty()
        model.pose.toList().forEach { it.value = null }
    }

    /**
     * Switching to posx mode locks the pose pane and unlocks the posx name field. The pose values
     * were already cleared by the reset call in the toggle action.
     */
    private fun setPosxVariable() {
        model.isMoveTo.value = false
        model.variableName.value = null
        posePane.disableProperty().set(true)
        posxVariableNameField.disableProperty().set(false)
    }

    /**
     * Rejects the reserved names BASE, TOOL and WORLD with exact case, so "base" is accepted here.
     * It then rejects any name already used by a confirmed conveyor node in the same definition. A
     * null name matches nothing and returns false.
     */
    private fun existCoordinateName(name: String?): Boolean {
        if (name.equals("BASE", ignoreCase = false)
                || name.equals("TOOL", ignoreCase = false)
                || name.equals("WORLD", ignoreCase = false)) return true

        node.definition()!!.findNodes(ConveyorNode::class).forEach {
            if (it.userConfirm && name.equals(it.coordinatesName, ignoreCase = false)) {
                return true
            }
        }
        return false
    }
}
