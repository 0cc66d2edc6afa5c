/*
 * Maps an analog-type property to its current type's unit string, as a plain function object.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.status.AnalogType

import javafx.beans.property.SimpleObjectProperty

object OutputUnit2Binding : (SimpleObjectProperty<AnalogType>) -> String {
    override fun invoke(analog: SimpleObjectProperty<AnalogType>): String {
        // Reads the value at call time; throws if the property holds null.
        return analog.value.unit
    }
}
