package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.COCKPIT
import dra.engine.database.jooq.tables.pojos.Cockpit

/** The cockpit buttons' setup (row 1). */
object RobotCockpitRepository {
    fun cockpit(): Cockpit = ctx.selectFrom(COCKPIT).where(COCKPIT.ID.eq(1)).fetchSingleInto(Cockpit::class.java)

    /** Stores [cockpit] over the row of its id. */
    fun update(cockpit: Cockpit) {
        ctx.executeUpdate(ctx.newRecord(COCKPIT, cockpit))
    }
}
