/*
 * Reads the unit text of the property's current AnalogType each time it is invoked.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.status.AnalogType

import javafx.beans.property.SimpleObjectProperty

internal object OutputUnit2Mapper: (SimpleObjectProperty<AnalogType>)->String {
    override fun invoke(data: SimpleObjectProperty<AnalogType>) = data.value.unit
}
