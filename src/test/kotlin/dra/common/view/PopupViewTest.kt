package dra.common.view

import dra.fx.fx
import javafx.application.Platform
import javafx.scene.control.Button
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import tornadofx.find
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
        onFx { fx { answer.complete(view.infoMessageOk("saved", "Title")) } }

        val popup = onFx { view.findPopups<InformationOkPopup>().single() }
        assertTrue(onFx { view.fxPaneMsgContainer.lookup("#btnOk") != null && view.root.isVisible })

        onFx { (popup.root.lookup("#btnOk") as Button).fire() }
        assertEquals(true, answer.get(20, TimeUnit.SECONDS))
        assertTrue(onFx { view.popups.isEmpty() && view.fxPaneMsgContainer.lookup("#btnOk") == null })
    }
}
