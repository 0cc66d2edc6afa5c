/*
 * Predicate that is true only for a DuplicatedSignalPopup; null and other values give false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.modbus.DuplicatedSignalPopup

internal object DuplicatedSignalPopupFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is DuplicatedSignalPopup
    }
}
