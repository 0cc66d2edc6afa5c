/*
 * Accepts a port only when its signal type is DIGITAL, ignoring its enable flag.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.PortInfo
import dra.dsl.workcell.SignalType

private object DigitalOutputPortFilter : (PortInfo) -> Boolean {
    override operator fun invoke(port: PortInfo): Boolean {
        return port.signalType == SignalType.DIGITAL
    }
}
