/*
 * Function object that reads the max of the AnalogType the given property holds when invoked.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.status.AnalogType

import javafx.beans.property.SimpleObjectProperty

internal object OutputMax2Mapper: (SimpleObjectProperty<AnalogType>)->Double {
    override fun invoke(data: SimpleObjectProperty<AnalogType>) = data.value.max
}
