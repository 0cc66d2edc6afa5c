/*
 * Listener that writes the packet value of a newly selected safety IO input item into the edit
 * view's safetyIoProperty. A new value of any other type makes the cast throw.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoItem

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

@Suppress("LeakingThis")
class SafetyIoChangeListener<T>(private val view: CollisionDetectionMuteZoneCuboidEditView) : ChangeListener<T> {

    override fun changed(observable: ObservableValue<out T>?, oldValue: T, newValue: T) {
        val newJob = newValue as SafetyIoItem.SafetyIoInputItemType

        view.safetyIoProperty.value = newJob.packetValue
    }
}
