package dra.smartcontroller.view

import dra.smartcontroller.view.setup.modbus.ModbusPredefinedTcpView

/**
 * True only for ModbusPredefinedTcpView instances, subclasses included; null gives false.
 */
internal object ModbusPredefinedTcpViewFilter : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return it is ModbusPredefinedTcpView
    }
}
