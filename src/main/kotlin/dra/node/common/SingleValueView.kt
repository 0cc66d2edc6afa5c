/*
 * Shows one named numeric value in a titled pane loaded from FXML, with its label and text field
 * two-way bound at construction to the given properties. The field starts disabled, and its input
 * filter is chosen by the value's property type.
 */
package dra.node.common

import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.fx.view.BaseFragment
import javafx.beans.property.IntegerProperty
import javafx.beans.property.Property
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.util.converter.NumberStringConverter
import tornadofx.ViewModel

abstract class SingleValueView(
    location: String,
    variableName: Property<String>,
    value: Property<Number>,
) : BaseFragment() {
    override val root: TitledPane by fxml(location)

    private val variableNameLabel: Label by fxid("variableName")
    private val valueField: TextField by fxid("value")

    init {
        with(variableNameLabel.textProperty()) {
            // A property that already has a one-way binding cannot be set, so that binding is
            // dropped before the two-way binding is made.
            if (isBound) unbind()
            ViewModel.register(this, variableName)
            bindBidirectional(variableName)
        }

        with(valueField) {
            isDisable = true
            with(textProperty()) {
                if (isBound) unbind()
                ViewModel.register(this, value)
                bindBidirectional(value, NumberStringConverter())
            }
            // Integer properties get the positive-integer filter, and any other number gets the
            // two-decimal filter.
            if (value is IntegerProperty) applyPositiveIntegerOnlyField() else applyTwoDecimalPlaceField()
        }
    }
}
