/*
 * Tests a ModbusModel for an id equal to the UUID supplied at construction.
 */
package dra.smartcontroller.view.setup.modbus

import java.util.UUID
import java.util.function.Predicate

internal class ModbusIdPredicate<in T : Any>(private val id: UUID) : Predicate<ModbusModel> {
    override fun test(t: ModbusModel): Boolean {
        return t.id == id
    }
}
