package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration

import dra.drcf.client.packet.DeleteSafetyAreaIntegration
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.Point3d
import dra.drcf.client.packet.SetSafetyAreaIntegration
import dra.drcf.client.packet.SetSafetyAreaIntegration.SafetyAreaProperty
import dra.drcf.client.packet.SetSafetyAreaIntegration.SafetyAreaShape
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Joint
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.JointAngleLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SpaceLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.ValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting.SpaceLimitingCuboid
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find

class PacketTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /**
     * reified lets filterIsInstance<T> pick the packet type. withTimeout throws after 60 s if no
     * packet arrives.
     */
    private suspend inline fun <reified T> DrcfStandIn.first(): T = withTimeout(60000) {
        var p: T? = null
        // Polls every 10 ms and reads received while holding its monitor. It returns the earliest
        // matching packet, so a later call for the same type returns that same packet again.
        while (p == null) { delay(10); p = synchronized(received) { received.filterIsInstance<T>().firstOrNull() } }
        p
    }

    @Test
    fun `a space-limiting cuboid taught by two corners goes to the controller as its lower and upper corner, and is deleted by the same id`() = runBlocking {
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                // corners taught in no particular order
                val zone = SpaceLimitingCuboid(
                    name = "Cell wall", coordinate = WorkcellCoordinate.WORLD, zoneMargin = "2.5",
                    pose1 = PosePoint("10", "0", "5", "0", "0", "0"), pose2 = PosePoint("0", "20", "1", "0", "0", "0"),
                    validSpace = ValidSpace.INSIDE,
                    jointAngleLimits = Joint.values().map { JointAngleLimit(it != Joint.J6, it, "-90", "90") })

                // true sends the zone; the same call with false, further down, deletes it.
                assertTrue(ClientManager.buildSafetyAreaIntegration(zone, true))
                val sent = controller.first<SetSafetyAreaIntegration>().data.single()
                // The packet carries only the first 31 characters of the 36-character UUID string.
                // The fixed-size field is padded with NUL characters, which are trimmed before the
                // comparison.
                assertEquals(zone.id.toString().substring(0, 31), sent.zoneId.trimEnd('\u0000'))
                assertEquals("Cell wall", sent.zoneName.trimEnd('\u0000'))
                assertEquals(0.toShort(), sent.safetyAreaType)            // space limiting
                assertEquals(2.toShort(), sent.shapeType)                 // cuboid
                assertEquals(WorkcellCoordinate.WORLD.packetCode, sent.coordinate)
                // The margin string "2.5" arrives as the float 2.5f.
                assertEquals(2.5f, sent.zoneMargin)
                assertEquals(ValidSpace.INSIDE.packetCode, sent.validSpace)
                // The corners are taken per axis from pose1 (10,0,5) and pose2 (0,20,1). The lower
                // corner is the minimum on each axis, (0,0,1), and the upper corner is the
                // maximum, (10,20,5).
                val expected = client.definitionJar.toByteList(SafetyAreaShape::class,
                    SafetyAreaShape.Cuboid(Point3d(0f, 0f, 1f), Point3d(10f, 20f, 5f)))
                // The shape field is 120 bytes: the encoded cuboid followed by zero bytes.
                assertEquals(expected + List(120 - expected.size) { 0.toByte() }, sent.safetyAreaShape)
                // The expected property holds the ROBOT space limit, the joint flags, −90 and 90
                // for all six joints, and unused I/O ports. It is zero-padded to 200 bytes.
                val property = client.definitionJar.toByteList(SafetyAreaProperty::class, SafetyAreaProperty.SpaceLimitingZone(
                    SpaceLimit.ROBOT.packetCode, listOf<Short>(1, 1, 1, 1, 1, 0), List(6) { -90f }, List(6) { 90f },
                    SafetyIoInputPort.NOT_USED.packetCode, SafetyIoOutputPort.NOT_USED.packetCode))
                assertEquals(property + List(200 - property.size) { 0.toByte() }, sent.safetyAreaProperty)

                assertTrue(ClientManager.buildSafetyAreaIntegration(zone, false))
                // The delete packet's name must equal the untrimmed id field of the sent zone,
                // padding included.
                assertEquals(sent.zoneId, controller.first<DeleteSafetyAreaIntegration>().data.single().name)
            } finally {
                // Disconnecting in finally means a failed assertion still closes the client, which
                // find hands out again to later tests.
                client.disconnect()
            }
        }
    }
}
