package dra.node.common

import dra.engine.unit.extensions.UnitSystem
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.applyTwoDecimalPlaceValue
import javafx.beans.property.Property
import javafx.collections.ObservableList
import javafx.collections.ObservableMap
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import kotlin.jvm.functions.Function13
import tornadofx.bind
import tornadofx.disableWhen
import tornadofx.isNotBlank
import tornadofx.onChange
import tornadofx.stringBinding

/**
 * Binds the controls of one speed value of the [SpeedView] to its properties. While a variable is
 * selected, the value controls are disabled and the value is taken from the available variables.
 */
private class SetSpeedBinding(
    private val view: SpeedView,
    private val availableVariables: ObservableMap<String, String>,
    private val availableVariableKeys: ObservableList<String>
) : Function13<SpeedView.SpeedValueType, Property<String>, Property<Double>, Property<Double>, Property<Double>, Property<Double>, String?, ComboBox<String>, Label, Label, Slider, TextField, UnitSystem, Unit> {

    override fun invoke(
        speedValueType: SpeedView.SpeedValueType,
        variableName: Property<String>,
        property: Property<Double>,
        default: Property<Double>,
        min: Property<Double>,
        max: Property<Double>,
        unit: String?,
        combo: ComboBox<String>,
        minLabel: Label,
        maxLabel: Label,
        slider: Slider,
        text: TextField,
        unitSystem: UnitSystem
    ) {
        // Only allow values that are available
        if (!availableVariables.containsKey(variableName.value)) {
            // A name that is not among the available variables is cleared, so the value controls
            // stay enabled and the value is not taken from a variable.
            variableName.value = null
        }
        // Take the value of the selected variable
        if (!variableName.value.isNullOrBlank()) {
            availableVariables[variableName.value]?.let {
                // Variable values are kept as strings and parsed with the unit system's converter
                // before being stored as a double.
                property.value = unitSystem.converter.fromString(it).toDouble()
            }
        }
        // Fall back to the default when no value is set
        if (property.value == null) {
            // The default only fills an unset value; a value already taken from a variable is
            // kept.
            property.value = default.value
        }

        // The value controls are disabled while a variable is selected
        val disabled = variableName.isNotBlank()

        with(minLabel) {
            disableWhen(disabled)
            val minimumProperty = stringBinding(min, disabled) {
                if (disabled.value) "" else unitSystem.doubleConverter.toString(min.value)
            }

            bind(minimumProperty)
        }


        with(maxLabel) {
            disableWhen(disabled)
            val maximumProperty = stringBinding(max, disabled) {
                if (disabled.value) "" else unitSystem.doubleConverter.toString(max.value)
            }

            bind(maximumProperty)
        }

        with(slider) {
            disableWhen(disabled)

            minProperty().bind(min)
            maxProperty().bind(max)
            bind(property)
            applyTwoDecimalPlaceValue()
        }

        with(text) {
            disableWhen(disabled)

            // Two-way binding, so typed text is parsed into the value and value changes are
            // reformatted into the text.
            textProperty().bindBidirectional(property, unitSystem.doubleConverter)
            applyDecimalPlaceField(unitSystem, slider)
        }

        // Set up combo box
        with(combo) {
            // Fill the items
            items = availableVariableKeys

            bind(variableName)

            setOnShown {
                // The dialog opens every time the combo box popup is shown, not only on the first
                // time.
                UnitSpeedDialog.openDialog(view, variableName, unitSystem, min, max, combo)
            }
        }

        // This listener only covers later changes; the initial selection is handled above.
        // Clearing the variable resets the value to the default, and an unknown name leaves the
        // value unchanged.
        variableName.onChange {
            // If no variable is set, use the default value
            if (it.isNullOrBlank()) {
                property.value = default.value
            } else {
                availableVariables[it]?.let { value ->
                    property.value = unitSystem.converter.fromString(value).toDouble()
                }
            }
        }
    }
}
