/*
 * Stores the plain Modbus RTU slaves. They can be read all in index order or one by id, inserted,
 * overwritten by primary key and repositioned. Deletion removes either all slave rows, or one
 * slave together with its signals in the shared signal table.
 */
package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.MODBUS_CONFIG_SIGNAL
import dra.engine.database.jooq.Tables.MODBUS_RTU_CONFIG
import dra.engine.database.jooq.tables.pojos.ModbusRtuConfig
import dra.engine.database.transactional
import java.util.UUID

/** The Modbus RTU slaves, in their list order (index). */
object ModbusRtuRepository {
    fun modbusConfigs(): List<ModbusRtuConfig> = ctx.selectFrom(MODBUS_RTU_CONFIG).orderBy(MODBUS_RTU_CONFIG.INDEX).fetchInto(ModbusRtuConfig::class.java)

    fun modbusConfig(id: UUID): ModbusRtuConfig? =
        ctx.selectFrom(MODBUS_RTU_CONFIG).where(MODBUS_RTU_CONFIG.ID.eq(id)).fetchOneInto(ModbusRtuConfig::class.java)

    fun insertModbusConfig(config: ModbusRtuConfig) {
        ctx.newRecord(MODBUS_RTU_CONFIG, config).insert()
    }

    fun updateIndex(id: UUID, index: Int) {
        ctx.update(MODBUS_RTU_CONFIG).set(MODBUS_RTU_CONFIG.INDEX, index).where(MODBUS_RTU_CONFIG.ID.eq(id)).execute()
    }

    /**
     * Deletes only the slave rows; their signals in MODBUS_CONFIG_SIGNAL are not touched.
     */
    fun deleteModbusConfig() {
        ctx.deleteFrom(MODBUS_RTU_CONFIG).execute()
    }

    fun deleteModbusConfigAndSignalsWithId(id: UUID) {
        // The signals are deleted first and the slave second.
        transactional { tx ->
            tx.deleteFrom(MODBUS_CONFIG_SIGNAL).where(MODBUS_CONFIG_SIGNAL.MODBUS_CONFIG_ID.eq(id)).execute()
            tx.deleteFrom(MODBUS_RTU_CONFIG).where(MODBUS_RTU_CONFIG.ID.eq(id)).execute()
        }
    }

    /**
     * Overwrites the row whose primary key matches [config] with the values copied from it; no row
     * is inserted when none matches.
     */
    fun update(config: ModbusRtuConfig) {
        ctx.executeUpdate(ctx.newRecord(MODBUS_RTU_CONFIG, config))
    }

    /** Inserts a backed-up Modbus RTU config row (the backup's column and value lists, see restoreRow). */
    fun restore(columns: String, values: String): Boolean = restoreRow(MODBUS_RTU_CONFIG, columns, values)
}
