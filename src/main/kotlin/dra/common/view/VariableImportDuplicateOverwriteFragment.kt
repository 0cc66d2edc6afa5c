/*
 * Renders one row of a duplicate-variable import list, showing the variable name, the existing
 * value and the imported value, with a checkbox that adds or removes that row's triple in a shared
 * selection list. Every row fragment shares the same selection list and check-all flag, so a click
 * in one row changes what the others see. Selection is capped at MAX_SELECT_COUNT, and the shared
 * check-all flag is turned on or off from the list size after each click.
 */
package dra.common.view

import dra.common.template
import dra.fx.fx

import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.layout.HBox

import tornadofx.Fragment
import tornadofx.bind

class VariableImportDuplicateOverwriteFragment(
    val showCategory: Boolean,
    val variableName: String,
    val existingValue: String,
    val importedValue: String,
    val selectedVariables: ObservableList<Triple<String, String, String>>,
    val variableListSize: Int,
    val checkAll: SimpleBooleanProperty,
    duplicatedVariableInfo: VariableImportDuplicateOverwritePopup.DuplicatedVariableInfo,
    showErrorPopup: (String) -> Unit,
) : Fragment() {
    override val root: Parent by fxml(
        "/fxml/popup/fragment/VariableImportDuplicateOverwriteListCellView.fxml"
    )

    private val checkbox: CheckBox by fxid()
    private val name: Label by fxid()
    private val value: Label by fxid()
    private val type: Label by fxid()
    private val hBox: HBox by fxid()

    val selected = SimpleBooleanProperty(false)

    init {
        checkbox.bind(duplicatedVariableInfo.isCheck)
        // Starts checked when a matching triple is already in the shared list, so a recreated row
        // keeps its earlier selection.
        checkbox.isSelected = find() != null
        checkbox.setOnMouseClicked {
            if (checkbox.isSelected) {
                // The cap applies before adding: with 40 entries already selected, the click is
                // undone and the error popup is shown on the FX thread.
                if (selectedVariables.size >= MAX_SELECT_COUNT) {
                    checkbox.isSelected = false
                    fx {
                        showErrorPopup(template.get("MSG_TASKWRITER_VAL_007"))
                    }
                } else {
                    selectedVariables.add(Triple(variableName, existingValue, importedValue))

                    // For example, with variableListSize 3, check-all turns on only once the list
                    // holds 4 entries after this add.
                    if (checkAll.value.not() && selectedVariables.size - 1 == variableListSize) {
                        checkAll.value = true
                    }
                }
            } else {
                // Unchecking removes only the first matching entry, as chosen by find.
                find()?.let {
                    selectedVariables.remove(it)
                }

                if (checkAll.value && selectedVariables.size - 1 < variableListSize) {
                    checkAll.value = false
                }
            }
        }
        type.text = variableName
        name.text = existingValue
        value.text = importedValue
    }

    /**
     * Matches on the full name and values triple when showCategory is set, otherwise on the
     * variable name alone; returns null when nothing matches.
     */
    private fun find(): Triple<String, String, String>? {
        return selectedVariables.firstOrNull {
            if (showCategory)
                it.first == variableName && it.second == existingValue && it.third == importedValue
            else
                it.first == variableName
        }

    }

    companion object {
        const val MAX_SELECT_COUNT = 40
    }
}
