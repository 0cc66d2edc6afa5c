/*
 * Takes the maximum from an analog type held in a property; a null value throws.
 */
package dra.smartcontroller.view.status

import javafx.beans.property.SimpleObjectProperty

internal object OutputMax1 : (SimpleObjectProperty<AnalogType>) -> Double {
    override fun invoke(property: SimpleObjectProperty<AnalogType>): Double = property.value.max
}
