package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.MODBUS_CONFIG_SIGNAL
import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal
import dra.engine.database.transactional
import java.util.UUID
import org.jooq.impl.DSL

/**
 * The Modbus signals of every slave. A multiple signal (type MULTIPLE_DIGITAL_OUTPUT or MULTIPLE_REGISTER_OUTPUT)
 * has one row of its own and one row per sub-signal, named "<its name>_<sub-signal address>" on the same slave.
 */
object ModbusRepository {
    private val multipleTypes = setOf("MULTIPLE_DIGITAL_OUTPUT", "MULTIPLE_REGISTER_OUTPUT")
    private val inputTypes = setOf("DIGITAL_INPUT", "REGISTER_INPUT")
    private val outputTypes = setOf("DIGITAL_OUTPUT", "REGISTER_OUTPUT")

    private fun ModbusConfigSignal.isMultiple() = type.toString() in multipleTypes

    /** The signals of the slave [configId], or of every slave. */
    fun selectModbusConfigSignalList(configId: UUID? = null): List<ModbusConfigSignal> =
        ctx.selectFrom(MODBUS_CONFIG_SIGNAL)
            .where(if (configId == null) DSL.noCondition() else MODBUS_CONFIG_SIGNAL.MODBUS_CONFIG_ID.eq(configId))
            .orderBy(MODBUS_CONFIG_SIGNAL.MODBUS_CONFIG_ID, MODBUS_CONFIG_SIGNAL.ADDRESS, MODBUS_CONFIG_SIGNAL.NAME)
            .fetchInto(ModbusConfigSignal::class.java)

    fun selectModbusConfigSignal(id: UUID?, name: String?): ModbusConfigSignal? =
        ctx.selectFrom(MODBUS_CONFIG_SIGNAL).where(listOfNotNull(id?.let { MODBUS_CONFIG_SIGNAL.MODBUS_CONFIG_ID.eq(it) }, name?.let { MODBUS_CONFIG_SIGNAL.NAME.eq(it) }))
            .fetchOneInto(ModbusConfigSignal::class.java)

    /** Each multiple signal (of the slave [configId], named [name], when given) with its sub-signals in address order. */
    fun selectMultipleSignalLists(configId: UUID? = null, name: String? = null): List<Pair<ModbusConfigSignal, List<ModbusConfigSignal>>> {
        val signals = selectModbusConfigSignalList(configId)
        return signals.filter { it.isMultiple() && (name == null || it.name == name) }.map { multiple ->
            multiple to signals.filter { !it.isMultiple() && it.modbusConfigId == multiple.modbusConfigId && it.name == "${multiple.name}_${it.address}" }
        }
    }

    fun selectInputSignalNames(): List<String> = selectModbusConfigSignalList().filter { it.type.toString() in inputTypes }.map { it.name }

    fun selectOutputSignalNames(): List<String> = selectModbusConfigSignalList().filter { it.type.toString() in outputTypes }.map { it.name }

    /** Each multiple signal's name with the addresses of its sub-signals. */
    fun selectMultipleSignalNames(): List<Pair<String, List<Int>>> = selectMultipleSignalLists().map { (multiple, subs) -> multiple.name to subs.map { it.address } }

    fun insertModbusConfigSignal(signal: ModbusConfigSignal) {
        ctx.newRecord(MODBUS_CONFIG_SIGNAL, signal).insert()
    }

    fun insertModbusConfigSignals(signals: List<ModbusConfigSignal>) {
        transactional { tx -> signals.forEach { tx.newRecord(MODBUS_CONFIG_SIGNAL, it).insert() } }
    }

    fun updateModbusConfigSignal(signal: ModbusConfigSignal) {
        ctx.executeUpdate(ctx.newRecord(MODBUS_CONFIG_SIGNAL, signal))
    }

    fun updateSignalOutputValue(name: String, output: Int) {
        ctx.update(MODBUS_CONFIG_SIGNAL).set(MODBUS_CONFIG_SIGNAL.OUTPUT, output).where(MODBUS_CONFIG_SIGNAL.NAME.eq(name)).execute()
    }

    fun deleteSignals(names: List<String>) {
        ctx.deleteFrom(MODBUS_CONFIG_SIGNAL).where(MODBUS_CONFIG_SIGNAL.NAME.`in`(names)).execute()
    }

    fun deleteAllSignals() {
        ctx.deleteFrom(MODBUS_CONFIG_SIGNAL).execute()
    }

    /** Deletes the sub-signals of the multiple signal [name]; the multiple signal's own row stays. */
    fun deleteMultipleSignals(name: String) = deleteMultipleSignals(null, listOf(name))

    /** Deletes the sub-signals of the multiple signals [names] (of the slave [configId], when given). */
    fun deleteMultipleSignals(configId: UUID?, names: List<String>) {
        val subs = selectMultipleSignalLists(configId).filter { it.first.name in names }.flatMap { it.second }
        ctx.deleteFrom(MODBUS_CONFIG_SIGNAL).where(MODBUS_CONFIG_SIGNAL.ID.`in`(subs.map { it.id })).execute()
    }

    /** Inserts a backed-up signal row (the backup's column and value lists, see restoreRow). */
    fun restore(columns: String, values: String): Boolean = restoreRow(MODBUS_CONFIG_SIGNAL, columns, values)
}
