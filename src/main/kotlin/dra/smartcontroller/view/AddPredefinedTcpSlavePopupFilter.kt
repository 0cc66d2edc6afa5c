/*
 * Predicate that is true only for an AddPredefinedTcpSlavePopup; null and any other value give
 * false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.modbus.AddPredefinedTcpSlavePopup

internal object AddPredefinedTcpSlavePopupFilter : (Any?) -> Boolean {
    override fun invoke(popup: Any?): Boolean {
        return popup is AddPredefinedTcpSlavePopup
    }
}
