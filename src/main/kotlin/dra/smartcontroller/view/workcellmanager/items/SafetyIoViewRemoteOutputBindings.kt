/*
 * Returns false for any list of GPIOPorts, empty or not, without reading the property's value.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.drcf.client.packet.GPIOPorts
import javafx.beans.property.SimpleObjectProperty

object SafetyIoViewRemoteOutputBindings : (SimpleObjectProperty<List<GPIOPorts>>) -> Boolean {
    override fun invoke(property: SimpleObjectProperty<List<GPIOPorts>>): Boolean = false
}
