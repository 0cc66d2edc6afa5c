/*
 * Turns a SafetyIoOutput property into text by returning toString of the value it currently holds.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.drcf.client.packet.SafetyIoOutput
import javafx.beans.property.SimpleObjectProperty

object SafetyIoView20OutputText : (SimpleObjectProperty<SafetyIoOutput>) -> String {
    override fun invoke(property: SimpleObjectProperty<SafetyIoOutput>): String = property.value.toString()
}
