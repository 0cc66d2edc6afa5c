/*
 * Same test as ConfirmPairNameMatchPredicate: a signal-and-list pair matches when its first
 * signal's name equals failName or curName, ignoring the list.
 */
package dra.smartcontroller.view.setup.modbus

import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal

import java.util.function.Predicate

internal class ConfirmPairNameMatchPredicateSecond (private val failName: String, private val curName: String) : Predicate<Pair<ModbusConfigSignal, List<ModbusConfigSignal>>> {
	override fun test(pair: Pair<ModbusConfigSignal, List<ModbusConfigSignal>>): Boolean {
		return (pair.first.name == failName || pair.first.name == curName)
	}
}
