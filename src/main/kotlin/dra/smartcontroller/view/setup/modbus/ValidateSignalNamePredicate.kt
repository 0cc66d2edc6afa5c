package dra.smartcontroller.view.setup.modbus

import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal

import java.util.UUID
import java.util.function.Predicate

// Matches signals with the given name that belong to a device outside deviceIdList.
internal class ValidateSignalNamePredicate(private val viewMultiSignal: String,
								   private val viewSignalList: List<Pair<String, Int>>,
								   private val allSignalList: List<ModbusConfigSignal>,
								   private val deviceIdList: List<UUID?>
) : Predicate<ModbusConfigSignal> {
	/**
	 * With an empty deviceIdList every signal of that name matches; a null modbusConfigId matches
	 * unless deviceIdList holds null.
	 */
	override fun test(signal: ModbusConfigSignal): Boolean {
		return signal.name == viewMultiSignal && !deviceIdList.contains(signal.modbusConfigId)
	}
}
