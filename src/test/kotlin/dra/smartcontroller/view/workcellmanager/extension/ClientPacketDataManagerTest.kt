/*
 * Connects the engine's client to a DrcfStandIn controller and checks the collision mute zone
 * packets sent as cuboid items are added and removed. The database is cleaned and migrated before
 * each test. nth waits for the n-th mute zone packet DrcfStandIn has received, so the test reads
 * packets 0, 1 and 2 in send order: one stored zone, two, then one again after the second is
 * removed.
 */
package dra.smartcontroller.view.workcellmanager.extension

import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.Point3d
import dra.drcf.client.packet.SetCollisionDetectionMuteZone
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneCuboid
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find

/** Runs against the test database that .ci/start-postgres prepares, and the controller stand-in. */
class ClientPacketDataManagerTest {
    /**
     * Firmware version reply that DrcfStandIn is built with.
     */
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @BeforeTest
    fun connect() {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
    }

    /**
     * Polls every 10 ms, reading DrcfStandIn's received list under its monitor, until the n-th
     * packet of this type (0-based) exists; gives up after 60 seconds.
     */
    private suspend fun DrcfStandIn.nth(n: Int): SetCollisionDetectionMuteZone = withTimeout(60000) {
        var p: SetCollisionDetectionMuteZone? = null
        while (p == null) { delay(10); p = synchronized(received) { received.filterIsInstance<SetCollisionDetectionMuteZone>().getOrNull(n) } }
        p
    }

    @Test
    fun `a mute zone cuboid taught by two corners is sent min-max, and once the item is deleted the zones sent are as before`() = runBlocking {
        DrcfStandIn(0, firmware).use { controller ->
            val io = find<IoController>()
            val client = io.engine.client
            try {
                // connect must succeed before any packet can be sent.
                assertTrue(client.connect("127.0.0.1", controller.port))
                val wcm = io.engine.workCellManager
                val other = CollisionDetectionMuteZoneCuboid(name = "Fixture", enable = true, sensitivityValue = "0",
                    pose1 = PosePoint("0", "0", "0"), pose2 = PosePoint("1", "1", "1"))
                assertTrue(wcm.add(other))
                assertTrue(ClientManager.buildSingleSetCollisionDetectionMuteZone(other, true))
                // The packet holds a single data block; its flags and zones are kept as the
                // baseline for the end.
                val before = controller.nth(0).data.single()

                // corners taught in no particular order
                val zone = CollisionDetectionMuteZoneCuboid(name = "Press", coordinate = WorkcellCoordinate.WORLD,
                    sensitivityUse = true, sensitivityValue = "12.5", safetyIo = 3,
                    pose1 = PosePoint("10", "0", "5"), pose2 = PosePoint("0", "20", "-5"))
                assertTrue(wcm.add(zone))
                assertTrue(ClientManager.buildSingleSetCollisionDetectionMuteZone(zone, true))
                val added = controller.nth(1).data.single()
                // With two zones stored, the first two availability flags are both 1.
                assertEquals(listOf<Short>(1, 1), added.availables.take(2))
                // Zone names sit in a field padded with NUL characters, which are trimmed before
                // comparing.
                val sent = added.zones.single { it.name.trimEnd('\u0000') == "Press" }
                assertEquals(1.toShort(), sent.mode)
                assertEquals(3.toShort(), sent.safetyIoNo)
                // The sensitivity string "12.5" arrives as the float 12.5.
                assertEquals(12.5f, sent.collisionSensitivity)
                assertEquals(WorkcellCoordinate.WORLD.packetCode, sent.coordinate)
                assertEquals(2.toShort(), sent.objectType)
                val cuboid = client.definitionJar.toByteList(SetCollisionDetectionMuteZone.Region.Cuboid::class,
                    SetCollisionDetectionMuteZone.Region.Cuboid(Point3d(0f, 0f, -5f), Point3d(10f, 20f, 5f)))
                // The encoded cuboid is padded with zero bytes to the 100-byte object data field.
                assertEquals(cuboid + List(100 - cuboid.size) { 0.toByte() }, sent.objectData)

                assertTrue(wcm.remove(zone))
                // Sent again through the remaining zone; this packet must match the first in
                // flags, names and object data.
                assertTrue(ClientManager.buildSingleSetCollisionDetectionMuteZone(other, true))
                val after = controller.nth(2).data.single()
                assertEquals(before.availables, after.availables)
                assertEquals(before.zones.map { it.name to it.objectData }, after.zones.map { it.name to it.objectData })
                // Only Fixture remains stored.
                assertEquals(listOf(other), wcm.all())
            } finally {
                // Disconnect in finally so a failed assertion still closes the client before use
                // closes DrcfStandIn.
                client.disconnect()
            }
        }
    }
}
