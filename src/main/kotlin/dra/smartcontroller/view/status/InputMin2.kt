/*
 * Takes the minimum from an analog type held in a property; a null value throws.
 */
package dra.smartcontroller.view.status

import javafx.beans.property.SimpleObjectProperty

internal object InputMin2 :
    (SimpleObjectProperty<AnalogType>) -> Double {

    override fun invoke(property: SimpleObjectProperty<AnalogType>): Double = property.value.min
}
