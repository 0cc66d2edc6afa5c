package dra.keyboard

import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.ButtonBase
import javafx.scene.control.TextField
import javafx.scene.layout.VBox
import javafx.stage.Stage
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/**
 * The soft English keyboard as KeyboardInstance builds it, managed on a scene by KeyboardManager and
 * typing into the focused text field.
 */
class EnglishKeyboardTest {
    companion object {
        @JvmStatic
        @BeforeAll
        fun startToolkit() {
            try {
                Platform.startup { }
            } catch (e: IllegalStateException) {
                // already started by another test
            }
            // closing a test's stage must not end the toolkit
            Platform.setImplicitExit(false)
        }
    }

    private lateinit var keyboard: EnglishKeyboard
    private lateinit var field: TextField
    private lateinit var stage: Stage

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

    /** Fires the key the keyboard shows with [text] (the shown text follows shift and caps lock). */
    private fun press(text: String) = onFx {
        keyboard.view().lookupAll("*").filterIsInstance<ButtonBase>().first { it.text == text }.fire()
    }

    private fun backspace() = onFx {
        keyboard.view().lookupAll(".delete").filterIsInstance<ButtonBase>().single().fire()
    }

    @BeforeEach
    fun showKeyboard() = onFx {
        keyboard = object : EnglishKeyboard() {
            override fun changeLanguage() {}
        }
        field = TextField()
        stage = Stage().apply { scene = Scene(VBox(field, keyboard.view()), 1300.0, 600.0) }
        KeyboardManager().manage(stage.scene, keyboard)
        stage.show()
        field.requestFocus()
    }

    @AfterEach
    fun close() = onFx { stage.close() }

    @Test
    fun `keys typed on the keyboard give the text of the focused field`() {
        assertTrue(onFx { keyboard.view().isVisible }, "focusing the field shows the keyboard")
        press("a"); press("b")
        press("Shift"); press("C")
        // shift is released after one key
        press("1")
        press("Shift"); press("@")
        backspace()
        assertEquals("abC1", onFx { field.text })
    }

    @Test
    fun `caps lock turns letters only and stays on, shift inverts it for one key`() {
        press("CapsLock")
        press("D"); press("3")
        press("Shift"); press("e")
        press("F")
        assertEquals("D3eF", onFx { field.text })
    }
}
