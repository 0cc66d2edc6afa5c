/*
 * Accepts a port exactly when its enable flag is true, whatever its signal type.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.PortInfo

private object EnabledOutputPortFilter : (PortInfo) -> Boolean {
    override operator fun invoke(port: PortInfo): Boolean {
        return port.enable
    }
}
