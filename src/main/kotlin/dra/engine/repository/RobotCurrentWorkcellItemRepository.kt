/*
 * Reads and writes three item ids kept in the single row with id 1, one column each, through one
 * shared read helper and one shared write helper.
 */
package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.ROBOT_CURRENT_WORKCELL_ITEM
import java.util.UUID
import org.jooq.TableField

/** The workcell items the robot currently uses as TCP, tool weight and tool shape (row 1); null when none. */
object RobotCurrentWorkcellItemRepository {
    /**
     * Returns null both when the column is null and when row 1 is missing.
     */
    private fun read(field: TableField<*, UUID>): UUID? =
        ctx.select(field).from(ROBOT_CURRENT_WORKCELL_ITEM).where(ROBOT_CURRENT_WORKCELL_ITEM.ID.eq(1)).fetchOne(field)

    private fun write(field: TableField<*, UUID>, id: UUID?) {
        // A null [id] clears the column; when there is no row 1, nothing is written.
        ctx.update(ROBOT_CURRENT_WORKCELL_ITEM).set(field, id).where(ROBOT_CURRENT_WORKCELL_ITEM.ID.eq(1)).execute()
    }

    fun robotCurrentTcp(): UUID? = read(ROBOT_CURRENT_WORKCELL_ITEM.TCP)

    fun robotCurrentToolWeight(): UUID? = read(ROBOT_CURRENT_WORKCELL_ITEM.TOOL_WEIGHT)

    fun robotCurrentToolShape(): UUID? = read(ROBOT_CURRENT_WORKCELL_ITEM.TOOL_SHAPE)

    fun updateTcp(id: UUID?) = write(ROBOT_CURRENT_WORKCELL_ITEM.TCP, id)

    fun updateToolWeight(id: UUID?) = write(ROBOT_CURRENT_WORKCELL_ITEM.TOOL_WEIGHT, id)

    fun updateToolShape(id: UUID?) = write(ROBOT_CURRENT_WORKCELL_ITEM.TOOL_SHAPE, id)
}
