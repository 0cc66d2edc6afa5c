package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.DefaultSchema
import java.math.BigDecimal
import java.math.RoundingMode
import org.jooq.Table
import org.jooq.impl.DSL

/** The generated table of [name] (a backup file is named after its table). */
internal fun restoreTable(name: String): Table<*> =
    DefaultSchema.DEFAULT_SCHEMA.getTable(name) ?: throw IllegalArgumentException("no table $name")

/**
 * The values of a backed-up row as the backup restore writes them: `NULL`, `trunc(number)` or dollar-quoted
 * text (`$$text$$`, `$q0$text$q0$`), separated by commas. trunc keeps the integral part, as the SQL function does.
 */
internal fun restoreValues(values: String): List<Any?> {
    val out = mutableListOf<Any?>()
    var i = 0
    while (i < values.length) {
        when {
            values[i] == ',' || values[i].isWhitespace() -> i++
            values.startsWith("NULL", i) -> { out.add(null); i += 4 }
            values.startsWith("trunc(", i) -> {
                val end = values.indexOf(')', i)
                out.add(BigDecimal(values.substring(i + 6, end).trim()).setScale(0, RoundingMode.DOWN))
                i = end + 1
            }
            values[i] == '$' -> {
                val tag = values.substring(i, values.indexOf('$', i + 1) + 1)
                val close = values.indexOf(tag, i + tag.length)
                out.add(values.substring(i + tag.length, close))
                i = close + tag.length
            }
            else -> throw IllegalArgumentException("unreadable value at $i of $values")
        }
    }
    return out
}

/**
 * Inserts one backed-up row into [table]: [columns] is its comma-separated column list, [values] its value list
 * (see [restoreValues]); each value is bound as a parameter of its column's type. With [upsert], a row with the
 * same primary key is overwritten. True when a row was written.
 */
internal fun restoreRow(table: Table<*>, columns: String, values: String, upsert: Boolean = false): Boolean {
    val fields = columns.split(",").map { table.field(it.trim()) ?: throw IllegalArgumentException("no column ${it.trim()} in ${table.name}") }
    val row = restoreValues(values)
    require(row.size == fields.size) { "${fields.size} columns but ${row.size} values for ${table.name}" }
    val params = fields.zip(row) { field, value -> DSL.`val`(value, field) }
    val insert = ctx.insertInto(table).columns(fields).values(params)
    return (if (upsert) insert.onDuplicateKeyUpdate().set(fields.zip(params).toMap()) else insert).execute() > 0
}
