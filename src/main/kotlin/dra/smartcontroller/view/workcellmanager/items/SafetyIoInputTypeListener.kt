/*
 * When the safety IO selection changes, copies the packet value of the chosen input type into the
 * view's safetyIoProperty.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoItem

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class SafetyIoInputTypeListener<T>(private val view: CollisionDetectionMuteZonePolygonPrismEditView) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>?, oldValue: T, newValue: T) {
        with(view) {
            // Every new value must be a SafetyIoInputItemType; any other value, null included,
            // makes this cast throw.
            newValue as SafetyIoItem.SafetyIoInputItemType
            view.safetyIoProperty.value = newValue.packetValue
        }
    }
}
