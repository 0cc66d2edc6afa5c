/*
 * Checks the database layer against a live PostgreSQL. Before every test, connect points the
 * settings keys at the test database, connects, wipes the database and runs the migrations, so
 * each test starts from a freshly migrated schema. The tests read back the seeded rows, round-trip
 * a task file through jOOQ's generated records and POJOs, and confirm that a failing transactional
 * block leaves no row behind.
 */
package dra.engine.database

import com.google.gson.JsonParser
import dra.drcf.client.packet.CockpitFunction
import dra.engine.database.jooq.Tables.COCKPIT
import dra.engine.database.jooq.Tables.SAFETY_IO_CONFIG
import dra.engine.database.jooq.Tables.SAFETY_STOP_CONFIG
import dra.engine.database.jooq.Tables.TASK_FILE
import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.jooq.tables.pojos.TaskFile
import java.util.UUID
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

/**
 * Runs against the PostgreSQL that .ci/start-postgres prepares (its test database), through the
 * program's own settings keys.
 */
class DatabaseTest {

    @BeforeTest
    fun connect() {
        // These are set before initDatabase, so the connection it opens uses the test database.
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        // cleanDatabase runs before migrateDatabase and drops whatever an earlier test left, so
        // the migration always runs on an empty schema.
        cleanDatabase()
        migrateDatabase()
    }

    /**
     * Counts the tables in the public schema plus the PostgreSQL enum types there (typtype 'e').
     * cleanDatabase must remove both kinds of object for the sum to reach zero. The result is read
     * as text and then parsed, so any numeric type the count comes back as is accepted.
     */
    private fun publicObjectCount(): Int = ctx.fetchValue(
        "select (select count(*) from information_schema.tables where table_schema = 'public')" +
            " + (select count(*) from pg_type t join pg_namespace n on n.oid = t.typnamespace" +
            " where n.nspname = 'public' and t.typtype = 'e')"
    ).toString().toInt()

    @Test
    fun `the migration builds the schema on an empty database and cleanDatabase empties it`() {
        // No pending migrations means migrateDatabase in connect applied every script.
        assertTrue(flyway.info().pending().isEmpty())
        // The seeded cockpit row is read into the program's CockpitFunction enum, so its first
        // function must convert to TCP_Z.
        assertEquals(CockpitFunction.TCP_Z, ctx.selectFrom(COCKPIT).fetchOne()!!.function1)
        // every seeded enum name must convert back to a constant of the program's enums
        for (table in listOf(COCKPIT, SAFETY_STOP_CONFIG, SAFETY_IO_CONFIG)) {
            // intoArray holds every column of the row. A null there means a value failed to
            // convert or was never seeded.
            ctx.selectFrom(table).fetch().forEach { row -> assertTrue(row.intoArray().none { it == null }, "$row") }
        }

        cleanDatabase()
        // After the clean, neither a table nor an enum type remains in public.
        assertEquals(0, publicObjectCount())
    }

    @Test
    fun `a task file keeps its enum, json and array columns through jOOQ`() {
        val uuid = UUID.randomUUID()
        val items = arrayOf(UUID.randomUUID(), UUID.randomUUID())
        val file = JsonParser.parseString("""{"nodes":[{"type":"MoveJ","vel":30.5}]}""")
        // The record is stored inside transactional, so it is committed when the block returns and
        // visible to ctx below.
        transactional { tx ->
            tx.newRecord(TASK_FILE, TaskFile(null, "task", TaskType.WRITER, file, items, null, null, null, arrayOf(), uuid, false)).store()
        }

        // Reading back into the POJO checks that jOOQ restores the enum, the JSON tree and the
        // UUID array. fetchOneInto gives null when no row matches, hence the !!.
        val stored = ctx.selectFrom(TASK_FILE).where(TASK_FILE.UUID.eq(uuid)).fetchOneInto(TaskFile::class.java)!!
        assertEquals(TaskType.WRITER, stored.type)
        assertEquals(file, stored.file)
        // Arrays compare by reference under assertEquals, so their contents are compared instead.
        assertContentEquals(items, stored.workCellItemIds)
        assertEquals("task", stored.name)
    }

    @Test
    fun `transactional rolls back when the block throws`() {
        assertFailsWith<IllegalStateException> {
            // The insert succeeds inside the transaction, then error() throws
            // IllegalStateException. transactional must roll the insert back and let the exception
            // out for assertFailsWith to pass.
            transactional { tx ->
                tx.insertInto(TASK_FILE, TASK_FILE.NAME, TASK_FILE.TYPE, TASK_FILE.FILE, TASK_FILE.WORK_CELL_ITEM_IDS, TASK_FILE.UUID)
                    .values("lost", TaskType.BUILDER, JsonParser.parseString("{}"), arrayOf(), UUID.randomUUID())
                    .execute()
                error("abort")
            }
        }
        // A count of zero shows the rolled-back insert left no row behind.
        assertEquals(0, ctx.fetchCount(TASK_FILE))
    }
}
