package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.PERMISSION
import dra.engine.database.jooq.tables.pojos.Permission

/** The passwords of the user roles, one row per Permission name. */
object PermissionRepository {
    fun all(): List<Permission> = ctx.selectFrom(PERMISSION).fetchInto(Permission::class.java)

    fun updatePassword(type: String, password: String) {
        ctx.update(PERMISSION).set(PERMISSION.PASSWORD, password).where(PERMISSION.TYPE.eq(type)).execute()
    }
}
