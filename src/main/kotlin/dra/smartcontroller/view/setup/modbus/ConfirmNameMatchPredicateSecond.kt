/*
 * Accepts a Modbus config signal whose name equals failName or curName, the same test as
 * ConfirmNameMatchPredicate.
 */
package dra.smartcontroller.view.setup.modbus

import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal

import java.util.function.Predicate

internal class ConfirmNameMatchPredicateSecond (private val failName: String, private val curName: String) : Predicate<ModbusConfigSignal> {
	override fun test(signal: ModbusConfigSignal): Boolean {
		return (signal.name == failName || signal.name == curName)
	}
}
