/*
 * Reports whether a port is enabled by returning its enable flag directly.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.PortInfo

internal object InputPortIsEnabled : (PortInfo) -> Boolean {
    override fun invoke(port: PortInfo) = port.enable
}
