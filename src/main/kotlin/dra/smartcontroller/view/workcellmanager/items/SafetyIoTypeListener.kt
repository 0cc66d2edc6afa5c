/*
 * Change listener that writes the packet value of the newly selected safety IO input type into the
 * view's safetyIoProperty.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoItem

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class SafetyIoTypeListener<T>(private val view: CollisionDetectionMuteZoneTiltedCuboidEditView) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) {
        // The old value is ignored, and the cast throws if the new value is null or not a
        // SafetyIoInputItemType.
        view.safetyIoProperty.value = (newValue as SafetyIoItem.SafetyIoInputItemType).packetValue
    }
}
