/*
 * Returns the unit text of the property's current AnalogType, and the property must hold a
 * non-null value.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.status.AnalogType

import javafx.beans.property.SimpleObjectProperty

internal object FlangeInputUnit3 : (SimpleObjectProperty<AnalogType>) -> String {
    override fun invoke(p: SimpleObjectProperty<AnalogType>) = p.value.unit
}
