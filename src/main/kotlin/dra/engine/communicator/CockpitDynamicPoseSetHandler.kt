package dra.engine.communicator

import javafx.scene.Node
import javafx.scene.control.Button
import tornadofx.toggleClass

/**
 * Gets poses with the cockpit in a view whose rows change while it is open (poses added and deleted).
 * The rows are walked in order: GetPose on a [Row.Pose] fires its GetPose button, on a [Row.Add] or
 * [Row.Delete] fires that button. A six-button cockpit moves the selection with Up and Down; a
 * five-button cockpit moves on to the next row after GetPose, and Back goes back one row and fires
 * that pose's reset.
 */
open class CockpitDynamicPoseSetHandler(protected val robotInfo: RobotInfoController? = null) : (CockpitPoseMsg<*>) -> Unit {
    sealed class Row {
        class Pose(val pane: Node, val getPose: Button, val reset: Button) : Row()
        class Add(val button: Button) : Row()
        class Delete(val button: Button) : Row()
    }

    private var type = CockpitType.SixButtons
    private val rows = mutableListOf<Row>()
    private var selected = 0

    override fun invoke(msg: CockpitPoseMsg<*>) {
        handle(msg)
    }

    /** Replaces the rows and selects the first one (the last one when [top] is false). */
    fun reset(type: CockpitType, rows: List<Row>, top: Boolean = true) {
        this.type = type
        this.rows.clear()
        this.rows += rows
        select(if (top) 0 else rows.lastIndex)
    }

    /** Adds rows ahead of the trailing add button(s), so the add button stays last. */
    fun add(type: CockpitType, rows: List<Row>) {
        this.type = type
        val at = this.rows.indexOfFirst { it is Row.Add }.takeIf { it >= 0 } ?: this.rows.size
        this.rows.addAll(at, rows)
        select(selected)
    }

    fun remove(type: CockpitType, row: Row) {
        this.type = type
        this.rows.remove(row)
        select(selected)
    }

    /** Selects the row at [index] (kept within the rows). */
    fun resetPosition(index: Int) = select(index)

    /** Marks the selected row again, e.g. after the panes were rebuilt. */
    fun refresh(type: CockpitType) {
        this.type = type
        select(selected)
    }

    /** False when there is no row to act on. */
    fun handle(msg: CockpitPoseMsg<*>): Boolean {
        val row = rows.getOrNull(selected) ?: return false
        when (msg) {
            is SixButtonsMsg -> when (msg.msg) {
                SixButtonsMsg.Msg.Up -> select(selected - 1)
                SixButtonsMsg.Msg.Down -> select(selected + 1)
                SixButtonsMsg.Msg.GetPose -> fire(row)
            }
            is FiveButtonsMsg -> when (msg.msg) {
                FiveButtonsMsg.Msg.GetPose -> {
                    fire(row)
                    if (row is Row.Pose) select(selected + 1)
                }
                FiveButtonsMsg.Msg.Back -> if (selected > 0) {
                    select(selected - 1)
                    (rows[selected] as? Row.Pose)?.reset?.fire()
                }
            }
        }
        return true
    }

    private fun fire(row: Row) = when (row) {
        is Row.Pose -> row.getPose.fire()
        is Row.Add -> row.button.fire()
        is Row.Delete -> row.button.fire()
    }

    private fun select(index: Int) {
        selected = index.coerceIn(0, (rows.size - 1).coerceAtLeast(0))
        rows.forEachIndexed { i, row ->
            val node = when (row) {
                is Row.Pose -> row.pane
                is Row.Add -> row.button
                is Row.Delete -> row.button
            }
            node.toggleClass("-todo-cockpit-highlight-pose", i == selected)
        }
    }
}
