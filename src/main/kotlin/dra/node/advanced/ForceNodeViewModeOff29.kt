/*
 * Reports whether the given OnOff property's current value equals OFF, else false.
 */
package dra.node.advanced

import dra.node.OnOff

import javafx.beans.property.Property

internal object ForceNodeViewModeOff2 : (Property<OnOff>) -> Boolean {
    override fun invoke(Property: Property<OnOff>) = Property.value == OnOff.OFF
}
