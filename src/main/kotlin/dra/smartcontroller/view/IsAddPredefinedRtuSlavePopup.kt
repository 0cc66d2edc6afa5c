/*
 * Predicate that is true only when the value is an AddPredefinedRtuSlavePopup; null gives false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.modbus.AddPredefinedRtuSlavePopup

object IsAddPredefinedRtuSlavePopup : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is AddPredefinedRtuSlavePopup
    }
}
