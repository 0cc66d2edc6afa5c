/*
 * Predicate that is true only for a ModbusTcpView; null and other values give false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.modbus.ModbusTcpView

internal object ModbusTcpViewFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is ModbusTcpView
    }
}
