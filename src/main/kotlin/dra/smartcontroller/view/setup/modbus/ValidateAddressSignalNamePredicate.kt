/*
 * Accepts a config signal whose name equals the view model's current signalName value, read anew
 * on every test.
 */
package dra.smartcontroller.view.setup.modbus

import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal

import java.util.function.Predicate

internal class ValidateAddressSignalNamePredicate(private val viewMultiSignal: ModbusSignalViewModel) : Predicate<ModbusConfigSignal> {
	override fun test(signal: ModbusConfigSignal): Boolean {
		return signal.name == viewMultiSignal.signalName.value
	}
}
