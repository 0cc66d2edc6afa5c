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
}
