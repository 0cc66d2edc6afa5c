/*
 * Orders items by their ModbusModel index, and throws ClassCastException for any non-ModbusModel
 * item.
 */
package dra.smartcontroller.view.setup.modbus

internal class ModbusIndexComparator<T: Any> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as ModbusModel).index, (b as ModbusModel).index)
    }
}
