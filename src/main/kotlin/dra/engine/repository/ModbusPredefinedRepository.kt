/*
 * Reads and edits the predefined Modbus device models and the signal templates each model lists,
 * and turns a model's templates into new signal rows for one slave. A model is found by name
 * through modbusPredefinedModelId, and that id then selects its templates in
 * modbusPredefinedSignals, whose result the caller still has to store. Models and templates are
 * inserted or updated one row at a time, and a model is removed with its templates in one
 * transactional block.
 */
package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.MODBUS_CONFIG_PREDEFINED_MODEL
import dra.engine.database.jooq.Tables.MODBUS_CONFIG_PREDEFINED_SIGNAL_MODEL
import dra.engine.database.jooq.enums.ModbusType
import dra.engine.database.jooq.tables.pojos.ModbusConfigPredefinedModel
import dra.engine.database.jooq.tables.pojos.ModbusConfigPredefinedSignalModel
import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal
import dra.engine.database.transactional
import java.util.UUID
import org.jooq.impl.DSL

/** The predefined Modbus device models and the signals each model brings. */
object ModbusPredefinedRepository {
    /** The models of [type], or all. */
    fun modbusPredefinedModels(type: ModbusType? = null): List<ModbusConfigPredefinedModel> =
        ctx.selectFrom(MODBUS_CONFIG_PREDEFINED_MODEL)
            .where(if (type == null) DSL.noCondition() else MODBUS_CONFIG_PREDEFINED_MODEL.MODBUS_TYPE.eq(type))
            .orderBy(MODBUS_CONFIG_PREDEFINED_MODEL.MODEL_NAME).fetchInto(ModbusConfigPredefinedModel::class.java)

    /**
     * Null when no model has this name; jOOQ's fetchOne throws when more than one row matches, so
     * each model name must be unique.
     */
    fun modbusPredefinedModelId(modelName: String): UUID? =
        ctx.select(MODBUS_CONFIG_PREDEFINED_MODEL.MODEL_ID).from(MODBUS_CONFIG_PREDEFINED_MODEL)
            .where(MODBUS_CONFIG_PREDEFINED_MODEL.MODEL_NAME.eq(modelName)).fetchOne(MODBUS_CONFIG_PREDEFINED_MODEL.MODEL_ID)

    /** New signals for the slave [modbusId] with [slaveId], one per signal of the model [modelId]; nothing is stored. */
    fun modbusPredefinedSignals(modbusId: UUID, modelId: UUID, slaveId: Long): List<ModbusConfigSignal> =
        ctx.selectFrom(MODBUS_CONFIG_PREDEFINED_SIGNAL_MODEL).where(MODBUS_CONFIG_PREDEFINED_SIGNAL_MODEL.MODEL_ID.eq(modelId))
            .orderBy(MODBUS_CONFIG_PREDEFINED_SIGNAL_MODEL.ADDRESS).fetchInto(ModbusConfigPredefinedSignalModel::class.java)
            .map { ModbusConfigSignal(UUID.randomUUID(), modbusId, it.signalName, it.alias, slaveId, it.type, it.address, 0) }

    fun insertModbusPredefinedModel(model: ModbusConfigPredefinedModel) {
        ctx.newRecord(MODBUS_CONFIG_PREDEFINED_MODEL, model).insert()
    }

    /**
     * Overwrites the row whose primary key matches [model] with the values copied from it; no row
     * is added when none matches.
     */
    fun updateModbusPredefinedModel(model: ModbusConfigPredefinedModel) {
        ctx.executeUpdate(ctx.newRecord(MODBUS_CONFIG_PREDEFINED_MODEL, model))
    }

    fun insertModbusPredefinedSignalModel(signal: ModbusConfigPredefinedSignalModel) {
        ctx.newRecord(MODBUS_CONFIG_PREDEFINED_SIGNAL_MODEL, signal).insert()
    }

    fun updateModbusPredefinedSignalModel(signal: ModbusConfigPredefinedSignalModel) {
        ctx.executeUpdate(ctx.newRecord(MODBUS_CONFIG_PREDEFINED_SIGNAL_MODEL, signal))
    }

    /**
     * Matches by signal name only, so a template of that name is removed from every model that
     * lists it.
     */
    fun deleteModbusPredefinedSignalModel(signalName: String) {
        ctx.deleteFrom(MODBUS_CONFIG_PREDEFINED_SIGNAL_MODEL).where(MODBUS_CONFIG_PREDEFINED_SIGNAL_MODEL.SIGNAL_NAME.eq(signalName)).execute()
    }

    fun deleteModbusPredefinedModelWithSignalModel(modelId: UUID) {
        // Deletes the model's templates first and the model row second, inside one transactional
        // block.
        transactional { tx ->
            tx.deleteFrom(MODBUS_CONFIG_PREDEFINED_SIGNAL_MODEL).where(MODBUS_CONFIG_PREDEFINED_SIGNAL_MODEL.MODEL_ID.eq(modelId)).execute()
            tx.deleteFrom(MODBUS_CONFIG_PREDEFINED_MODEL).where(MODBUS_CONFIG_PREDEFINED_MODEL.MODEL_ID.eq(modelId)).execute()
        }
    }
}
