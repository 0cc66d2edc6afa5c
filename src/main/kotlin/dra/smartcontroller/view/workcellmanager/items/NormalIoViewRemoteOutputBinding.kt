/*
 * Maps a property holding a GPIOPorts list to a Boolean; the result is false whatever the list
 * contains.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.drcf.client.packet.GPIOPorts
import javafx.beans.property.SimpleObjectProperty

 internal object NormalIoViewRemoteOutputBinding : (SimpleObjectProperty<List<GPIOPorts>>) -> Boolean {
     override fun invoke(prop: SimpleObjectProperty<List<GPIOPorts>>): Boolean = false
 }
