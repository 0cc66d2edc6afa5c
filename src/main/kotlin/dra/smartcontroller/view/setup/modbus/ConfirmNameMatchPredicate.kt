/*
 * Accepts a Modbus config signal when its name equals failName or curName, using exact,
 * case-sensitive string equality.
 */
package dra.smartcontroller.view.setup.modbus

import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal

import java.util.function.Predicate

internal class ConfirmNameMatchPredicate (private val failName: String, private val curName: String) : Predicate<ModbusConfigSignal> {
	override fun test(signal: ModbusConfigSignal): Boolean {
		return (signal.name == failName || signal.name == curName)
	}
}
