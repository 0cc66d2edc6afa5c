/*
 * Returns the min of the property's current AnalogType; an unset property makes the read throw.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.status.AnalogType

import javafx.beans.property.SimpleObjectProperty

internal object OutputMin1Mapper: (SimpleObjectProperty<AnalogType>)->Double {
    override fun invoke(data: SimpleObjectProperty<AnalogType>) = data.value.min
}
