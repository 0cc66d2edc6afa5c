/*
 * Maps any port to its portNum; it checks neither the enable flag nor the signal type.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.PortInfo

private object EnabledAnalogOutputPortNumber : (PortInfo) -> Int {
    override operator fun invoke(port: PortInfo): Int {
        return port.portNum
    }
}
