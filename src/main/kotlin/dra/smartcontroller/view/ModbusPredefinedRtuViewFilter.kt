/*
 * Predicate that is true only for a ModbusPredefinedRtuView; null and other values give false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.modbus.ModbusPredefinedRtuView

internal object ModbusPredefinedRtuViewFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is ModbusPredefinedRtuView
    }
}
