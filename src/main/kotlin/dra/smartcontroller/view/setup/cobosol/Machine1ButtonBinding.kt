/*
 * Gives true only when the property holds a task info whose machine1Item is non-null and
 * implements HasFocas.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.dsl.workcell.HasFocas

import javafx.beans.property.SimpleObjectProperty

object Machine1ButtonBinding {
    operator fun invoke(property: SimpleObjectProperty<CobosolTaskInfo>): Boolean {
        with (property) {
            value?.let {
                it.machine1Item?.let {
                    if (it is HasFocas)
                        return true
                }
            }

            // This is reached when the value or machine1Item is null, or when the item lacks
            // HasFocas.
            return false
        }
    }
}
