/*
 * Maps a property holding an AnalogType to that type's unit string, read fresh at each call.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.status.AnalogType

import javafx.beans.property.SimpleObjectProperty

internal object OutputUnit1Mapper: (SimpleObjectProperty<AnalogType>)->String {
    override fun invoke(data: SimpleObjectProperty<AnalogType>) = data.value.unit
}
