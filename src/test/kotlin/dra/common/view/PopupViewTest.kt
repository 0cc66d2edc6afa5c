/*
 * Opens popups on the JavaFX thread and checks how they answer. Through PopupView, an information
 * popup must appear in the message container, give true when OK is fired, and then leave both the
 * popups list and the container. A safety stop popup clicked on Reset and then force-closed must
 * send exactly one answer on its channel. onFx carries each step's result or exception back to the
 * test thread.
 */
package dra.common.view

import dra.drcf.client.packet.SafetyInputModeType
import dra.fx.fx
import javafx.application.Platform
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.event.Event
import javafx.scene.control.Button
import javafx.scene.input.MouseButton
import javafx.scene.input.MouseEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import tornadofx.find
import tornadofx.observableListOf
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/**
 * A popup opened through PopupView sits in the message layer until it is answered, then the answer
 * comes back to the caller and the popup is gone.
 */
class PopupViewTest {
    companion object {
        @JvmStatic
        @BeforeAll
        fun startToolkit() {
            try {
                Platform.startup { }
            } catch (e: IllegalStateException) {
                // already started by another test
            }
            Platform.setImplicitExit(false)
        }
    }

    /**
     * Runs block on the JavaFX thread, waits up to 20 s, and rethrows any exception from block on
     * the test thread.
     */
    private fun <T> onFx(block: () -> T): T {
        val latch = CountDownLatch(1)
        var result: Result<T>? = null
        Platform.runLater {
            result = runCatching(block)
            latch.countDown()
        }
        assertTrue(latch.await(20, TimeUnit.SECONDS), "FX thread did not answer")
        return result!!.getOrThrow()
    }

    @Test
    fun `ok on an information popup answers true and closes it`() {
        val view = onFx { find<PopupView>() }
        val answer = CompletableFuture<Boolean>()
        // onFx returns once the call has been handed to fx. The future is completed only later,
        // when the popup is answered.
        onFx { fx { answer.complete(view.infoMessageOk("saved", "Title")) } }

        // single() also checks that exactly one information popup is open.
        val popup = onFx { view.findPopups<InformationOkPopup>().single() }
        assertTrue(onFx { view.fxPaneMsgContainer.lookup("#btnOk") != null && view.root.isVisible })

        onFx { (popup.root.lookup("#btnOk") as Button).fire() }
        // Waits up to 20 s for the answer to come back after OK is fired.
        assertEquals(true, answer.get(20, TimeUnit.SECONDS))
        assertTrue(onFx { view.popups.isEmpty() && view.fxPaneMsgContainer.lookup("#btnOk") == null })
    }

    @Test
    fun `a safety stop's Reset clicked just before a force close answers once`() {
        // An unlimited channel never suspends a send, so every answer the popup gives stays queued
        // to be counted.
        val answers = Channel<SafetyStopResult?>(Channel.UNLIMITED)
        onFx {
            val popup = SafetyStopPopup(answers, SimpleObjectProperty(SafetyInputModeType.BUTTON_INPUT), observableListOf(), SimpleBooleanProperty(false), LogQueue())
            // A primary-button click with click count 1, fired straight at the Reset button.
            Event.fireEvent(popup.root.lookup("#fxBtnReset"), MouseEvent(MouseEvent.MOUSE_CLICKED, 0.0, 0.0, 0.0, 0.0, MouseButton.PRIMARY, 1,
                false, false, false, false, true, false, false, false, false, false, null))
            runBlocking { popup.forceClose() } // before the click's queued send runs
        }
        onFx { } // the click's queued send has run
        // tryReceive drains the channel until it is empty. A single RESET means the force close
        // added no answer of its own.
        assertEquals(listOf<SafetyStopResult?>(SafetyStopResult.RESET), generateSequence { answers.tryReceive().getOrNull() }.toList())
    }
}
