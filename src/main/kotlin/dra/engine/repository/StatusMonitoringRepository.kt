package dra.engine.repository

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.GLOBAL_SETTING
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/**
 * The slave monitoring of the status view: the chosen slave type and, per slave type, the monitored
 * signals (a JSON array), kept as rows of global_setting.
 */
object StatusMonitoringRepository {
    private const val SLAVE_TYPE = "StatusMonitoringSlaveType"

    private fun signalsKey(typeName: String) = "StatusMonitoringSignals.$typeName"

    private fun read(name: String): String? =
        ctx.select(GLOBAL_SETTING.VALUE).from(GLOBAL_SETTING).where(GLOBAL_SETTING.NAME.eq(name)).fetchOne(GLOBAL_SETTING.VALUE)

    private fun write(name: String, value: String) {
        ctx.insertInto(GLOBAL_SETTING).columns(GLOBAL_SETTING.NAME, GLOBAL_SETTING.VALUE).values(name, value)
            .onDuplicateKeyUpdate().set(GLOBAL_SETTING.VALUE, value).execute()
    }

    /** The stored slave type name; "" before one is stored. */
    fun getSlaveType(): String = read(SLAVE_TYPE) ?: ""

    fun updateSlaveType(typeName: String) = write(SLAVE_TYPE, typeName)

    /** The signals stored for the slave type [typeName], one JSON element each, in stored order. */
    fun getSignals(typeName: String): Flow<JsonElement> =
        (read(signalsKey(typeName))?.let { JsonParser.parseString(it).asJsonArray.toList() } ?: emptyList()).asFlow()

    /** Stores [signals], a JSON array, as the signals of the stored slave type (Modbus while none is stored, as the view shows it). */
    fun updateSignals(signals: JsonElement) = write(signalsKey(getSlaveType().ifEmpty { "Modbus" }), signals.toString())

    /**
     * The EtherNet/IP register groups a signal can read, as the general purpose register block of
     * packet 0x79 lays them out: the group, its input and output register names and the count of each.
     */
    val etherNetSignalInfos: List<JsonElement> = listOf(
        """{"group":"Bit","information":["Bit Input Register","Bit Output Register"],"lastIndex":64}""",
        """{"group":"Integer","information":["Integer Input Register","Integer Output Register"],"lastIndex":24}""",
        """{"group":"Float","information":["Float Input Register","Float Output Register"],"lastIndex":24}""",
    ).map { JsonParser.parseString(it) }
}
