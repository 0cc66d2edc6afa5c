/*
 * Deletes every work-cell item row whose class name equals SmartVisionCamera's simple name,
 * returning the count of rows jOOQ reports deleted.
 */
package dra.smartcontroller.view.setup

import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.engine.database.jooq.Tables.WORK_CELL_ITEM

import org.jooq.DSLContext

internal object DeleteVisionCameraItems : (DSLContext) -> Int {
    override fun invoke(ctx: DSLContext): Int {
        return ctx.delete(WORK_CELL_ITEM)
            .where(
                WORK_CELL_ITEM.CLASS_NAME.eq(SmartVisionCamera::class.simpleName)
            )
            .execute()
    }
}
