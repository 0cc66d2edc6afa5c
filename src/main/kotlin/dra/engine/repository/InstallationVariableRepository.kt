package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.INSTALLATION_VARIABLE
import dra.engine.database.jooq.tables.pojos.InstallationVariable
import dra.engine.database.transactional

/** The installation (system) variables. */
object InstallationVariableRepository {
    @JvmName("variablesInIdOrder")
    fun getVariables(): List<InstallationVariable> =
        ctx.selectFrom(INSTALLATION_VARIABLE).orderBy(INSTALLATION_VARIABLE.ID).fetchInto(InstallationVariable::class.java)

    val variables: List<InstallationVariable> get() = getVariables()

    fun getVariable(name: String): InstallationVariable? =
        ctx.selectFrom(INSTALLATION_VARIABLE).where(INSTALLATION_VARIABLE.NAME.eq(name)).fetchOneInto(InstallationVariable::class.java)

    fun count(): Int = ctx.fetchCount(INSTALLATION_VARIABLE)

    fun add(variable: InstallationVariable) {
        ctx.newRecord(INSTALLATION_VARIABLE, variable).insert()
    }

    fun update(variable: InstallationVariable) {
        ctx.executeUpdate(ctx.newRecord(INSTALLATION_VARIABLE, variable))
    }

    /** Replaces the stored variables by [variables]. */
    fun updateAll(variables: List<InstallationVariable>) {
        transactional { tx ->
            tx.deleteFrom(INSTALLATION_VARIABLE).execute()
            variables.forEach { tx.newRecord(INSTALLATION_VARIABLE, it).insert() }
        }
    }

    fun removeAll() {
        ctx.deleteFrom(INSTALLATION_VARIABLE).execute()
    }

    /** Writes a backed-up variable row, over the stored one of the same id (the backup's column and value lists, see restoreRow). */
    fun restoreUpsert(columns: String, values: String): Boolean = restoreRow(INSTALLATION_VARIABLE, columns, values, upsert = true)

    /** A pose variable restored as a quoted JSON text ("\"{...}\"") is stored as the JSON object it quotes; true when rewritten. */
    fun restorePoseUpdate(variable: InstallationVariable): Boolean {
        val parsed = runCatching { com.google.gson.JsonParser.parseString(variable.variable) }.getOrNull()
        if (parsed == null || !parsed.isJsonPrimitive || !parsed.asJsonPrimitive.isString) return false
        return ctx.update(INSTALLATION_VARIABLE).set(INSTALLATION_VARIABLE.VARIABLE, parsed.asString)
            .where(INSTALLATION_VARIABLE.ID.eq(variable.id)).execute() == 1
    }
}
