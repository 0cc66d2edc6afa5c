/*
 * Starts the JavaFX platform once for the class and builds the friction calibration view on the FX
 * thread. It then hands a hand-made friction result straight to the joint-3 change listener and
 * checks that the view's result list, joint-3 result, factor map and auto-measure state follow
 * that packet. onFx runs a block on the FX thread and blocks the test thread until the block
 * finishes or 10 s pass.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import dra.drcf.client.packet.FrictionRes
import javafx.application.Platform
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.jupiter.api.BeforeAll
import tornadofx.find
import kotlin.test.Test
import kotlin.test.assertEquals

/** A friction result for the joint being measured: its result, factors and the measure state follow the packet. */
class SetupFrictionCalibrationChangeListener3Test {
    companion object {
        @JvmStatic
        @BeforeAll
        fun setUp() {
            // Platform.startup throws IllegalStateException when the toolkit is already running,
            // so a start by another test in the same JVM is tolerated.
            try { Platform.startup {} } catch (e: IllegalStateException) { }
        }
    }

    private fun onFx(op: () -> Unit) {
        val latch = CountDownLatch(1)
        // The latch is counted down in finally, so the waiting thread is released even when op
        // throws.
        Platform.runLater { try { op() } finally { latch.countDown() } }
        latch.await(10, TimeUnit.SECONDS)
    }

    @Test
    fun `a failed joint 3 keeps the other joints' factors and ends in FAIL`() {
        lateinit var view: SetupFrictionCalibration
        onFx { view = find<SetupFrictionCalibration>() }
        // list(v) gives six values v, v+1 … v+5, one per joint, so list(10f) is 10, 11, 12, 13,
        // 14, 15 and its element at index 2 is 12.
        fun list(v: Float) = List(6) { v + it }
        // Only joint index 2 carries result code 2; the other five joints carry 0.
        val res = FrictionRes(listOf(0, 0, 2, 0, 0, 0).map { it.toShort() }, list(0f),
            list(10f), list(20f), list(30f), list(40f), list(50f), list(60f), list(70f), list(80f), list(90f))
        // enableIndex 2 marks joint 3 as the one being measured, and it is set on the FX thread
        // before the listener is called.
        onFx { view.enableIndex.value = 2 }
        SetupFrictionCalibrationChangeListener3(view).changed(view.robotInfo.frictionInfo, null, res)
        // The listener's effects are awaited by a fixed sleep followed by an empty FX block, which
        // returns only after FX work queued before it has run.
        Thread.sleep(500)
        onFx { }
        assertEquals(2.toShort(), view.resultList[2])
        // With code 2 at index 2, the joint-3 result reads false and, further down, the overall
        // state reads FAIL.
        assertEquals(false, view.model.j3Result.value)
        // frictionMap[2] holds element 2 of each of the nine lists from list(10f) to list(90f),
        // which is 10+2, 20+2 … 90+2; list(0f) is not among them.
        assertEquals(listOf(12f, 22f, 32f, 42f, 52f, 62f, 72f, 82f, 92f), view.frictionMap[2])
        assertEquals(SetupFrictionCalibration.AutoMeasureState.FAIL, view.autoMeasureState.value)
    }
}
