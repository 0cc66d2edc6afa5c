/*
 * Runs InitProcess.beforeInitPacket against the test database and then reads back the stored
 * workcell items and I/O settings. Before the step, each case sets RobotInfoController's
 * initWorkcellItems to what it stored. setUp starts the FX toolkit and ignores the exception it
 * throws when already running. It then points the database at the test instance through system
 * properties and rebuilds the schema, so no case sees another's items or settings.
 */
package dra.smartcontroller

import dra.drcf.client.packet.NormalIoOutput
import dra.drcf.client.packet.SafetyIoOutput
import dra.dsl.workcell.SafetyIoInit
import dra.dsl.workcell.static_.HomePosition
import dra.dsl.workcell.static_.peripherals.welding.Torch
import dra.dsl.workcell.static_.robot.SystemVariables
import dra.dsl.workcell.static_.robot.robot.NormalIo
import dra.dsl.workcell.static_.robot.robot.Nudge
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.dsl.workcell.static_.robot.robot.WorldCoordinate
import dra.engine.EngineWorkcellManager
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.engine.repository.NormalIoRepository
import dra.engine.repository.SafetyRepository
import java.util.concurrent.CountDownLatch
import javafx.application.Platform
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.BeforeEach
import tornadofx.find
import kotlin.test.Test
import kotlin.test.assertEquals

/** The boot's first workcell step: default robot items on an empty database; stored Safety and Normal I/O get their ports reassigned; a torch stays. */
class InitProcessTest {
    @BeforeEach
    fun setUp() {
        try { Platform.startup {} } catch (e: IllegalStateException) { }
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        // The order is needed: init opens the connection, clean drops every object, and migrate
        // rebuilds the schema, so each case starts empty but current.
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // With safety reset set, the step ends after the items, before any request to the controller.
        ClientManager.safetyResetProperty.set(true)
    }

    @Test
    fun `an empty database gets one of each default robot item`() = runBlocking {
        // The empty list matches the cleaned database, which holds no workcell items.
        find<RobotInfoController>().initWorkcellItems = emptyList()
        InitProcess.beforeInitPacket()
        val items = EngineWorkcellManager().all()
        // The count is checked per type, so a missing default and a duplicate both fail. The type
        // is given as the assertion message.
        for (type in listOf(HomePosition::class, WorldCoordinate::class, SafetyIo::class, NormalIo::class, SystemVariables::class, Nudge::class))
            assertEquals(1, items.count { type.isInstance(it) }, "$type")
    }

    @Test
    fun `a stored welding torch stays`() = runBlocking {
        val torch = Torch(name = "Torch", enable = true)
        EngineWorkcellManager().add(torch)
        // The same stored torch is handed to the step, so the check compares ids: exactly that
        // torch must remain.
        find<RobotInfoController>().initWorkcellItems = listOf(torch)
        InitProcess.beforeInitPacket()
        assertEquals(listOf(torch.id), EngineWorkcellManager().all().filterIsInstance<Torch>().map { it.id })
    }

    @Test
    fun `with both I-O items stored, a status output leaves the safety slot for its two normal ports`() = runBlocking {
        val manager = EngineWorkcellManager()
        // Safety output slot 2 (0-based 1) holds Task Operating, which moves to normal output ports 3 and 4.
        SafetyRepository.updateSafetyIoConfig(SafetyRepository.safetyIoConfig().apply { outputFunction2 = SafetyIoOutput.TASK_OPERATING })
        val safety = SafetyIo(name = "Safety I/O", safetyIo = SafetyIoInit(outputFunction2 = SafetyIoOutput.TASK_OPERATING))
        val normal = NormalIo(name = "Normal I/O")
        manager.add(safety)
        manager.add(normal)
        find<RobotInfoController>().initWorkcellItems = listOf(safety, normal)

        InitProcess.beforeInitPacket()
        // The item update is queued on the FX thread: wait for it.
        CountDownLatch(1).also { latch -> Platform.runLater { latch.countDown() } }.await()

        // Three places are checked: the stored safety config clears slot 2, both normal output
        // rows of type 2 at ports 3 and 4 hold Task Operating by name, and the stored SafetyIo
        // item also shows slot 2 unused.
        assertEquals(SafetyIoOutput.NOT_USED, SafetyRepository.safetyIoConfig().outputFunction2)
        assertEquals(listOf(NormalIoOutput.TASK_OPERATING.name, NormalIoOutput.TASK_OPERATING.name),
            NormalIoRepository.normalIoConfig().filter { it.type == 2 && it.port in 3..4 }.map { it.function })
        assertEquals(SafetyIoOutput.NOT_USED, manager.all().filterIsInstance<SafetyIo>().single().safetyIo.outputFunction2)
    }
}
