/*
 * Stores the RTU slaves created from predefined models. modbusConfigs reads them sorted by their
 * index column, and updateIndex moves one slave. Deleting a single slave also clears its rows in
 * the shared signal table, which is keyed by the slave id.
 */
package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.MODBUS_CONFIG_SIGNAL
import dra.engine.database.jooq.Tables.MODBUS_RTU_CONFIG_PREDEFINED
import dra.engine.database.jooq.tables.pojos.ModbusRtuConfigPredefined
import dra.engine.database.transactional
import java.util.UUID

/** The Modbus RTU slaves added from a predefined device model, in their list order (index). */
object ModbusPredefinedRtuRepository {
    fun modbusConfigs(): List<ModbusRtuConfigPredefined> =
        ctx.selectFrom(MODBUS_RTU_CONFIG_PREDEFINED).orderBy(MODBUS_RTU_CONFIG_PREDEFINED.INDEX).fetchInto(ModbusRtuConfigPredefined::class.java)

    fun modbusConfig(id: UUID): ModbusRtuConfigPredefined? =
        ctx.selectFrom(MODBUS_RTU_CONFIG_PREDEFINED).where(MODBUS_RTU_CONFIG_PREDEFINED.ID.eq(id)).fetchOneInto(ModbusRtuConfigPredefined::class.java)

    fun insertModbusConfig(config: ModbusRtuConfigPredefined) {
        ctx.newRecord(MODBUS_RTU_CONFIG_PREDEFINED, config).insert()
    }

    fun updateIndex(id: UUID, index: Int) {
        ctx.update(MODBUS_RTU_CONFIG_PREDEFINED).set(MODBUS_RTU_CONFIG_PREDEFINED.INDEX, index).where(MODBUS_RTU_CONFIG_PREDEFINED.ID.eq(id)).execute()
    }

    /**
     * Removes every predefined RTU slave but leaves their rows in the signal table.
     */
    fun deleteModbusConfig() {
        ctx.deleteFrom(MODBUS_RTU_CONFIG_PREDEFINED).execute()
    }

    fun deleteModbusConfigAndSignalsWithId(id: UUID) {
        // Signals go first and the slave second, in one transactional block, so no signal is left
        // keyed to a slave that is gone.
        transactional { tx ->
            tx.deleteFrom(MODBUS_CONFIG_SIGNAL).where(MODBUS_CONFIG_SIGNAL.MODBUS_CONFIG_ID.eq(id)).execute()
            tx.deleteFrom(MODBUS_RTU_CONFIG_PREDEFINED).where(MODBUS_RTU_CONFIG_PREDEFINED.ID.eq(id)).execute()
        }
    }
}
