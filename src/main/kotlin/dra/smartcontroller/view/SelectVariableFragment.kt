/*
 * Shows one variable as a list-cell row. The constructor values are copied once into the four
 * labels that the FXML layout defines, and the number is shown through toString.
 */
package dra.smartcontroller.view

import javafx.scene.Parent
import javafx.scene.control.Label

import tornadofx.Fragment

internal class SelectVariableFragment(
        val variableNumber: Int,
        val variableType: String,
        val variableName: String,
        val variableValue: String
) : Fragment() {
    override val root: Parent by fxml("/fxml/popup/VariableRemoteControlListCellView.fxml")

    private val number: Label by fxid()
    private val name: Label by fxid()
    private val value: Label by fxid()
    private val type: Label by fxid()

    /**
     * Runs after root and the fxid labels in declaration order, and it needs that order to read
     * the labels.
     */
    init {
        number.text = variableNumber.toString()
        type.text = variableType
        name.text = variableName
        value.text = variableValue
    }
}
