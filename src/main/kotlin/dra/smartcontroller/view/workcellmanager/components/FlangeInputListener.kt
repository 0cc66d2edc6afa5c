/*
 * Listens for flange serial responses, logs every change, and shows a non-null response's received
 * data as text in the view's signal initial-value field.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.drcf.client.packet.FlangeSerialResponse
import dra.logger.Tag

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class FlangeInputListener(private val view: WciAppbuilderCommonPortEditView) :
    ChangeListener<FlangeSerialResponse?> {
    override fun changed(
        observable: ObservableValue<out FlangeSerialResponse?>?,
        old: FlangeSerialResponse?,
        new: FlangeSerialResponse?
    ) {
        view.logger.info(Tag.PACKET.Received, "FlangeSerialResponse = $new")
        // A null new value is only logged, so the field keeps its previous text.
        if (new != null) {
            view.fxSignalInitVal.text = new.rxData.toString()
        }
    }
}
