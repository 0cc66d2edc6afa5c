/*
 * A predicate that is true only when the given OnOff property holds OFF.
 */
package dra.node.advanced

import dra.node.OnOff

import javafx.beans.property.Property

internal object ForceNodeViewModeOff32 : (Property<OnOff>) -> Boolean {
    override fun invoke(Property: Property<OnOff>) = Property.value == OnOff.OFF
}
