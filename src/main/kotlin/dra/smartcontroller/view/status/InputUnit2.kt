/*
 * Takes the unit text from an analog type held in a property; a null value throws.
 */
package dra.smartcontroller.view.status

import javafx.beans.property.SimpleObjectProperty

internal object InputUnit2 :
    (SimpleObjectProperty<AnalogType>) -> String {

    override fun invoke(property: SimpleObjectProperty<AnalogType>): String = property.value.unit
}
