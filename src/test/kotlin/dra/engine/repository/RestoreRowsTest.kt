/*
 * Checks that rows dumped as JSON and replayed through the restore members come back identical.
 * dumpedRows reads a table with json_agg and parses it with Gson into one map per row. It then
 * turns each row into a column list and a value list in the restore's literal syntax. The first
 * test empties the tables, feeds those pairs to ModbusTcpRepository.restore and
 * InstallationVariableRepository.restoreUpsert, and compares the fetched records. The second test
 * pins the upsert's overwrite on the same key and the refusal of a value list shorter than its
 * column list.
 */
package dra.engine.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dra.engine.database.cleanDatabase
import dra.engine.database.ctx
import dra.engine.database.initDatabase
import dra.engine.database.jooq.Tables.INSTALLATION_VARIABLE
import dra.engine.database.jooq.Tables.MODBUS_CONFIG
import dra.engine.database.jooq.enums.VariableType
import dra.engine.database.migrateDatabase
import java.util.UUID
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

/**
 * A table backed up as the backup page dumps it (json_agg of its rows), written back through the restore
 * members in the form the restore builds (column list, values as NULL / trunc(n) / dollar-quoted text).
 */
class RestoreRowsTest {

    @BeforeTest
    fun connect() {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
    }

    /** The rows of [table] as the backup's dump holds them, each as (column list, value list) the way the restore writes them. */
    private fun dumpedRows(table: String): List<Pair<String, String>> {
        // json_agg(t) turns the whole table into one JSON array of row objects keyed by column
        // name.
        val json = ctx.fetchValue("select json_agg(t) from $table t").toString()
        // Gson reads JSON numbers as Double, so index 3 arrives as 3.0. keys and values of the
        // same map iterate in the same order, so each value lines up with its column in the two
        // joined lists.
        val rows: List<HashMap<String, Any?>> = Gson().fromJson(json, object : TypeToken<List<HashMap<String, Any?>>>() {}.type)
        return rows.map { row ->
            row.keys.joinToString(", ") to row.values.joinToString(", ") { value ->
                val text = value.toString()
                // Each value becomes NULL, trunc(number), or its text between dollar-quote tags
                // that do not occur inside it. The loop starts with $$ and tries $q0$, $q1$ and so
                // on until the tag is first found only where it was appended, at the end. For
                // "it's $$odd", $$ appears inside the text, so $q0$ is used. For "a, b $q0$ c", $$
                // is free and is kept.
                when {
                    value == null -> "NULL"
                    // trunc writes the Double back as a whole number, so the 3.0 Gson made of
                    // index 3 is stored as 3 again.
                    text.toDoubleOrNull() != null -> "trunc($text)"
                    else -> { var tag = "\$\$"; var n = 0; while ((text + tag).indexOf(tag) != text.length) tag = "\$q${n++}\$"; tag + text + tag }
                }
            }
        }
    }

    @Test
    fun `rows backed up and restored into the emptied tables are the same rows`() {
        ctx.insertInto(MODBUS_CONFIG).set(MODBUS_CONFIG.INDEX, 3).set(MODBUS_CONFIG.ID, UUID.randomUUID()).set(MODBUS_CONFIG.IP, "10.0.0.7")
            .set(MODBUS_CONFIG.PORT, 502).set(MODBUS_CONFIG.ADVANCED_OPTION, false).set(MODBUS_CONFIG.IS_CONFIRMED, true).execute()
        // The table is emptied first so it holds exactly one row, whose text carries dollar signs,
        // an apostrophe and a comma.
        ctx.deleteFrom(INSTALLATION_VARIABLE).execute()
        // These values contain $$, $q0$, a quote and a comma. The quoting in dumpedRows and the
        // restore's parsing of the joined lists must both survive them.
        ctx.insertInto(INSTALLATION_VARIABLE).set(INSTALLATION_VARIABLE.ID, 0).set(INSTALLATION_VARIABLE.NAME, "it's \$\$odd")
            .set(INSTALLATION_VARIABLE.TYPE, VariableType.values().first()).set(INSTALLATION_VARIABLE.VARIABLE, "a, b \$q0\$ c").execute()
        val modbusBefore = ctx.selectFrom(MODBUS_CONFIG).fetch()
        val variablesBefore = ctx.selectFrom(INSTALLATION_VARIABLE).fetch()
        val modbusDump = dumpedRows("modbus_config")
        val variableDump = dumpedRows("installation_variable")

        ctx.deleteFrom(MODBUS_CONFIG).execute()
        ctx.deleteFrom(INSTALLATION_VARIABLE).execute()
        // Each dumped row is replayed with one call: restore for modbus_config, restoreUpsert for
        // installation_variable.
        modbusDump.forEach { (columns, values) -> ModbusTcpRepository.restore(columns, values) }
        variableDump.forEach { (columns, values) -> InstallationVariableRepository.restoreUpsert(columns, values) }

        // Records compare by value, so equality means every column survived the text round trip.
        assertEquals(modbusBefore, ctx.selectFrom(MODBUS_CONFIG).fetch())
        assertEquals(variablesBefore, ctx.selectFrom(INSTALLATION_VARIABLE).fetch())
    }

    @Test
    fun `an upsert overwrites the stored row of the same key and a short value list is refused`() {
        ctx.deleteFrom(INSTALLATION_VARIABLE).execute()
        // Both upserts use id 7, so the second replaces the first row instead of adding one. A
        // literal NULL writes a null variable.
        InstallationVariableRepository.restoreUpsert("id, name, type, variable", "trunc(7.0), \$\$old\$\$, \$\$${VariableType.values().first()}\$\$, NULL")
        InstallationVariableRepository.restoreUpsert("id, name, type, variable", "trunc(7.0), \$\$new\$\$, \$\$${VariableType.values().first()}\$\$, \$\$1\$\$")
        assertEquals(listOf("new" to "1"), ctx.selectFrom(INSTALLATION_VARIABLE).fetch().map { it.name to it.variable })
        // Two columns but only one value, so restore throws IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { ModbusTcpRepository.restore("index, ip", "trunc(1)") }
    }
}
