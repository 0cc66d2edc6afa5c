/*
 * Passes each non-empty device-extend list, with the current port name, to the view's
 * toggleSignal; null or empty updates are ignored.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.drcf.client.packet.DeviceExtend.DeviceExtendInfo

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class SignalInputListener(private val view: WciAppbuilderCommonPortEditView) :
    ChangeListener<List<DeviceExtendInfo>?> {
    override fun changed(
        observable: ObservableValue<out List<DeviceExtendInfo>?>?,
        old: List<DeviceExtendInfo>?,
        new: List<DeviceExtendInfo>?
    ) {
        // This emptiness check is what keeps the non-null assertion below from throwing.
        if (new.isNullOrEmpty().not()) {
            view.toggleSignal(new!!, view.portNameProperty.value);
        }
    }
}
