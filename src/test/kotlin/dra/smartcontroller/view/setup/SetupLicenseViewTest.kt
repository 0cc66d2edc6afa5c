/*
 * Checks that the licence setup page refuses both a key with a short block and a complete key, and
 * that no ChangeLicense packet reaches the DrcfStandIn controller. Only the JavaFX toolkit is
 * started; no database is prepared. A default uncaught-exception handler collects throwables,
 * because the complete key is refused through an UnsatisfiedLinkError thrown on some thread rather
 * than through a popup. The handler is installed before anything runs and reset in finally.
 */
package dra.smartcontroller.view.setup

import dra.common.view.PopupView
import dra.common.view.WarningMessagePopup
import dra.drcf.client.packet.ChangeLicense
import dra.drcf.client.packet.FwVersionRes
import dra.engine.IoController
import javafx.application.Platform
import javafx.scene.control.Button
import javafx.scene.control.TextField
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find

/**
 * Licence page (setup): a typed key is checked before it is applied. A key with a short block is refused with a
 * warning; a whole key goes to the licence library, which this machine does not have (the check stays in force), so it
 * is refused there. Neither reaches the controller.
 */
class SetupLicenseViewTest {
    /**
     * Firmware reply the DrcfStandIn controller gives after connect.
     */
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @BeforeTest
    fun fx() {
        // An IllegalStateException means the toolkit is already up, so it is ignored.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        Platform.setImplicitExit(false)
    }

    /**
     * Polls check on the FX thread every 20 ms for up to 60 s. A timeout or a failing check is
     * reported as an AssertionError naming the wait.
     */
    private suspend fun until(what: String, check: suspend () -> Boolean) = try {
        withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
    } catch (e: Exception) {
        throw AssertionError("timed out waiting for: $what", e)
    }

    @Test
    fun `a typed licence key is refused and nothing is sent to the controller`() = runBlocking {
        // The handler may run on any thread whose task fails, so each access to the list
        // synchronizes on it.
        val thrown = mutableListOf<Throwable>()
        // This replaces the JVM-wide default handler. The finally block sets it back to null.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(thrown) { thrown += e } }
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                val popups = withContext(Dispatchers.JavaFx) { find<PopupView>() }
                val page = withContext(Dispatchers.JavaFx) { find<SetupLicenseView>() }
                // Fills licenseKey1 through licenseKey7 with the given blocks in order, then fires
                // confirm, all in one FX turn.
                suspend fun confirm(vararg key: String) = withContext(Dispatchers.JavaFx) {
                    key.forEachIndexed { i, block -> (page.root.lookup("#licenseKey${i + 1}") as TextField).text = block }
                    (page.root.lookup("#confirm") as Button).fire()
                }

                confirm("AAAAA", "BBBBB", "CCC", "DDDDD", "EEEEE", "FFFFF", "GGGG")
                // Waits for the warning to open, closes it, then waits until no warning remains,
                // so the second attempt starts from a page with no popups.
                until("the warning") { popups.findPopups<WarningMessagePopup>().isNotEmpty() }
                withContext(Dispatchers.JavaFx) { (popups.findPopups<WarningMessagePopup>().last().root.lookup("#btnClose") as Button).fire() }
                until("the warning closed") { popups.findPopups<WarningMessagePopup>().isEmpty() }
                delay(300) // the page's action ends

                // The whole key, which passes the page's own check and is handed to the licence
                // library.
                confirm("AAAAA", "BBBBB", "CCCCC", "DDDDD", "EEEEE", "FFFFF", "GGGG")
                until("the licence library's refusal") { synchronized(thrown) { thrown.any { it is UnsatisfiedLinkError } } }

                // Neither attempt may have produced a ChangeLicense packet.
                assertEquals(emptyList(), controller.received.filterIsInstance<ChangeLicense>())
            } finally {
                client.disconnect()
                // Restores the default uncaught-exception handling for later tests in the JVM.
                Thread.setDefaultUncaughtExceptionHandler(null)
            }
        }
    }
}
