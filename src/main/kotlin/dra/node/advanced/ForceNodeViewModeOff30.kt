/*
 * Returns true just when the passed OnOff property's value is OFF.
 */
package dra.node.advanced

import dra.node.OnOff

import javafx.beans.property.Property

internal object ForceNodeViewModeOff5 : (Property<OnOff>) -> Boolean {
    override fun invoke(Property: Property<OnOff>) = Property.value == OnOff.OFF
}
