package dra.engine.communicator

import dra.node.common.TaskCoordinate
import javafx.application.Platform
import kotlin.math.abs
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue
import tornadofx.find

/** The zone editors fill a direction with the tool's Z axis, taken from the ZYZ angles of the pose in the chosen coordinate. */
class RobotInfoControllerToolAxisTest {
    private fun near(expected: List<Double>, axis: RobotInfoController.Axis) =
        assertTrue(expected.zip(listOf(axis.x, axis.y, axis.z)).all { (e, v) -> abs(e - v) < 1e-9 }, "$axis")

    @Test
    fun `the tool Z axis follows the pose of the chosen coordinate`() {
        try { Platform.startup { } } catch (e: IllegalStateException) { /* already started by another test */ }
        val robotInfo = find<RobotInfoController>()
        robotInfo.taskPose.setAll(10.0, 20.0, 30.0, 0.0, 0.0, 0.0)
        robotInfo.worldTaskPose.setAll(0.0, 0.0, 0.0, 90.0, 90.0, 45.0)
        near(listOf(0.0, 0.0, 1.0), robotInfo.getToolZAxis(TaskCoordinate.BASE))
        near(listOf(0.0, 1.0, 0.0), robotInfo.getToolZAxis(TaskCoordinate.WORLD))
        assertEquals(30.0, robotInfo.tcpPose.value.z)
        assertEquals("20.0", robotInfo.getPoseInfo(TaskCoordinate.BASE).y)
        // No pose has come from the controller yet, so there is no axis to read.
        assertNull(robotInfo.getAxisInfo())
    }
}
