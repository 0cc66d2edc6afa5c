/*
 * Maps an AnalogType property to the min of whichever AnalogType it holds when invoked.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.status.AnalogType
import javafx.beans.property.SimpleObjectProperty

private object InputMin2Binding : (SimpleObjectProperty<AnalogType>) -> Double {
    override fun invoke(doubleBinding: SimpleObjectProperty<AnalogType>): Double = doubleBinding.value.min
}
