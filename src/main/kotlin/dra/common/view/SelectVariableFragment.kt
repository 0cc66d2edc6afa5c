/*
 * Shows one row of a variable-selection list and keeps its checkbox in step with a shared list of
 * selected (category, type, name) triples. The init block ticks the box when find() matches. Each
 * click then either adds this row's triple, refuses once MAX_SELECT_COUNT is reached and shows an
 * error popup, or removes the matching entry.
 */
package dra.common.view

import dra.common.template
import dra.fx.fx

import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.CheckBox
import javafx.scene.control.Label

import tornadofx.Fragment
import tornadofx.hide

internal class SelectVariableFragment(
        val showCategory: Boolean,
        val variableCategory: String,
        val variableType: String,
        val variableName: String,
        val variableValue: String,
        val selectedVariables: ObservableList<Triple<String, String, String>>,
        showErrorPopup: (String) -> Unit
) : Fragment() {
    override val root: Parent by fxml("/fxml/popup/fragment/VariableSelectListCellView.fxml", false)

    private val popupView: PopupView by inject()
    private val checkbox: CheckBox by fxid()
    private val category: Label by fxid()
    private val name: Label by fxid()
    private val value: Label by fxid()
    private val type: Label by fxid()

    /**
     * Compares all three fields when categories are shown, otherwise only the name, so rows
     * differing just in category or type then match the same entry.
     */
    internal fun find(): Triple<String,String,String>? {
        return selectedVariables.find {
            if (showCategory) {
                it.first == variableCategory
                        && it.third == variableName
                        && it.second == variableType
            } else {
                it.third == variableName
            }
        }
    }

    init {
        checkbox.isSelected = find() != null
        checkbox.setOnMouseClicked {
            if (checkbox.isSelected) {
                // Checking a 41st variable is undone and an error is shown instead.
                if (selectedVariables.size >= MAX_SELECT_COUNT) {
                    checkbox.isSelected = false
                    fx {
                        showErrorPopup(template["MSG_TASKWRITER_VAL_007"])
                    }
                } else {
                    selectedVariables += Triple(variableCategory, variableType, variableName)
                }
            } else {
                find()?.also { selectedVariables -= it }
            }
        }
        // The category text is still set, though the label stays hidden.
        category.hide()
        category.text = variableCategory
        type.text = variableType
        name.text = variableName
        value.text = variableValue
    }

    companion object {
        const val MAX_SELECT_COUNT = 40
    }
}
