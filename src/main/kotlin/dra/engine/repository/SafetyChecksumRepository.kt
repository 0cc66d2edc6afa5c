/*
 * Snapshots the safety configuration into one history table per kind and keeps a single checksum
 * log across all of them. insertHistory is the one write path. It serializes a list of configs to
 * JSON with Gson and computes the CRC-32 of that JSON. It then inserts the history row to get back
 * its seq, and inserts a checksum row that points to that seq and table. The init methods write a
 * first snapshot only into an empty table, and insertSafetyChecksum picks the kind by table name.
 * The read methods return one entry by seq, the latest checksum, or a CSV export.
 */
package dra.engine.repository

import com.google.gson.Gson
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.SAFETY_CHECKSUM_HISTORY
import dra.engine.database.jooq.Tables.SAFETY_GENERAL_CONFIG_HISTORY
import dra.engine.database.jooq.Tables.SAFETY_IO_CONFIG_HISTORY
import dra.engine.database.jooq.Tables.SAFETY_POSITION_CONFIG_HISTORY
import dra.engine.database.jooq.Tables.SAFETY_SPEED_CONFIG_HISTORY
import dra.engine.database.jooq.Tables.SAFETY_STOP_CONFIG_HISTORY
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.jooq.tables.pojos.SafetyGeneralConfig
import dra.engine.database.jooq.tables.pojos.SafetyGeneralConfigHistory
import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import dra.engine.database.jooq.tables.pojos.SafetyIoConfigHistory
import dra.engine.database.jooq.tables.pojos.SafetyPositionConfig
import dra.engine.database.jooq.tables.pojos.SafetyPositionConfigHistory
import dra.engine.database.jooq.tables.pojos.SafetySpeedConfig
import dra.engine.database.jooq.tables.pojos.SafetySpeedConfigHistory
import dra.engine.database.jooq.tables.pojos.SafetyStopConfig
import dra.engine.database.jooq.tables.pojos.SafetyStopConfigHistory
import dra.engine.database.transactional
import java.util.zip.CRC32
import org.jooq.Record
import org.jooq.Table

/**
 * The change history of the safety configuration. Every change keeps the whole configuration as a JSON array in
 * the history table of its kind, and a row in safety_checksum_history with the CRC-32 of that JSON.
 */
object SafetyChecksumRepository {
    /**
     * One shared Gson instance; the JSON it writes is both what is stored and what the checksum
     * covers.
     */
    private val gson = Gson()

    /**
     * Every history table needs columns named config_value, user_role and seq, because they are
     * looked up by name rather than through generated fields.
     */
    private fun insertHistory(table: Table<out Record>, configs: List<Any>, userRole: String) {
        val configValue = gson.toJson(configs)
        // CRC-32 over the UTF-8 bytes of the same JSON string that is stored, so recomputing it
        // over a stored config_value gives the same checksum. For example, a value of 6699 is
        // written as 00001a2b by the %08x format below.
        val crc = CRC32().apply { update(configValue.toByteArray()) }.value
        // The history row goes first because its returned seq is needed in the checksum row;
        // fetchSingle throws unless the insert returns exactly one row.
        transactional { tx ->
            val seq = tx.insertInto(table)
                .set(table.field("config_value", String::class.java), configValue)
                .set(table.field("user_role", String::class.java), userRole)
                .returningResult(table.field("seq", Long::class.javaObjectType))
                .fetchSingle().value1()
            // table.name records which history table the seq belongs to, because the seqs of every
            // kind are logged in this one checksum table.
            tx.insertInto(SAFETY_CHECKSUM_HISTORY, SAFETY_CHECKSUM_HISTORY.SEQ, SAFETY_CHECKSUM_HISTORY.USER_ROLE, SAFETY_CHECKSUM_HISTORY.CRC_VALUE, SAFETY_CHECKSUM_HISTORY.TABLE_NAME)
                .values(seq, userRole, "%08x".format(crc), table.name)
                .execute()
        }
    }

    /** Records the current configuration as the first history entry when the table has none yet. */
    private fun initHistory(table: Table<out Record>, configs: () -> List<Any>, permission: String) {
        // The configs lambda runs only when the table has no rows, so an existing history is never
        // read or added to here.
        if (ctx.fetchCount(table) == 0) insertHistory(table, configs(), permission)
    }

    /**
     * Records the given configs as they are, whereas insertSafetyChecksum reads the configs from
     * storage.
     */
    fun insertSafetyGeneralHistory(configs: List<SafetyGeneralConfig>, curPermissionName: String) = insertHistory(SAFETY_GENERAL_CONFIG_HISTORY, configs, curPermissionName)

    fun insertSafetyPositionHistory(configs: List<SafetyPositionConfig>, curPermissionName: String) = insertHistory(SAFETY_POSITION_CONFIG_HISTORY, configs, curPermissionName)

    fun insertSafetySpeedHistory(configs: List<SafetySpeedConfig>, curPermissionName: String) = insertHistory(SAFETY_SPEED_CONFIG_HISTORY, configs, curPermissionName)

    /**
     * The single stop config is wrapped in a list, so its JSON is an array like that of the other
     * kinds.
     */
    fun insertSafetyStopHistory(config: SafetyStopConfig, curPermissionName: String) = insertHistory(SAFETY_STOP_CONFIG_HISTORY, listOf(config), curPermissionName)

    fun insertSafetyIoHistory(config: SafetyIoConfig, curPermissionName: String) = insertHistory(SAFETY_IO_CONFIG_HISTORY, listOf(config), curPermissionName)

    /**
     * The configs for [robotModel] reach initHistory only as a lambda, so SafetyRepository reads
     * them only when the table is empty.
     */
    fun initSafetyGeneralHistory(robotModel: RobotModel?, permission: String) =
        initHistory(SAFETY_GENERAL_CONFIG_HISTORY, { SafetyRepository.safetyGeneralConfigs(robotModel) }, permission)

    fun initSafetyPositionHistory(robotModel: RobotModel?, permission: String) =
        initHistory(SAFETY_POSITION_CONFIG_HISTORY, { SafetyRepository.safetyPositionConfigs(robotModel) }, permission)

    fun initSafetySpeedHistory(robotModel: RobotModel?, permission: String) =
        initHistory(SAFETY_SPEED_CONFIG_HISTORY, { SafetyRepository.safetySpeedConfigs(robotModel) }, permission)

    fun initSafetyStopHistory(permission: String) = initHistory(SAFETY_STOP_CONFIG_HISTORY, { listOf(SafetyRepository.safetyStopConfig()) }, permission)

    fun initSafetyIoHistory(permission: String) = initHistory(SAFETY_IO_CONFIG_HISTORY, { listOf(SafetyRepository.safetyIoConfig()) }, permission)

    /**
     * fetchSingleInto throws when no entry, or more than one entry, has [seq].
     */
    fun safetyGeneralHistory(seq: Long): SafetyGeneralConfigHistory =
        ctx.selectFrom(SAFETY_GENERAL_CONFIG_HISTORY).where(SAFETY_GENERAL_CONFIG_HISTORY.SEQ.eq(seq)).fetchSingleInto(SafetyGeneralConfigHistory::class.java)

    fun safetyPositionHistory(seq: Long): SafetyPositionConfigHistory =
        ctx.selectFrom(SAFETY_POSITION_CONFIG_HISTORY).where(SAFETY_POSITION_CONFIG_HISTORY.SEQ.eq(seq)).fetchSingleInto(SafetyPositionConfigHistory::class.java)

    fun safetySpeedHistory(seq: Long): SafetySpeedConfigHistory =
        ctx.selectFrom(SAFETY_SPEED_CONFIG_HISTORY).where(SAFETY_SPEED_CONFIG_HISTORY.SEQ.eq(seq)).fetchSingleInto(SafetySpeedConfigHistory::class.java)

    /**
     * Every stop history entry, lowest seq first.
     */
    fun safetyStopHistory(): List<SafetyStopConfigHistory> =
        ctx.selectFrom(SAFETY_STOP_CONFIG_HISTORY).orderBy(SAFETY_STOP_CONFIG_HISTORY.SEQ).fetchInto(SafetyStopConfigHistory::class.java)

    /**
     * Returns one stop entry and throws in the same way when [seq] matches no row or several rows.
     */
    fun safetyStopHistory(seq: Long): SafetyStopConfigHistory =
        ctx.selectFrom(SAFETY_STOP_CONFIG_HISTORY).where(SAFETY_STOP_CONFIG_HISTORY.SEQ.eq(seq)).fetchSingleInto(SafetyStopConfigHistory::class.java)

    fun safetyIoHistory(seq: Long): SafetyIoConfigHistory =
        ctx.selectFrom(SAFETY_IO_CONFIG_HISTORY).where(SAFETY_IO_CONFIG_HISTORY.SEQ.eq(seq)).fetchSingleInto(SafetyIoConfigHistory::class.java)

    /** The checksum of the newest change, null before the first. */
    fun safetyLastChecksum(): String? =
        ctx.select(SAFETY_CHECKSUM_HISTORY.CRC_VALUE).from(SAFETY_CHECKSUM_HISTORY).orderBy(SAFETY_CHECKSUM_HISTORY.ID.desc()).limit(1)
            .fetchOne(SAFETY_CHECKSUM_HISTORY.CRC_VALUE)

    /** safety_checksum_history as CSV text: a header line of the column names, then one line per row, columns in table order. */
    fun exportCSV(): String = ctx.selectFrom(SAFETY_CHECKSUM_HISTORY).orderBy(SAFETY_CHECKSUM_HISTORY.ID).fetch().formatCSV(true, ',', "")

    /** Records the safety workcell items now stored (the items that keep a safety history) as a history entry. */
    fun insertSafetyWorkcellItemHistory(curPermissionName: String) =
        insertHistory(
            dra.engine.database.jooq.Tables.SAFETY_WCI_ITEM_HISTORY,
            dra.engine.EngineWorkcellManager().all().filter { it is dra.wci.model.model.SafetyhistoryItem }
                .map { dra.dsl.TypedJsonConverter.toJson(it) },
            curPermissionName,
        )

    /** Records the safety workcell items now stored as the first history entry when there is none yet. */
    fun initSafetyWorkcellItemHistory(permission: String) =
        initHistory(
            dra.engine.database.jooq.Tables.SAFETY_WCI_ITEM_HISTORY,
            { dra.engine.EngineWorkcellManager().all().filter { it is dra.wci.model.model.SafetyhistoryItem }.map { dra.dsl.TypedJsonConverter.toJson(it) } },
            permission,
        )

    /** Records the safety configuration now stored, of the kind kept in the history table [historyTableName], as a history entry with its checksum. */
    fun insertSafetyChecksum(historyTableName: String, userRole: String) {
        // The robot model currently held by ClientManager decides which general, position and
        // speed configs are read for the snapshot.
        val model = dra.engine.communicator.ClientManager.robotModel.value
        // Matches [historyTableName] against the generated table names; an unknown name throws
        // before anything is read or written.
        when (historyTableName) {
            SAFETY_GENERAL_CONFIG_HISTORY.name -> insertHistory(SAFETY_GENERAL_CONFIG_HISTORY, SafetyRepository.safetyGeneralConfigs(model), userRole)
            SAFETY_POSITION_CONFIG_HISTORY.name -> insertHistory(SAFETY_POSITION_CONFIG_HISTORY, SafetyRepository.safetyPositionConfigs(model), userRole)
            SAFETY_SPEED_CONFIG_HISTORY.name -> insertHistory(SAFETY_SPEED_CONFIG_HISTORY, SafetyRepository.safetySpeedConfigs(model), userRole)
            // The stop and I/O kinds hold a single config, which is wrapped in a list as
            // insertSafetyStopHistory does.
            SAFETY_STOP_CONFIG_HISTORY.name -> insertHistory(SAFETY_STOP_CONFIG_HISTORY, listOf(SafetyRepository.safetyStopConfig()), userRole)
            SAFETY_IO_CONFIG_HISTORY.name -> insertHistory(SAFETY_IO_CONFIG_HISTORY, listOf(SafetyRepository.safetyIoConfig()), userRole)
            else -> throw IllegalArgumentException("no safety history table $historyTableName")
        }
    }

    /** The safety workcell item history entry [seq]. */
    fun safetyWorkcellItemHistory(seq: Long): dra.engine.database.jooq.tables.pojos.SafetyWciItemHistory =
        ctx.selectFrom(dra.engine.database.jooq.Tables.SAFETY_WCI_ITEM_HISTORY).where(dra.engine.database.jooq.Tables.SAFETY_WCI_ITEM_HISTORY.SEQ.eq(seq))
            .fetchSingleInto(dra.engine.database.jooq.tables.pojos.SafetyWciItemHistory::class.java)
}
