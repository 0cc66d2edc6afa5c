/*
 * Predicate that is true only for a ModbusRtuView; null and other values give false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.modbus.ModbusRtuView

internal object ModbusRtuViewFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is ModbusRtuView
    }
}
