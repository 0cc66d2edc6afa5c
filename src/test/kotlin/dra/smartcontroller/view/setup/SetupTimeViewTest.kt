/*
 * Checks that the time setup page stores the clock format and sends a 12-hour time as 24-hour
 * clock time to a DrcfStandIn controller. Setup starts the JavaFX toolkit and resets the database.
 * The test builds a view model starting at 9:59 in 24-hour format, then presses the PM and
 * minute-up actions on the FX thread through onFx. It checks the displayed hour and minute, calls
 * the send handler directly, then reads back the stored format and the sent Time packet.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.Time
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.jooq.enums.TimeType
import dra.engine.database.migrateDatabase
import dra.engine.repository.SettingRepository
import java.util.concurrent.CompletableFuture
import javafx.application.Platform
import javafx.event.ActionEvent
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find

/** Time page (setup): the hour and minute set with the page's buttons are stored with the clock format and sent to the controller. */
class SetupTimeViewTest {
    /**
     * Firmware reply the DrcfStandIn controller gives.
     */
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @BeforeTest
    fun database() {
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        // The reset ensures the stored time format read at the end comes from this test's send.
        migrateDatabase()
    }

    /**
     * Runs block on the FX thread and waits for its result. A thrown error comes back from get()
     * wrapped in an ExecutionException. It must not be called from the FX thread.
     */
    private fun <T> onFx(block: () -> T): T {
        val result = CompletableFuture<T>()
        Platform.runLater {
            try {
                result.complete(block())
            } catch (e: Throwable) {
                result.completeExceptionally(e)
            }
        }
        return result.get()
    }

    @Test
    fun `a 12-hour time past the hour is stored and sent as its 24-hour clock time`() = runBlocking {
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                val view = onFx { find<SetupTimeView>() }
                // Zone, 24-hour format, hour 9 and minute 59. The model is separate from the
                // view's own model and is passed to the handler below.
                val model = SetupTimeViewModel(SetupTimeView.Data("Asia/Seoul", TimeType.TWENTY_FOUR, 9, 59))
                onFx {
                    model.timeType.value = TimeType.TWELVE
                    HourPlusTwelve(model)()   // the PM button
                    // At 59 the minute wraps to 0 without carrying into the hour. That is why the
                    // hour text stays 9 while the minute text becomes "00".
                    MinuteIncrement(model)()  // 59 wraps to 00, the hour stays
                }
                assertEquals(listOf("9", "00"), listOf(model.hourText.value, model.minuteText.value))

                // Called directly with a new ActionEvent, from outside the FX thread.
                SendTimeHandler(view, model).handle(ActionEvent())

                // Checked right after handle returns, with no waiting, so the format must be
                // stored during the handler call.
                assertEquals(TimeType.TWELVE, SettingRepository.get().timeType)
                // Polls every 10 ms for up to 60 s under the received list's lock, and requires
                // exactly one Time packet.
                val sent = withTimeout(60000) {
                    var packets = emptyList<Time>()
                    while (packets.isEmpty()) {
                        delay(10)
                        packets = synchronized(controller.received) { controller.received.filterIsInstance<Time>() }
                    }
                    packets.single()
                }
                // 9 with PM is sent as 21 and the minute as 00. Only the first five characters are
                // compared, so any text after the time is ignored.
                assertEquals("21:00", sent.timeInfo.take(5))
            } finally {
                client.disconnect()
            }
        }
    }
}
