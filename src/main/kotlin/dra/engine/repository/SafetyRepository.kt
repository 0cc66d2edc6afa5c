/*
 * Reads and writes the safety tables through the shared jOOQ context ctx. The I/O and stop configs
 * are single-row tables. They are read with fetchSingleInto or fetchOneInto, and written back by
 * primary key from a record built out of the POJO. The general, position and speed limits, and
 * their init_ factory ranges, are lists filtered by robot model and sorted by type or pose type.
 * Only the limit lists can be written, and they go row by row through mergeAll, which stores every
 * row within one transaction.
 */
package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.INIT_SAFETY_GENERAL
import dra.engine.database.jooq.Tables.INIT_SAFETY_POSITION
import dra.engine.database.jooq.Tables.INIT_SAFETY_SPEED
import dra.engine.database.jooq.Tables.SAFETY_GENERAL_CONFIG
import dra.engine.database.jooq.Tables.SAFETY_IO_CONFIG
import dra.engine.database.jooq.Tables.SAFETY_POSITION_CONFIG
import dra.engine.database.jooq.Tables.SAFETY_SPEED_CONFIG
import dra.engine.database.jooq.Tables.SAFETY_STOP_CONFIG
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.jooq.tables.pojos.InitSafetyGeneral
import dra.engine.database.jooq.tables.pojos.InitSafetyPosition
import dra.engine.database.jooq.tables.pojos.InitSafetySpeed
import dra.engine.database.jooq.tables.pojos.SafetyGeneralConfig
import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import dra.engine.database.jooq.tables.pojos.SafetyPositionConfig
import dra.engine.database.jooq.tables.pojos.SafetySpeedConfig
import dra.engine.database.jooq.tables.pojos.SafetyStopConfig
import dra.engine.database.transactional
import org.jooq.Table
import org.jooq.UpdatableRecord

/** The safety configuration: I/O functions, stop modes, and per robot model the limits and their factory ranges. */
open class SafetyRepository {
    /** Callers use the repository both as `SafetyRepository()` and as `SafetyRepository.x()`. */
    companion object : SafetyRepository()

    /**
     * Gives null when the table is empty; jOOQ throws TooManyRowsException if the table holds more
     * than one row.
     */
    fun safetyIoConfigOrNull(): SafetyIoConfig? = ctx.selectFrom(SAFETY_IO_CONFIG).fetchOneInto(SafetyIoConfig::class.java)

    /**
     * Unlike safetyIoConfigOrNull, this throws NoDataFoundException on an empty table, and
     * TooManyRowsException on more than one row.
     */
    fun safetyIoConfig(): SafetyIoConfig = ctx.selectFrom(SAFETY_IO_CONFIG).fetchSingleInto(SafetyIoConfig::class.java)

    /**
     * Runs the same query and gives the same result as safetyIoConfig, under another name.
     */
    fun getSafetyConfig(): SafetyIoConfig = safetyIoConfig()

    fun updateSafetyIoConfig(config: SafetyIoConfig) {
        /**
         * executeUpdate on an updatable record issues an UPDATE whose WHERE matches the record's
         * primary key, so config must carry the key of the stored row. With no matching row,
         * nothing is written and no row is inserted.
         */
        ctx.executeUpdate(ctx.newRecord(SAFETY_IO_CONFIG, config))
    }

    /**
     * Throws when the stop table is empty or holds more than one row, as fetchSingleInto does.
     */
    fun safetyStopConfig(): SafetyStopConfig = ctx.selectFrom(SAFETY_STOP_CONFIG).fetchSingleInto(SafetyStopConfig::class.java)

    fun updateSafetyStopConfig(config: SafetyStopConfig) {
        // Written by primary key in the same way as updateSafetyIoConfig.
        ctx.executeUpdate(ctx.newRecord(SAFETY_STOP_CONFIG, config))
    }

    /**
     * Gives the rows of one model ordered by TYPE; when no row matches, the result is an empty
     * list. The model goes into the condition as given.
     */
    fun safetyGeneralConfigs(robotModel: RobotModel?): List<SafetyGeneralConfig> =
        ctx.selectFrom(SAFETY_GENERAL_CONFIG).where(SAFETY_GENERAL_CONFIG.MODEL.eq(robotModel)).orderBy(SAFETY_GENERAL_CONFIG.TYPE)
            .fetchInto(SafetyGeneralConfig::class.java)

    /**
     * Uses the same model filter as safetyGeneralConfigs, but orders by POSE_TYPE.
     */
    fun safetyPositionConfigs(robotModel: RobotModel?): List<SafetyPositionConfig> =
        ctx.selectFrom(SAFETY_POSITION_CONFIG).where(SAFETY_POSITION_CONFIG.MODEL.eq(robotModel)).orderBy(SAFETY_POSITION_CONFIG.POSE_TYPE)
            .fetchInto(SafetyPositionConfig::class.java)

    /**
     * Orders by POSE_TYPE, the same sort key as safetyPositionConfigs.
     */
    fun safetySpeedConfigs(robotModel: RobotModel?): List<SafetySpeedConfig> =
        ctx.selectFrom(SAFETY_SPEED_CONFIG).where(SAFETY_SPEED_CONFIG.MODEL.eq(robotModel)).orderBy(SAFETY_SPEED_CONFIG.POSE_TYPE)
            .fetchInto(SafetySpeedConfig::class.java)

    /**
     * Gives the factory ranges of the model's general limits, sorted by TYPE like
     * safetyGeneralConfigs.
     */
    fun initSafetyGenerals(robotModel: RobotModel?): List<InitSafetyGeneral> =
        ctx.selectFrom(INIT_SAFETY_GENERAL).where(INIT_SAFETY_GENERAL.MODEL.eq(robotModel)).orderBy(INIT_SAFETY_GENERAL.TYPE)
            .fetchInto(InitSafetyGeneral::class.java)

    fun initSafetyPositions(robotModel: RobotModel?): List<InitSafetyPosition> =
        ctx.selectFrom(INIT_SAFETY_POSITION).where(INIT_SAFETY_POSITION.MODEL.eq(robotModel)).orderBy(INIT_SAFETY_POSITION.POSE_TYPE)
            .fetchInto(InitSafetyPosition::class.java)

    fun initSafetySpeeds(robotModel: RobotModel?): List<InitSafetySpeed> =
        ctx.selectFrom(INIT_SAFETY_SPEED).where(INIT_SAFETY_SPEED.MODEL.eq(robotModel)).orderBy(INIT_SAFETY_SPEED.POSE_TYPE)
            .fetchInto(InitSafetySpeed::class.java)

    /**
     * An empty list opens the transaction but writes nothing.
     */
    fun updateSafetyGeneralConfigs(configs: List<SafetyGeneralConfig>) = mergeAll(SAFETY_GENERAL_CONFIG, configs)

    fun updateSafetyPositionConfigs(configs: List<SafetyPositionConfig>) = mergeAll(SAFETY_POSITION_CONFIG, configs)

    fun updateSafetySpeedConfigs(configs: List<SafetySpeedConfig>) = mergeAll(SAFETY_SPEED_CONFIG, configs)
}

/** Writes each row, inserting those whose key is not stored yet, in one transaction. */
internal fun <R : UpdatableRecord<R>> mergeAll(table: Table<R>, rows: List<Any>) {
    // tx is the transaction's own context, so every merge runs inside that transaction rather than
    // on ctx. Rows are written in list order, and an exception from any merge leaves the lambda at
    // that row.
    transactional { tx -> rows.forEach { tx.newRecord(table, it).merge() } }
}
