/*
 * Links a text field two ways to a Double property and restricts its input to two decimal places
 * within the min and max properties.
 */
package dra.node.common

import dra.common.textfield.applyTwoDecimalPlaceField

import javafx.beans.property.Property
import javafx.scene.control.TextField
import javafx.util.converter.DoubleStringConverter

import tornadofx.ViewModel

internal object SpeedViewPoseFieldBinder : (Property<Double>, Property<Double>, Property<Double>, TextField) -> Unit {
    override fun invoke(property: Property<Double>, min: Property<Double>, max: Property<Double>, field: TextField) {
        val stringProperty = field.textProperty()
        // Drops any earlier one-way binding first, so a reused field can take the new two-way
        // link.
        if (stringProperty.isBound) stringProperty.unbind()
        // Registers the text property against the backing property in ViewModel before the two are
        // linked.
        ViewModel.register(stringProperty, property)
        stringProperty.bindBidirectional(property, DoubleStringConverter())
        field.applyTwoDecimalPlaceField(min, max)
    }
}
