/*
 * Gives true only when the property holds a task info whose machine2Item is non-null and
 * implements HasFocas.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.dsl.workcell.HasFocas

import javafx.beans.property.SimpleObjectProperty

object Machine2ButtonBinding {
    operator fun invoke(property: SimpleObjectProperty<CobosolTaskInfo>): Boolean {
        with (property) {
            value?.let {
                it.machine2Item?.let {
                    if (it is HasFocas)
                        return true
                }
            }

            // This is reached when the value or machine2Item is null, or when the item lacks
            // HasFocas.
            return false
        }
    }
}
