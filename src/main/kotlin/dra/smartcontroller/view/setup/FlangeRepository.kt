/*
 * Loads the flange setting row with ID 1 from the database; if that row is missing, the call
 * throws NullPointerException.
 */
package dra.smartcontroller.view.setup

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables
import dra.engine.database.jooq.tables.FlangeSetting

object FlangeRepository {
    fun get(): FlangeSetting =
        ctx.selectFrom(Tables.FLANGE_SETTING).where(Tables.FLANGE_SETTING.ID.eq(1))
        .fetchOne{ it.into(FlangeSetting::class.java) }!!
}
