/*
 * Stores the TCP slaves created from predefined models, which are read back in index order and
 * filtered by model name in memory. It also lists the signals each slave owns in the shared signal
 * table. Deleting one slave clears its signals too, while deleting all slaves leaves the signals
 * in place.
 */
package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.MODBUS_CONFIG_PREDEFINED
import dra.engine.database.jooq.Tables.MODBUS_CONFIG_SIGNAL
import dra.engine.database.jooq.tables.pojos.ModbusConfigPredefined
import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal
import dra.engine.database.transactional
import java.util.UUID

/** The Modbus TCP slaves added from a predefined device model, in their list order (index). */
object ModbusPredefinedTcpRepository {
    fun modbusConfigs(): List<ModbusConfigPredefined> =
        ctx.selectFrom(MODBUS_CONFIG_PREDEFINED).orderBy(MODBUS_CONFIG_PREDEFINED.INDEX).fetchInto(ModbusConfigPredefined::class.java)

    /** The slaves of the device model [modelName]. */
    fun modbusConfigs(modelName: String): List<ModbusConfigPredefined> = modbusConfigs().filter { it.modelName == modelName }

    fun modbusConfig(id: UUID): ModbusConfigPredefined? =
        ctx.selectFrom(MODBUS_CONFIG_PREDEFINED).where(MODBUS_CONFIG_PREDEFINED.ID.eq(id)).fetchOneInto(ModbusConfigPredefined::class.java)

    /** The signals of the slave [configId]. */
    fun modbusConfigSignals(configId: UUID?): List<ModbusConfigSignal> =
        ctx.selectFrom(MODBUS_CONFIG_SIGNAL).where(MODBUS_CONFIG_SIGNAL.MODBUS_CONFIG_ID.eq(configId))
            .orderBy(MODBUS_CONFIG_SIGNAL.ADDRESS, MODBUS_CONFIG_SIGNAL.NAME).fetchInto(ModbusConfigSignal::class.java)

    fun insertModbusConfig(config: ModbusConfigPredefined) {
        ctx.newRecord(MODBUS_CONFIG_PREDEFINED, config).insert()
    }

    /**
     * Changes only this slave's index and leaves the others as they are, so two slaves can end up
     * with the same index unless each one is updated.
     */
    fun updateIndex(id: UUID, index: Int) {
        ctx.update(MODBUS_CONFIG_PREDEFINED).set(MODBUS_CONFIG_PREDEFINED.INDEX, index).where(MODBUS_CONFIG_PREDEFINED.ID.eq(id)).execute()
    }

    /**
     * The signal rows of these slaves stay in MODBUS_CONFIG_SIGNAL.
     */
    fun deleteModbusConfig() {
        ctx.deleteFrom(MODBUS_CONFIG_PREDEFINED).execute()
    }

    fun deleteModbusConfigAndSignalsWithId(id: UUID) {
        // Signals are deleted before the slave row, both in one transactional block.
        transactional { tx ->
            tx.deleteFrom(MODBUS_CONFIG_SIGNAL).where(MODBUS_CONFIG_SIGNAL.MODBUS_CONFIG_ID.eq(id)).execute()
            tx.deleteFrom(MODBUS_CONFIG_PREDEFINED).where(MODBUS_CONFIG_PREDEFINED.ID.eq(id)).execute()
        }
    }
}
