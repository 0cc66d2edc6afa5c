/*
 * Maps a status property to a visibility flag, usable anywhere a function of that type is
 * expected.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.smartcontroller.view.workcellmanager.vision.models.SuccessStatusValue

import javafx.beans.property.Property

object SuccessStatusVisible:(Property<SuccessStatusValue>) -> Boolean{
    override fun invoke(property: Property<SuccessStatusValue>): Boolean{
        // For example, NONE gives false and any other status value gives true.
        return property.value != SuccessStatusValue.NONE
    }
}
