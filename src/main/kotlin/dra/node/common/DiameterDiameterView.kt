/*
 * Shows a read-only diameter in millimetres in a titled pane loaded from FXML: a label carries the
 * variable name, a disabled unit text field follows the float through a string mirror, and a label
 * shows the millimetre symbol.
 */
package dra.node.common

import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.engine.unit.extensions.setDisable
import dra.fx.view.BaseFragment
import javafx.beans.binding.Bindings
import javafx.beans.property.FloatProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.util.converter.NumberStringConverter
import tornadofx.bind

class DiameterDiameterView(
    variableName: StringProperty,
    value: FloatProperty
): BaseFragment() {

    override val root: TitledPane by fxml("/fxml/common/task/vision/diameter/DiameterDiameter.fxml")

    private val variableName: Label by fxid()

    private val value: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)

    private val valueSymbol: Label by fxid()

    init {
        // Here the unqualified names are the constructor parameters, which shadow the fields of
        // the same names.
        with(this.variableName) {
            bind(variableName)
        }

        with(this.value) {
            setDisable(true)
            // Text mirror of the float value for the read-only unit field
            val inStr = SimpleStringProperty(value.toString())
            // The binding copies the formatted float into inStr at once, replacing its initial
            // text, and keeps the two in step afterwards.
            Bindings.bindBidirectional(inStr, value, NumberStringConverter())
            bind(inStr)
            applyDecimalPlaceField()
        }

        with(valueSymbol) {
            text = Millimeter.symbol
        }
    }
}
