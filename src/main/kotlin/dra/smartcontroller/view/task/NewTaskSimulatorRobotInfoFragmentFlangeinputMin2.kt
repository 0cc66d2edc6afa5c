/*
 * Reads the property's current AnalogType and returns its min; the property must hold a non-null
 * value when called.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.view.status.AnalogType

import javafx.beans.property.SimpleObjectProperty

internal object NewTaskSimulatorRobotInfoFragmentFlangeinputMin2 : (SimpleObjectProperty<AnalogType>) -> Double{

    override fun invoke(property: SimpleObjectProperty<AnalogType>) = property.value.min
}
