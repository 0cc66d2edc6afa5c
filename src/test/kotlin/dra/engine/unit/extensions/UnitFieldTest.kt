/*
 * Tests the unit layer that stores metric values and shows them in the chosen unit system.
 * usCustomary is a replaceable function the converters consult; tests switch it on, and metric
 * resets it after each test. Millimeter supplies the symbol and the string converters. UnitField
 * binds a text field to a metric string property and converts and bounds typed text when focus
 * leaves the field. onFx runs JavaFX work on the FX thread and hands back its result or exception.
 */
package dra.engine.unit.extensions

import javafx.application.Platform
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Scene
import javafx.scene.control.TextField
import javafx.scene.layout.VBox
import javafx.stage.Stage
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/** Values are kept in metric units and shown, typed and bounded in the unit system the user chose. */
class UnitFieldTest {
    @AfterEach
    fun metric() {
        // usCustomary is shared state, so resetting it keeps one test's inch mode from leaking
        // into the next.
        usCustomary = { false }
    }

    @Test
    fun `millimetres are shown in inches under US customary and typed inches are kept in millimetres`() {
        assertEquals("mm", Millimeter.symbol)
        // Values are formatted with three decimals: 25.4 shows as 25.400 in millimetres, and as
        // 1.000 in inches (25.4 / 25.4).
        assertEquals("25.400", Millimeter.converter.toString("25.4"))
        usCustomary = { true }
        assertEquals("in", Millimeter.symbol)
        assertEquals("1.000", Millimeter.converter.toString("25.4"))
        // Typed inches are multiplied by 25.4 on the way in, so 2 becomes 50.8 mm.
        assertEquals(50.8, Millimeter.converter.fromString("2").toDouble(), 1e-9)
        assertEquals(25.4, Millimeter.doubleConverter.fromString("1")!!, 1e-9)
        // text that is not a number yet, such as a lone minus while typing, is left as it is
        assertEquals("-", Millimeter.converter.fromString("-"))
    }

    @Test
    fun `in a comma-decimal locale values are shown with a dot and the shown text reads back`() {
        val locale = Locale.getDefault()
        // The German default locale uses a comma as decimal separator. The shown text must still
        // use a dot and parse back to 25.4.
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals("25.400", Millimeter.converter.toString("25.4"))
            usCustomary = { true }
            assertEquals(25.4, Millimeter.converter.fromString(Millimeter.converter.toString("25.4")).toDouble(), 1e-9)
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun `welding travel speed in cm per minute is sent in mm per second`() {
        // 60 cm/min is 600 mm per 60 s, which is 10 mm/s, and the reverse conversion gives 60
        // again.
        assertEquals(10f, centiPerMinToMilliPerSec(60f))
        assertEquals(60f, milliPerSecToCentiPerMin(10f))
    }

    @Test
    fun `a unit field shows its metric value in inches and bounds typed inches by its millimetre limits`() {
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        // Without this, closing the only stage could end the FX toolkit for later tests.
        Platform.setImplicitExit(false)
        usCustomary = { true }
        val metric = SimpleStringProperty("25.4")
        val texts = onFx {
            val field = UnitField(Millimeter, TextField())
            val next = TextField()
            val stage = Stage().apply { scene = Scene(VBox(field.node, next), 300.0, 200.0) }
            stage.show()
            field.bind(metric)
            // The bounds are millimetres. Typed 5000 in is 127000 mm, above 99999.999, so it is
            // clamped to the bound and shown as 3937.008 in. The stored metric value is that shown
            // figure times 25.4, about 100000.0032, which is what the final assert checks.
            field.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
            val shown = field.node.text
            field.node.requestFocus()
            field.node.text = "5000"
            // Moving focus to the other field commits the typed text, which is when the conversion
            // and the bound are applied.
            next.requestFocus()
            stage.close()
            shown to field.node.text
        }
        assertEquals("1.000" to "3937.008", texts)
        assertEquals(3937.008 * 25.4, metric.value.toDouble(), 1e-6)
    }

    private fun <T> onFx(block: () -> T): T {
        // The latch makes the test thread wait for runLater. runCatching carries any exception
        // thrown on the FX thread back here, where getOrThrow rethrows it.
        val latch = CountDownLatch(1)
        var result: Result<T>? = null
        Platform.runLater {
            result = runCatching(block)
            latch.countDown()
        }
        // The wait is capped at 20 seconds, so a hung FX thread fails the test instead of blocking
        // it.
        assertTrue(latch.await(20, TimeUnit.SECONDS), "FX thread did not answer")
        return result!!.getOrThrow()
    }
}
