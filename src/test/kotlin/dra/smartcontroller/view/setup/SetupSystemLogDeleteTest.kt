/*
 * Exercises the system log setup page against a freshly migrated database, with no controller
 * involved. Each test inserts alarm rows straight into the log table through ctx, then shows the
 * page in its own stage. The first test ticks rows through the checkbox cells in the select column
 * and checks which log numbers remain after Delete. The second test jumps to the last page,
 * searches a keyword, and checks the table rows and the page label. Both tests get the same page
 * instance from find, which is why the second one clears its keyword.
 */
package dra.smartcontroller.view.setup

import dra.common.view.PopupView
import dra.drcf.client.packet.MessageLevel
import dra.engine.database.cleanDatabase
import dra.engine.database.ctx
import dra.engine.database.initDatabase
import dra.engine.database.jooq.tables.SystemLog.SYSTEM_LOG
import dra.engine.database.migrateDatabase
import java.time.LocalDateTime
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.TableCell
import javafx.scene.control.TextField
import javafx.scene.layout.StackPane
import javafx.stage.Stage
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import tornadofx.find

/**
 * System log page (setup): the rows ticked in the list's select column are the ones Delete removes; a Search on a page
 * past the last its filter leaves shows the last page.
 */
class SetupSystemLogDeleteTest {
    @BeforeTest
    fun database() {
        // The exception means the toolkit is already running. setImplicitExit(false) keeps the
        // toolkit alive when the stages close.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        Platform.setImplicitExit(false)
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
    }

    /**
     * Polls check on the FX thread every 20 ms for up to 60 s, and turns a timeout into an
     * AssertionError that names the wait.
     */
    private suspend fun until(what: String, check: suspend () -> Boolean) = try {
        withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
    } catch (e: Exception) {
        throw AssertionError("timed out waiting for: $what", e)
    }

    /**
     * Sorted so the comparison ignores the table's row order.
     */
    private fun stored() = ctx.select(SYSTEM_LOG.LOG_NO).from(SYSTEM_LOG).fetch(SYSTEM_LOG.LOG_NO).sorted()

    @Test
    fun `two rows ticked in the list are deleted, the others stay`() = runBlocking {
        // Five alarm-level rows in category 1, with log numbers 101 to 105 and the message "log
        // N".
        for (code in 101..105) ctx.insertInto(SYSTEM_LOG, SYSTEM_LOG.LEVEL_NO, SYSTEM_LOG.CATEGORY_NO, SYSTEM_LOG.LOG_NO, SYSTEM_LOG.MESASGE, SYSTEM_LOG.REG_DATE)
            .values(MessageLevel.Alarm.packetCode.toInt(), 1, code, "log $code", LocalDateTime.now()).execute()
        // PopupView is created before the page, and the page gets its own 1280x800 stage so its
        // table renders cells.
        val page = withContext(Dispatchers.JavaFx) {
            find<PopupView>()
            find<SetupSystemLogView>().also { Stage().apply { scene = Scene(StackPane(it.root), 1280.0, 800.0) }.show() }
        }
        // the tick each row's cell in the select column shows, by the row's log code
        fun ticks() = page.table.lookupAll(".table-cell").filterIsInstance<TableCell<*, *>>()
            .filter { it.tableColumn == page.colSelect && it.tableRow?.item != null }
            .mapNotNull { cell -> (cell.graphic as? CheckBox)?.let { (cell.tableRow.item as LogModel).record.logNo to it } }.toMap()
        // The table builds its cells asynchronously, so the test waits until all five rows show a
        // checkbox.
        until("the select column's ticks on the five rows") { ticks().size == 5 }
        withContext(Dispatchers.JavaFx) {
            // getValue throws if no visible row carries that log number. Both ticks are made
            // before Delete, in the same FX turn.
            ticks().getValue(102).fire()
            ticks().getValue(104).fire()
            (page.root.lookup("#deleteBtn") as Button).fire()
        }
        // Waits on the database, not the table, because the deletion completes asynchronously.
        until("the two ticked rows deleted") { stored().size == 3 }
        assertEquals(listOf(101, 103, 105), stored())
    }

    @Test
    fun `a keyword searched on the last page shows its one row`() = runBlocking {
        // Twenty-two rows, log numbers 201 to 222. Only 210 has the message "needle".
        for (code in 201..222) ctx.insertInto(SYSTEM_LOG, SYSTEM_LOG.LEVEL_NO, SYSTEM_LOG.CATEGORY_NO, SYSTEM_LOG.LOG_NO, SYSTEM_LOG.MESASGE, SYSTEM_LOG.REG_DATE)
            .values(MessageLevel.Alarm.packetCode.toInt(), 1, code, if (code == 210) "needle" else "log $code", LocalDateTime.now()).execute()
        val page = withContext(Dispatchers.JavaFx) {
            find<PopupView>()
            find<SetupSystemLogView>().also { Stage().apply { scene = Scene(StackPane(it.root), 1280.0, 800.0) }.show() }
        }
        withContext(Dispatchers.JavaFx) {
            (page.root.lookup("#last") as Button).fire() // page 4 of 22 rows
            (page.root.lookup("#keyword") as TextField).text = "needle"
            // Search is fired and checked in the same FX turn, so the assertions below rely on the
            // search updating the table before fire() returns.
            page.search.fire()
            assertEquals(listOf(210), page.table.items.map { it.record.logNo })
            // One row found shows as "1-1 / ", instead of the empty range the page number left by
            // #last would give.
            assertEquals("1-1 / ", (page.root.lookup("#pageCount") as Label).text)
            (page.root.lookup("#keyword") as TextField).text = "" // the page is shared with the other test
        }
    }
}
