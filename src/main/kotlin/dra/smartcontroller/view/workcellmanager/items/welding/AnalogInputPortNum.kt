/*
 * Maps a port to its port number, returned without any check.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.PortInfo

internal object AnalogInputPortNum : (PortInfo) -> Int {
    override fun invoke(port: PortInfo) = port.portNum
}
