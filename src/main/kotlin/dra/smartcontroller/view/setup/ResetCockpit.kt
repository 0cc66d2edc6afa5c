/*
 * Rewrites every cockpit row to defaults with no where clause: ID 1, functions TCP_Z and TCP_XY,
 * escape 1 and move type 0, returning rows changed.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.CockpitFunction
import dra.engine.database.jooq.Tables.COCKPIT

import org.jooq.DSLContext

internal object ResetCockpit : (DSLContext) -> Int {
    override fun invoke(ctx: DSLContext): Int {
        return ctx.update(COCKPIT)
            .set(COCKPIT.ID, 1)
            .set(COCKPIT.FUNCTION1,CockpitFunction.TCP_Z)
            .set(COCKPIT.FUNCTION2,CockpitFunction.TCP_XY)
            .set(COCKPIT.COCKPIT_ESCAPE,1)
            .set(COCKPIT.MOVE_TYPE,0)
            .execute()
    }
}
