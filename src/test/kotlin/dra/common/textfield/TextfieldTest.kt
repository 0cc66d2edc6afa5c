/*
 * Checks the input rules that the numeric field extensions put on a TextField: which edits are
 * refused, and when focus moves on. Each test gets a fresh stage holding the field under test and
 * a second field, with focus in the first. Every read and edit goes through onFx, so it runs on
 * the JavaFX thread, and each onFx call is a separate pulse.
 */
package dra.common.textfield

import javafx.application.Platform
import javafx.beans.property.SimpleIntegerProperty
import javafx.scene.Scene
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
import kotlin.test.assertSame
import kotlin.test.assertTrue

/**
 * Input rules of the numeric text fields, typed into a field shown on a stage next to a second field.
 */
class TextfieldTest {
    /**
     * Starts the toolkit once for the class and stops it from exiting when the stages close.
     */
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

    private lateinit var field: TextField
    private lateinit var next: TextField
    private lateinit var stage: Stage

    /**
     * Runs block on the JavaFX thread and waits up to 20 s for it. The block's result or exception
     * is carried back, so an assertion inside it fails on the test thread. result is set before
     * countDown, which makes the !! hold after the wait.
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

    @BeforeEach
    fun show() = onFx {
        field = TextField()
        next = TextField()
        stage = Stage().apply { scene = Scene(VBox(field, next), 300.0, 200.0) }
        stage.show()
        field.requestFocus()
    }

    @AfterEach
    fun close() = onFx { stage.close() }

    @Test
    fun `positive integer field rejects non-digits and moves on at its maximum length`() {
        onFx {
            field.applyPositiveIntegerOnlyField(maxLength = 3)
            // "1a" is refused as a whole and "-" is refused, so only the appended "12" remains.
            field.replaceText(0, 0, "1a")
            field.replaceText(0, 0, "-")
            field.appendText("12")
        }
        assertEquals("12", onFx { field.text })
        assertSame(field, onFx { stage.scene.focusOwner })
        // Three digits reach maxLength 3, which is what sends focus to next.
        onFx { field.appendText("3") }
        // focus moves on a later pulse, after the edit is complete
        assertEquals("123", onFx { field.text })
        assertSame(next, onFx { stage.scene.focusOwner })
    }

    @Test
    fun `port field takes only a whole port from 1024 to 65535`() {
        onFx {
            field.applyPortField()
            // 8080 lies between 1024 and 65535, so it is accepted and becomes the baseline.
            field.text = "8080"
        }
        assertEquals("8080", onFx { field.text })
        // Both 80, below the range, and 65536, above it, are refused, and the text stays 8080.
        onFx { field.text = "80" }
        assertEquals("8080", onFx { field.text })
        onFx { field.text = "65536" }
        assertEquals("8080", onFx { field.text })
    }

    @Test
    fun `an on-off field in digit mode -1 stays 0 or 1 when a decimal point is typed`() {
        onFx {
            // Digit mode -1 is the on-off mode: "1" is kept, and both "." and a following "7" are
            // refused.
            field.applyTypeChange(digit = SimpleIntegerProperty(-1))
            field.appendText("1")
            field.appendText(".")
        }
        assertEquals("1", onFx { field.text })
        onFx { field.appendText("7") }
        assertEquals("1", onFx { field.text })
    }
}
