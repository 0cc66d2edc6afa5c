/*
 * Returns true only when the port's signal type is ANALOG; every other type gives false.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.PortInfo
import dra.dsl.workcell.SignalType

internal object AnalogOutputPortIsAnalog : (PortInfo) -> Boolean {
    override fun invoke(port: PortInfo) = port.signalType == SignalType.ANALOG
}
