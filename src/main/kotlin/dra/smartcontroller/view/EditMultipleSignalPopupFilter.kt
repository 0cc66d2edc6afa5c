/*
 * Predicate that is true only for an EditMultipleSignalPopup; null and other values give false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.modbus.EditMultipleSignalPopup

internal object EditMultipleSignalPopupFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is EditMultipleSignalPopup
    }
}
