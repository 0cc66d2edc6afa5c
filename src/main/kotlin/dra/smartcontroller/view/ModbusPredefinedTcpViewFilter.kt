/*
 * Predicate that is true only for a ModbusPredefinedTcpView; null and other values give false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.modbus.ModbusPredefinedTcpView

internal object ModbusPredefinedTcpViewFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is ModbusPredefinedTcpView
    }
}
