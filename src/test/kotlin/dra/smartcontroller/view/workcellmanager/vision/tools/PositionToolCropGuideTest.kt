package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool
import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javafx.application.Platform
import javafx.beans.property.SimpleObjectProperty
import javafx.event.Event
import javafx.scene.control.Button
import javafx.scene.input.MouseButton
import javafx.scene.input.MouseEvent
import kotlin.test.assertEquals
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test

/**
 * The position tool's inspection area (outer crop) is moved with the tool box buttons the way
 * PositionToolView wires them: a move is kept only while the area stays inside the image and still
 * holds the pattern (inner crop).
 */
class PositionToolCropGuideTest {

    companion object {
        @BeforeAll
        @JvmStatic
        fun startFx() {
            try { Platform.startup { } } catch (e: IllegalStateException) { }
        }
    }

    private fun click(button: Button) {
        val latch = CountDownLatch(1)
        Platform.runLater {
            Event.fireEvent(button, MouseEvent(MouseEvent.MOUSE_CLICKED, 0.0, 0.0, 0.0, 0.0, MouseButton.PRIMARY, 1,
                false, false, false, false, true, false, false, false, false, false, null))
            latch.countDown()
        }
        latch.await(5, TimeUnit.SECONDS)
    }

    private fun area(ax: Double) = SimpleObjectProperty(Rechteck(ax, 100.0, ax + 200, 100.0, ax + 200, 300.0, ax, 300.0))

    private fun buttons(area: SimpleObjectProperty<Rechteck>, pattern: SimpleObjectProperty<Rechteck>): Pair<Button, Button> {
        val left = Button(); val right = Button(); val up = Button(); val down = Button()
        val boundary = PositionToolViewPositionCropBuildRechteck1(640.0, 480.0).apply(2.0)
        GuideTool.setRechteckMoveAny(PositionToolViewPositionCropBuild1(boundary, pattern),
            GuideTool.RechteckViewModel(area), left, right, up, down)
        return left to right
    }

    @Test
    fun `the inspection area moves only while it stays in the image and holds the pattern`() {
        val pattern = SimpleObjectProperty(Rechteck(100.5, 150.0, 200.0, 150.0, 200.0, 250.0, 100.5, 250.0))
        val area = area(100.0)
        val (left, right) = buttons(area, pattern)

        click(right)   // the area's left edge would pass the pattern's (101 > 100.5): refused
        assertEquals(100.0, area.get().a.x)
        click(left)    // one pixel to the left, still around the pattern: kept
        assertEquals(99.0, area.get().a.x)
        assertEquals(299.0, area.get().b.x)
    }

    @Test
    fun `the inspection area cannot leave the image`() {
        val pattern = SimpleObjectProperty(Rechteck(50.0, 150.0, 100.0, 150.0, 100.0, 250.0, 50.0, 250.0))
        val area = area(2.5)
        val (left, _) = buttons(area, pattern)

        click(left)    // 1.5 lies left of the image boundary at 2.0: refused
        assertEquals(2.5, area.get().a.x)
    }
}
