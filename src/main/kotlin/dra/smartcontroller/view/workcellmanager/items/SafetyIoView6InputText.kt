/*
 * Turns a SafetyIoInput property into text by calling toString on its current value.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.drcf.client.packet.SafetyIoInput
import javafx.beans.property.SimpleObjectProperty

object SafetyIoView6InputText : (SimpleObjectProperty<SafetyIoInput>) -> String {
    override fun invoke(property: SimpleObjectProperty<SafetyIoInput>): String = property.value.toString()
}
