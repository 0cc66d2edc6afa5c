/*
 * Round-trips data through the repository objects on a database that connect wipes and migrates
 * before every test. Settings, init-now locks, task files, Modbus slaves with their signals,
 * safety I/O history and the copy-name rule of renameTask are each written through one repository
 * and read back through the same or a related one. Some checks reach past the table:
 * SettingRepository must also update the in-memory setting, and a removed task must disappear from
 * lookups by UUID and from the listing.
 */
package dra.engine.repository

import com.google.gson.JsonParser
import dra.drcf.client.packet.SafetyIoOutput
import dra.drcf.client.packet.ModbusIoNoType
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.engine.database.transactional
import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.jooq.enums.UnitType
import dra.engine.database.jooq.tables.pojos.ModbusConfig
import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal
import dra.engine.setting
import dra.smartcontroller.view.task.renameTask
import java.util.UUID
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

/** Round trips through the repositories on the PostgreSQL test database that .ci/start-postgres prepares. */
class RepositoryTest {

    @BeforeTest
    fun connect() {
        // These are set before initDatabase, so its connection reaches the test database.
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
    }

    @Test
    fun `settings updates reach the row and the in-memory setting`() {
        SettingRepository.updateUnit(UnitType.US_CUSTOMARY)
        SettingRepository.updateLanguage("ko", "KR")
        val stored = SettingRepository.get()
        assertEquals(UnitType.US_CUSTOMARY, stored.unitType)
        assertEquals("ko" to "KR", stored.language to stored.country)
        // setting is the in-memory copy. The update methods must change it as well as the row, or
        // code reading setting would still see the old unit.
        assertEquals(UnitType.US_CUSTOMARY, setting.unitType)
        assertEquals("ko", setting.language)
    }

    @Test
    fun `init-now locks of an earlier day are dropped and today's kept`() {
        val now = System.currentTimeMillis()
        SettingRepository.insertInitNow("today", true, now)
        // The stale lock is dated two days back, so it lies on an earlier day whatever the time of
        // the run. deleteInitNowDateOver(now) drops it and keeps today's.
        SettingRepository.insertInitNow("stale", true, now - 2 * 24 * 3600 * 1000L)
        SettingRepository.deleteInitNowDateOver(now)
        assertEquals(listOf("today"), SettingRepository.selectInitNow().map { it.key })
        // updateInitNow changes the flag of the existing key rather than adding a row, so single()
        // still finds exactly one entry.
        SettingRepository.updateInitNow("today", false, now)
        assertFalse(SettingRepository.selectInitNow().single().initNow)
    }

    @Test
    fun `a task is stored, found by name and item, and hidden once removed`() {
        val item = UUID.randomUUID()
        val file = JsonParser.parseString("""{"taskName":"main"}""")
        // insert runs inside the caller's transaction and returns the new id and UUID together.
        val (id, uuid) = transactional { TaskRepository.insert(it, "main", TaskType.BUILDER, file, listOf(item)) }

        assertEquals(uuid, TaskRepository[id]!!.uuid)
        assertEquals(file, TaskRepository["main", TaskType.BUILDER]!!.file)
        // The check depends on the type: the same name reads false under its own type and true
        // under another, as these two asserts fix.
        assertFalse(TaskRepository.isDuplicateTaskName("main", TaskType.BUILDER))
        assertTrue(TaskRepository.isDuplicateTaskName("main", TaskType.WRITER))
        // findByWorkcellItemId matches tasks whose item list contains the UUID. An unknown item
        // gives an empty list.
        assertEquals(listOf(id), TaskRepository.findByWorkcellItemId(item).map { it.id })
        assertTrue(TaskRepository.findByWorkcellItemId(UUID.randomUUID()).isEmpty())

        TaskRepository.removeAll(TaskType.BUILDER)
        // After removeAll the task is found neither by its UUID nor in the listing of its type.
        assertNull(TaskRepository[uuid])
        assertEquals(0, TaskRepository.all("TaskBuilder").size)
    }

    @Test
    fun `a Modbus TCP slave keeps its signals, a multiple signal its sub-signals, and goes with them`() {
        val slave = ModbusConfig(0, UUID.randomUUID(), "192.168.137.50", 502, false, true, true)
        ModbusTcpRepository.insertModbusConfig(slave)
        // The I/O type is looked up by enum name, so an unknown type name makes valueOf throw
        // IllegalArgumentException.
        fun signal(name: String, type: String, address: Int) = ModbusConfigSignal(UUID.randomUUID(), slave.id, name, "", 1L, ModbusIoNoType.valueOf(type), address, 0)
        ModbusRepository.insertModbusConfigSignal(signal("in", "DIGITAL_INPUT", 1))
        ModbusRepository.insertModbusConfigSignal(signal("multi", "MULTIPLE_REGISTER_OUTPUT", 10))
        // The two sub-signals sit at addresses 10 and 11 under names that start with the parent's,
        // and selectMultipleSignalNames reports "multi" with exactly those addresses.
        ModbusRepository.insertModbusConfigSignals(listOf(signal("multi_10", "REGISTER_OUTPUT", 10), signal("multi_11", "REGISTER_OUTPUT", 11)))

        assertEquals(listOf("192.168.137.50"), ModbusTcpRepository.modbusConfigs().map { it.ip })
        // Only the digital input is reported as an input signal; the register outputs are left
        // out.
        assertEquals(listOf("in"), ModbusRepository.selectInputSignalNames())
        assertEquals(listOf("multi" to listOf(10, 11)), ModbusRepository.selectMultipleSignalNames())

        // deleteMultipleSignals removes only the sub-signals. The parent "multi" and the input
        // remain, as the sorted list shows.
        ModbusRepository.deleteMultipleSignals("multi")
        assertEquals(listOf("in", "multi"), ModbusRepository.selectModbusConfigSignalList(slave.id).map { it.name }.sorted())

        // Deleting the slave by id takes all its signals with it, so the signal list over every
        // slave is empty afterwards.
        ModbusTcpRepository.deleteModbusConfigAndSignalsWithId(slave.id)
        assertNull(ModbusTcpRepository.modbusConfig(slave.id))
        assertTrue(ModbusRepository.selectModbusConfigSignalList().isEmpty())
    }

    @Test
    fun `a safety I-O change is stored and recorded in the history with its checksum`() {
        val config = SafetyRepository.safetyIoConfig().apply { outputFunction8 = SafetyIoOutput.values().last() }
        SafetyRepository.updateSafetyIoConfig(config)
        SafetyChecksumRepository.insertSafetyIoHistory(config, "SUPERVISOR")

        assertEquals(SafetyIoOutput.values().last(), SafetyRepository().safetyIoConfig().outputFunction8)
        // exportCSV gives a header line plus one line per history entry, so a single insert makes
        // two lines. The second column of a data line is the sequence number that safetyIoHistory
        // looks up.
        val lines = SafetyChecksumRepository.exportCSV().trim().split("\n")
        assertEquals(2, lines.size)
        val seq = lines[1].split(",")[1].toLong()
        // The history keeps the saved config as a JSON array whose first element holds the fields.
        assertEquals(SafetyIoOutput.values().last().name, JsonParser.parseString(SafetyChecksumRepository.safetyIoHistory(seq).configValue)
            .asJsonArray[0].asJsonObject["outputFunction8"].asString)
        assertEquals(8, SafetyChecksumRepository.safetyLastChecksum()!!.length)
    }

    @Test
    fun `a copy name keeps the text after a bracketed number`() {
        val file = JsonParser.parseString("""{"taskName":"Part(2)x"}""")
        transactional { TaskRepository.insert(it, "Part(2)x", TaskType.BUILDER, file, emptyList()) }
        // "Part(2)x" already exists, so it gains "(1)". A bracketed number is stripped only when
        // it ends the name, so "Part(3)" becomes "Part".
        assertEquals("Part(2)x(1)", renameTask("Part(2)x", TaskType.BUILDER))
        assertEquals("Part", renameTask("Part(3)", TaskType.BUILDER))
    }
}
