/*
 * Maps an analog-type property to its current type's max value, as a plain function object.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.status.AnalogType

import javafx.beans.property.SimpleObjectProperty

object OutputMax1Binding : (SimpleObjectProperty<AnalogType>) -> Double {
    override fun invoke(analog: SimpleObjectProperty<AnalogType>): Double {
        // Reads the value at call time; throws if the property holds null.
        return analog.value.max
    }
}
