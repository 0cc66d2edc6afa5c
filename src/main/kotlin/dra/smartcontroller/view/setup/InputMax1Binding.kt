/*
 * Maps an AnalogType property to its current value's max, reading the property each time it is
 * invoked.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.status.AnalogType
import javafx.beans.property.SimpleObjectProperty

private object InputMax1Binding : (SimpleObjectProperty<AnalogType>) -> Double {
    override fun invoke(doubleBinding: SimpleObjectProperty<AnalogType>): Double = doubleBinding.value.max
}
