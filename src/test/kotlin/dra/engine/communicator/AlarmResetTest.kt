/*
 * Drives the alarm-reset state of RobotInfoController from reports sent by a DrcfStandIn
 * controller. The monitor runs in its own coroutine on the engine client while the test polls
 * alarmReset on the JavaFX thread. An alarm log moves the state to ALARM_OCCURRED, and SAFETY_STOP
 * followed by READY moves it to ALARM_RESET_COMPLETE.
 */
package dra.engine.communicator

import dra.drcf.client.packet.AlarmLog
import dra.drcf.client.packet.AlarmReset
import dra.drcf.client.packet.DeviceState
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.RobotState
import dra.engine.IoController
import javafx.application.Platform
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find

/** The tool-weight measurement completes only after an alarm was cleared: an alarm log opens it, the robot back in READY closes it. */
class AlarmResetTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @Test
    fun `an alarm from the controller is open until the robot reports READY again`() = runBlocking {
        try {
            // JavaFX can be started only once per JVM and throws IllegalStateException on a second
            // startup, so the catch keeps this test independent of the order tests run in.
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                val robotInfo = find<RobotInfoController>()
                // UNDISPATCHED starts monitor at once on this thread, up to its first suspension,
                // so it has begun before the reports below are sent.
                val monitoring = launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { robotInfo.monitor(client) }
                suspend fun waitFor(state: AlarmReset) = withTimeout(60000) {
                    while (withContext(Dispatchers.JavaFx) { robotInfo.alarmReset.value } != state) delay(20)
                }

                controller.report(AlarmLog(1, 2, 1019, "", "", ""))
                waitFor(AlarmReset.ALARM_OCCURRED)
                controller.report(DeviceState(RobotState.SAFETY_STOP.packetCode))
                controller.report(DeviceState(RobotState.READY.packetCode))
                waitFor(AlarmReset.ALARM_RESET_COMPLETE)
                withContext(Dispatchers.JavaFx) { assertEquals(RobotState.READY, robotInfo.robotStatus.value) }
                monitoring.cancel()
            } finally {
                client.disconnect()
            }
        }
    }
}
