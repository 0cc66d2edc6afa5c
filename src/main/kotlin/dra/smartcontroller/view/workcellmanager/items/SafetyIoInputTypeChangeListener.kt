/*
 * Change listener that copies the packet value of a newly selected safety IO input type into the
 * edit view's safetyIoProperty.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoItem

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class SafetyIoInputTypeChangeListener<T>(private val view: CollisionDetectionMuteZoneCylinderEditView):
    ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) {
        // The new value must be a non-null SafetyIoInputItemType, or this cast throws.
        val safetyIoInputType = newValue as SafetyIoItem.SafetyIoInputItemType
        view.safetyIoProperty.value = safetyIoInputType.packetValue
    }
}
