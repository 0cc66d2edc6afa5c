/*
 * Stores the plain Modbus TCP slaves in index order and updates them by primary key. Its single
 * and bulk deletes also clear the slaves' rows in the shared signal table.
 */
package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.MODBUS_CONFIG
import dra.engine.database.jooq.Tables.MODBUS_CONFIG_SIGNAL
import dra.engine.database.jooq.tables.pojos.ModbusConfig
import dra.engine.database.transactional
import java.util.UUID

/** The Modbus TCP slaves, in their list order (index). */
object ModbusTcpRepository {
    fun modbusConfigs(): List<ModbusConfig> = ctx.selectFrom(MODBUS_CONFIG).orderBy(MODBUS_CONFIG.INDEX).fetchInto(ModbusConfig::class.java)

    fun modbusConfig(id: UUID): ModbusConfig? = ctx.selectFrom(MODBUS_CONFIG).where(MODBUS_CONFIG.ID.eq(id)).fetchOneInto(ModbusConfig::class.java)

    fun insertModbusConfig(config: ModbusConfig) {
        ctx.newRecord(MODBUS_CONFIG, config).insert()
    }

    /**
     * Updates the row with the matching primary key, using every value copied from [config].
     */
    fun update(config: ModbusConfig) {
        ctx.executeUpdate(ctx.newRecord(MODBUS_CONFIG, config))
    }

    fun updateIndex(id: UUID, index: Int) {
        ctx.update(MODBUS_CONFIG).set(MODBUS_CONFIG.INDEX, index).where(MODBUS_CONFIG.ID.eq(id)).execute()
    }

    /**
     * Leaves the slaves' signals behind; deleteModbusConfigAndSignals removes both.
     */
    fun deleteModbusConfig() {
        ctx.deleteFrom(MODBUS_CONFIG).execute()
    }

    /** Deletes every TCP slave with its signals. */
    fun deleteModbusConfigAndSignals() {
        // The subquery reads the ids still present in MODBUS_CONFIG, so the signals must be
        // deleted before the slaves. Signals of RTU or predefined slaves, whose ids are not in
        // that table, stay.
        transactional { tx ->
            tx.deleteFrom(MODBUS_CONFIG_SIGNAL).where(MODBUS_CONFIG_SIGNAL.MODBUS_CONFIG_ID.`in`(tx.select(MODBUS_CONFIG.ID).from(MODBUS_CONFIG))).execute()
            tx.deleteFrom(MODBUS_CONFIG).execute()
        }
    }

    fun deleteModbusConfigAndSignalsWithId(id: UUID) {
        // The signals of [id] go first and the slave row second, in one transactional block.
        transactional { tx ->
            tx.deleteFrom(MODBUS_CONFIG_SIGNAL).where(MODBUS_CONFIG_SIGNAL.MODBUS_CONFIG_ID.eq(id)).execute()
            tx.deleteFrom(MODBUS_CONFIG).where(MODBUS_CONFIG.ID.eq(id)).execute()
        }
    }

    /** Inserts a backed-up Modbus TCP config row (the backup's column and value lists, see restoreRow). */
    fun restore(columns: String, values: String): Boolean = restoreRow(MODBUS_CONFIG, columns, values)
}
