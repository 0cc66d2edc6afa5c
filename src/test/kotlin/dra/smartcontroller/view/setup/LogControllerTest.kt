/*
 * Inserts system log rows straight into the test database, then queries them through
 * `SystemLogViewModel`'s search form and `LogController.pagination`. The first test checks that
 * the level flags, a keyword padded with spaces and different in case, and the default range pick
 * the rows newest first. In that test, `limit` acts as the page size. The second test checks that
 * a row at midnight belongs only to the day that midnight starts.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.MessageLevel
import dra.engine.database.cleanDatabase
import dra.engine.database.ctx
import dra.engine.database.initDatabase
import dra.engine.database.jooq.tables.SystemLog.SYSTEM_LOG
import dra.engine.database.migrateDatabase
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals

/** System log page (setup): the search form of the page's model picks the rows, a page at a time. */
class LogControllerTest {
    @BeforeTest
    fun database() {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
    }

    /**
     * Stores the level as the `MessageLevel` packet code and uses category 1 for every row.
     */
    private fun log(level: MessageLevel, code: Int, message: String, at: LocalDateTime) {
        ctx.insertInto(SYSTEM_LOG, SYSTEM_LOG.LEVEL_NO, SYSTEM_LOG.CATEGORY_NO, SYSTEM_LOG.LOG_NO, SYSTEM_LOG.MESASGE, SYSTEM_LOG.REG_DATE)
            .values(level.packetCode.toInt(), 1, code, message, at).execute()
    }

    @Test
    fun `the log search keeps the checked levels, the keyword and the whole last day, newest first`() {
        // Five rows: the keyword matches 101, 102, 103 and 105. Because messages are unchecked,
        // 103 drops out, and 105 lies two months back; expected total is 2, with 101 first.
        val today = LocalDate.now()
        log(MessageLevel.Alarm, 101, "Servo off by collision", today.atTime(23, 59))
        log(MessageLevel.Warning, 102, "servo temperature high", today.minusDays(1).atTime(8, 0))
        log(MessageLevel.Message, 103, "Servo on", today.minusDays(2).atTime(8, 0))
        log(MessageLevel.Alarm, 104, "Emergency stop", today.minusDays(3).atTime(8, 0))
        log(MessageLevel.Alarm, 105, "Servo fault", today.minusMonths(2).atStartOfDay())

        val model = SystemLogViewModel()
        model.messageCheck.value = false
        model.keyword.value = " servo "
        // One row per page, so two matches make page 1 hold 101 with a next page holding 102.
        model.limit.value = 1

        val first = LogController().pagination(model.searchForm(1))
        assertEquals(2, first.total)
        assertEquals(listOf(101), first.items.map { it.logNo })
        assertEquals(true, first.hasNext)
        // `first.next` is the page number to ask for next.
        assertEquals(listOf(102), LogController().pagination(model.searchForm(first.next)).items.map { it.logNo })
    }

    @Test
    fun `a row at midnight is found under the day it starts, not also under the day before`() {
        val day = LocalDate.now().minusDays(5)
        // The row sits at 00:00 of the day after `day`.
        log(MessageLevel.Alarm, 201, "Servo off at midnight", day.plusDays(1).atStartOfDay())

        val model = SystemLogViewModel()
        model.from.value = day
        model.to.value = day
        // A range of `day` alone must miss it; a range of the following day must find it.
        assertEquals(0, LogController().pagination(model.searchForm(1)).total)
        model.from.value = day.plusDays(1)
        model.to.value = day.plusDays(1)
        assertEquals(listOf(201), LogController().pagination(model.searchForm(1)).items.map { it.logNo })
    }
}
