/*
 * Edits a repeat node through JavaFX properties bound to its fields and derives the active input
 * mode from the repeat type. When the type changes between COUNT, SEL_VARIABLE and STATEMENT, a
 * listener saves the variable name and start value of the mode being left and restores those of
 * the mode being entered, so switching back keeps earlier input. The init block fills the start
 * value and records the original mode before any listener is attached. Each edit to a tracked
 * field recomputes canConfirm, and validate separately warns about a duplicate or malformed name.
 */
package dra.node.statement

import dra.common.NotSupportedConverterException
import dra.common.Regexp
import dra.common.template
import dra.common.view.PopupView
import dra.fx.fx
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter
import tornadofx.ItemViewModel
import tornadofx.booleanBinding
import tornadofx.find
import tornadofx.get
import tornadofx.onChange

class RepeatViewModel(private val node: RepeatNode): ItemViewModel<RepeatNode>(node) {

    val type: Property<RepeatNode.RepeatType> = bind(RepeatNode::type)

    val variableName: Property<String> = bind(RepeatNode::variableName)

    val startValue: Property<Int> = bind(RepeatNode::startValue)

    /**
     * The upper bound is bound to the node's count field.
     */
    val endValue: Property<Int> = bind(RepeatNode::count)

    val stepValue: Property<Int> = bind(RepeatNode::stepValue)

    val statement: Property<String> = bind(RepeatNode::statement)

    val isCustomIndex: Property<Boolean> = bind(RepeatNode::isCustomIndex)

    val customIndex: Property<String> = bind(RepeatNode::customIndex)

    /**
     * Values are parsed with toInt in setStartValue, so a non-numeric value there throws.
     */
    val variableNameList: Map<String, String> = node.variables

    val isNewVariable: BooleanBinding = type.booleanBinding { it == RepeatNode.RepeatType.COUNT }

    val isSelVariable: BooleanBinding = type.booleanBinding { it == RepeatNode.RepeatType.SEL_VARIABLE }

    val isStatement: BooleanBinding = type.booleanBinding { it == RepeatNode.RepeatType.STATEMENT }

    /**
     * Records which mode was left when switching to STATEMENT; setVariableName clears both flags
     * on return to a variable mode.
     */
    val isNewToState: SimpleBooleanProperty = SimpleBooleanProperty(false)

    val isSelToState: SimpleBooleanProperty = SimpleBooleanProperty(false)

    val canConfirm: SimpleBooleanProperty = SimpleBooleanProperty(false)

    /**
     * Values saved per mode so they can be restored after switching away and back.
     */
    private var oldStartValue: Int = 0
    private var oldNewName: String = ""
    private var oldSelName: String = ""

    val popupView: PopupView = find()
    val regexp: Regex = Regexp.PREFIX_VARIABLE_NAME

    // A name that appears more than once among the set variables was picked from an existing variable
    private fun checkOriginType() {
        if (node.availableHasSetVariableNames().filter { it == item.variableName }.size > 1) {
            isSelToState.value = true
            oldSelName = item.variableName
        } else {
            // Otherwise the name is treated as new, and its start value is also saved so COUNT can
            // restore it.
            isNewToState.value = true
            oldStartValue = item.startValue
            oldNewName = item.variableName
        }
    }

    init {

        // In SEL_VARIABLE mode the start value comes from the selected variable's stored value,
        // not from the node.
        if(type.value == RepeatNode.RepeatType.SEL_VARIABLE) {
            setStartValue()
        }

        checkOriginType()

        type.addListener(typeListener())

        // map is used only for its side effect: every listed property rechecks canConfirm on
        // change.
        listOf(variableName, statement, startValue, endValue, stepValue, isCustomIndex, customIndex)
                .map { it.onChange { checkCanConfirm() } }

    }

    private fun checkCanConfirm() {
        // Example: with custom index checked, name "i" and index "" give false; in STATEMENT mode
        // only the statement text counts.
        canConfirm.value = if (type.value.isVariableType()) {
            when (isCustomIndex.value) {
                true -> variableName.value.isNotBlank() && customIndex.value.isNotBlank()
                false -> variableName.value.isNotBlank()
            }
        }
        else {
            statement.value.isNotBlank()
        }
    }

    private fun setVariableName() {
        isNewToState.value = false
        isSelToState.value = false

        // In STATEMENT mode the current name is left as it is.
        if (type.value == RepeatNode.RepeatType.COUNT) {
            variableName.value = oldNewName
        } else if (type.value == RepeatNode.RepeatType.SEL_VARIABLE) {
            variableName.value = oldSelName
        }
    }

    private fun typeListener(): ChangeListener<RepeatNode.RepeatType> = object : ChangeListener<RepeatNode.RepeatType> {
        override fun changed(observable: ObservableValue<out RepeatNode.RepeatType>?, oldValue: RepeatNode.RepeatType?, newValue: RepeatNode.RepeatType?) {

            // First save the state of the mode being left.
            if (oldValue == RepeatNode.RepeatType.COUNT) {
                oldStartValue = startValue.value.toInt()
                oldNewName = variableName.value
            } else if (oldValue == RepeatNode.RepeatType.SEL_VARIABLE) {
                oldSelName = variableName.value
            }

            // Any old value other than COUNT, including null, sets isSelToState.
            if (newValue == RepeatNode.RepeatType.STATEMENT) {
                if (oldValue == RepeatNode.RepeatType.COUNT) {
                    isNewToState.value = true
                    oldStartValue = startValue.value.toInt()
                    oldNewName = variableName.value
                } else {
                    isSelToState.value = true
                    oldSelName = variableName.value
                }
            } else {
                setVariableName()
            }

            // Runs after the name is restored, so SEL_VARIABLE looks up the restored name;
            // STATEMENT leaves startValue unchanged.
            setStartValue()
            checkCanConfirm()
        }
    }

    fun setStartValue() {
        if (type.value == RepeatNode.RepeatType.SEL_VARIABLE) {
            // Example: with {"x" to "5"} and name "x" this gives 5; an unknown name gives 0.
            startValue.value = variableNameList[variableName.value]?.toInt() ?: 0
        } else if (type.value == RepeatNode.RepeatType.COUNT) {
            startValue.value = oldStartValue
        }
    }

    fun validate(): Boolean {
        if (type.value == RepeatNode.RepeatType.COUNT) {
            val availableHasSetVariableNames: List<String> = node.availableHasSetVariableNames()
            // The node's committed name is excluded, so keeping its original name does not count
            // as a duplicate.
            val variableNames = availableHasSetVariableNames.filter { it != item.variableName }
            if (variableNames.contains(variableName.value)) {
                fx {
                    popupView.warningMessage(template["MSG_COM_CFM_028"])
                }
                return false
            }
        }
        // This pattern check runs for every repeat type, including STATEMENT.
        if (!variableName.value.matches(regexp)) {
            fx {
                popupView.warningMessage(template["MSG_COM_CFM_028"])
            }
            return false
        }
        return true
    }

    fun setCheckBoxCustomIndex() {
        isCustomIndex.value = !isCustomIndex.value
    }

    val converter: StringConverter<String> = object: StringConverter<String>(){
        // A null or blank value is shown as a localized placeholder; fromString always throws, so
        // only display is supported.
        override fun toString(value: String?) = if (value.isNullOrBlank()) messages["W_TP_00717_02"] else value
        override fun fromString(value: String?) = throw NotSupportedConverterException
    }

}
