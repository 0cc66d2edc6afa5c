/*
 * Builds the property panel for a repeat node from an FXML layout and binds each field to a
 * RepeatViewModel that wraps the node. Three radio buttons choose the repeat type (COUNT with a
 * new variable, SEL_VARIABLE with an existing one, or STATEMENT), and the enable rules on the
 * other fields follow that choice and the custom-index flag. The confirm button is enabled only
 * while the view model is dirty and reports it can confirm. On click, the button takes the name or
 * statement for the selected mode and stores the parsed system-variable set on the view-model
 * item, then validates and commits through confirm.
 */
package dra.node.statement

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyArray
import dra.common.textfield.applyIntegerOnlyField
import dra.common.view.fxml2
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.setValue
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.node.NodePropertyView
import dra.node.SkillComponentNodeView
import dra.node.applyFunctionalField
import dra.node.common.applyVariableNameField
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.onChange
import tornadofx.removeFromParent
import tornadofx.toBinding

/**
 * 對應 [repeat] 工作的屬性畫面
 */
class RepeatNodeStartView(
    private val node: RepeatNode,
    private val onConfirm: (() -> Unit)?,
    isSkillComponent: Boolean = false,
    visible: Boolean = true,
    isDeprecated: Boolean = false,
    isDisabled: Boolean = false) : SkillComponentNodeView(), NodePropertyView {
    /** 工作模組 */
    override val root: Parent by fxml2("/fxml/common/task/TaskPropertyRepeatView.fxml")
    override val fxComponentView: Node by fxid()

    private val confirm: Button by fxid()
    //--------------------------------------------------------------------------------------------------------------------
    private val fxLblInfo: Label by fxid()
    private val fxHbxVariable: Parent by fxid()
    internal val fxRdoNewVariable: RadioButton by fxid()
    internal val fxRdoSelVariable: RadioButton by fxid()
    internal val fxTxtVariableName: TextField by fxid()
    internal val fxCboVariableName: ComboBox<String> by fxid()

    private val fxTxtStart: TextField by fxid()
    private val fxTxtEnd: TextField by fxid()
    private val fxTxtStep: TextField by fxid()

    private val fxChkCustomIndex: CheckBox by fxid()
    private val fxLblCustomIndex: Label by fxid()
    private val fxTxtCustomIndex: TextField by fxid()
    private val fxRdoStatement: RadioButton by fxid()
    private val fxTxtStatement: TextField by fxid()

    internal val repeatGroup = ToggleGroup()

    internal val viewModel: RepeatViewModel = RepeatViewModel(node)

    /**
     * Both conditions are required, so a valid but unchanged form cannot be confirmed.
     */
    override val canConfirm: BooleanBinding = viewModel.dirty.and(viewModel.canConfirm)

    override fun confirmButton(): Button = confirm

    /**
     * The commit argument is not used and the result is always an empty list; a failed validation
     * shows only as a skipped commit and a skipped onConfirm call.
     */
    override fun confirm(commit: Boolean): List<String> {
        if (viewModel.validate()) {
            viewModel.commit()
            onConfirm?.invoke()
        }
        return emptyList<String>()
    }

    init {
        // Only the root is hidden; every binding below is still set up, so the view model stays
        // wired.
        if (!visible || isDisabled) {
            root.hide()
        }
        with(fxComponentView) {
            disable(isDeprecated, true)
        }
        with(fxLblInfo) {
            // In skill-component mode the info label is removed from the scene graph rather than
            // hidden, so it takes no layout space.
            if (isSkillComponent) {
                removeFromParent()
            }
        }
        with(fxHbxVariable) {
            // The variable row is enabled in COUNT and SEL_VARIABLE modes, which means it is
            // disabled only in STATEMENT mode.
            enableWhen(viewModel.isNewVariable.or(viewModel.isSelVariable))
        }
        with(fxTxtVariableName) {
            enableWhen(viewModel.isNewVariable)
            toggleWhen(viewModel.isNewVariable.or(viewModel.isStatement.and(viewModel.isNewToState)))
            // The text field and the combo box both bind to the same variableName property, so
            // switching between a new and an existing variable keeps one shared name.
            bind(viewModel.variableName)
            applyVariableNameField()
        }
        with(fxCboVariableName) {
            enableWhen(viewModel.isSelVariable)
            toggleWhen(viewModel.isSelVariable.or(viewModel.isStatement.and(viewModel.isSelToState)))
            // toList copies the keys when the view is built, so variables added to the map later
            // do not appear in the list.
            items = viewModel.variableNameList.keys.toList().asObservable()
            converter = viewModel.converter
            applySidePopup(messages["W_TP_00717_01"])
            bind(viewModel.variableName)
            actionFx {
                // Picking a variable refreshes the start value only in SEL_VARIABLE mode; in the
                // other modes a pick leaves the start value alone.
                if (viewModel.type.value == RepeatNode.RepeatType.SEL_VARIABLE) {
                    viewModel.setStartValue()
                }
            }
        }
        with(fxTxtStart) {
            // The start value can be typed only for a new variable without a custom index; for a
            // selected variable it comes from setStartValue.
            enableWhen(viewModel.isNewVariable.and(viewModel.isCustomIndex.toBinding().not()))
            bind(viewModel.startValue)
            // The allowed integer range is -1,000,000 to 1,000,000, passed as Double properties;
            // the same limits apply to end and step.
            applyIntegerOnlyField(SimpleObjectProperty(-1E06), SimpleObjectProperty(1E06))
        }
        with(fxTxtEnd) {
            disableWhen(viewModel.isCustomIndex)
            bind(viewModel.endValue)
            applyIntegerOnlyField(SimpleObjectProperty(-1E06), SimpleObjectProperty(1E06))
        }
        with(fxTxtStep) {
            disableWhen(viewModel.isCustomIndex)
            bind(viewModel.stepValue)
            applyIntegerOnlyField(SimpleObjectProperty(-1E06), SimpleObjectProperty(1E06))
            // 失去焦點時若間隔為 0 則改為 1
            focusedProperty().onChange {
                // The step is checked only when focus is lost (it is false) and only against the
                // exact text "0", so a step of 0 never stays after leaving the field.
                if (!it && text == "0") {
                    text = "1"
                }
            }
        }
        with(fxChkCustomIndex) {
            // The custom index option is locked in STATEMENT mode, where the statement text
            // defines the loop instead.
            disableWhen(viewModel.isStatement)
            bind(viewModel.isCustomIndex)
        }
        with(fxLblCustomIndex) {
            disableWhen(viewModel.isStatement)
            // Clicking the label toggles the custom index through the view model, so the label
            // acts as part of the checkbox.
            setOnMouseClicked {
                viewModel.setCheckBoxCustomIndex()
            }
        }
        with(fxTxtCustomIndex) {
            // The index list is editable only while the custom index is checked and the mode is
            // not STATEMENT.
            enableWhen(viewModel.isCustomIndex.toBinding().and(viewModel.isStatement.not()))
            bind(viewModel.customIndex)
            applyArray()
        }
        with(fxTxtStatement) {
            enableWhen(viewModel.isStatement)
            bind(viewModel.statement)
            applyFunctionalField(node)
        }
        with(repeatGroup) {
            val toggle = this
            with(fxRdoNewVariable) {
                setValue(RepeatNode.RepeatType.COUNT)
                toggleGroup = toggle
            }
            with(fxRdoSelVariable) {
                setValue(RepeatNode.RepeatType.SEL_VARIABLE)
                toggleGroup = toggle
            }
            with(fxRdoStatement) {
                setValue(RepeatNode.RepeatType.STATEMENT)
                toggleGroup = toggle
            }
            // The group is bound to viewModel.type, so the node's current type preselects a button
            // and each new pick updates the type.
            bind(viewModel.type)
        }
        with(confirm) {
            enableWhen(canConfirm)
            touchArm()
            actionFx {
                var variableName = ""
                // Buttons are told apart by fx id; in STATEMENT mode the condition text is parsed.
                when ((repeatGroup.selectedToggle as RadioButton).id) {
                    fxRdoNewVariable.id -> variableName = fxTxtVariableName.text.toString()
                    fxRdoSelVariable.id -> variableName = fxCboVariableName.value
                    fxRdoStatement.id -> variableName = fxTxtStatement.text.toString()
                }
                // The set is stored before confirm(true) so that validate and commit see it;
                // variableName stays empty if the selected id matches none of the three buttons.
                viewModel.item.statementVariableNameSet = viewModel.item.parsingSystemVariableSet(variableName)
                confirm(true)
            }
        }
    }
}
