/*
 * Maps an AnalogType property to the unit of whichever AnalogType the property holds at call time.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.status.AnalogType
import javafx.beans.property.SimpleObjectProperty

private object FlangeinputUnit6Binding : (SimpleObjectProperty<AnalogType>) -> String {
    override fun invoke(stringBinding: SimpleObjectProperty<AnalogType>): String = stringBinding.value.unit
}
