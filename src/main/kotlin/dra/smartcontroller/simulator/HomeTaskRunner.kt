/*
 * Runs the home screen's task in real mode, taking the task's name, ids, definition and trees from
 * the HomeController. It adds up cycle time and cycle count as cycles finish. When the runner
 * stops, it saves those totals to today's TASK_LOG row for the task. The row is created if absent,
 * otherwise the new totals are added to it.
 */
package dra.smartcontroller.simulator

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.TASK_LOG
import dra.logger.Tag.DATABASE
import dra.logger.logger
import dra.node.Definition
import dra.node.Tree
import dra.smartcontroller.view.home.HomeController
import java.time.LocalDateTime
import java.util.UUID
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.find

object HomeTaskRunner : AbstractHomeTaskRunner() {
    private val real = SimpleBooleanProperty(true)

    override fun isReal(): BooleanProperty = real

    override fun drlLogFilePrefix(): String = "play"

    override fun taskName(): String = homeController.taskName.value

    override fun taskId(): Long = homeController.taskId.value.toLong()

    override fun taskUuid(): UUID = homeController.taskUuid.value

    /**
     * A missing definition fails here with NullPointerException.
     */
    override fun definition(): Definition = homeController.definition.value ?: throw NullPointerException()

    override fun trees(): List<Tree> = homeController.trees

    private val homeController = find<HomeController>()

    /**
     * Cycle time is kept in milliseconds and divided by 1000 when stored. For example, 125400 is
     * stored as 125 seconds, and the remaining 400 ms are dropped.
     */
    var totalCycleTime: Long = 0
    var totalCycleCount: Long = 0

    override fun onCycleFinished(cycleTime: Long) {
        totalCycleTime += cycleTime
        totalCycleCount++
    }

    override fun changeStopState(){
        super.changeStopState()

        val now = LocalDateTime.now()
        val localDate = now.toLocalDate()
        val taskId = homeController.taskId.value

        logger.info(DATABASE.Update, "Update chart data. totalCycleCount = $totalCycleCount, totalCycleTime = ${totalCycleTime / 1000} sec")
        // The existing row is looked up by task id and the calendar date of the stop.
        ctx.selectFrom(TASK_LOG).where(
            TASK_LOG.TASK_FILE_ID.eq(taskId).and(TASK_LOG.OPERATE_DATE.eq(localDate))
        ).fetchAsync()
            .thenApply { result ->
                if (result.isEmpty()) {
                    // This is the first stop of the day for this task, so the row starts from the
                    // current totals.
                    ctx.insertInto(TASK_LOG)
                        .set(TASK_LOG.TASK_FILE_ID, homeController.taskId.value)
                        .set(TASK_LOG.OPERATE_DATE, localDate)
                        .set(TASK_LOG.TOTAL_COUNT, totalCount.value)
                        .set(TASK_LOG.CYCLE_COUNT, totalCycleCount)
                        .set(TASK_LOG.CYCLE_TIME, totalCycleTime / 1000)
                        .set(TASK_LOG.LAST_UPDATE_DATE, now)
                        .executeAsync()
                } else {
                    // The columns are incremented in SQL, so earlier stops the same day are kept.
                    // TOTAL_COUNT is overwritten instead.
                    ctx.update(TASK_LOG)
                        .set(TASK_LOG.TOTAL_COUNT, totalCount.value)
                        .set(TASK_LOG.CYCLE_COUNT, TASK_LOG.CYCLE_COUNT.plus(totalCycleCount))
                        .set(TASK_LOG.CYCLE_TIME, TASK_LOG.CYCLE_TIME.plus(totalCycleTime / 1000))
                        .set(TASK_LOG.LAST_UPDATE_DATE, now)
                        .where(
                            TASK_LOG.TASK_FILE_ID.eq(taskId).and(TASK_LOG.OPERATE_DATE.eq(localDate))
                        ).executeAsync()
                }
                // The counters are reset once the row has been read and the write issued, so the
                // next stop adds only cycles run since this one.
                totalCycleTime = 0
                totalCycleCount = 0
            }
    }
}
