/*
 * Stores five safety general configs for the robot model ClientManager currently holds. It then
 * checks that SafetyTcpRobotModel().tcpRobotLimitsInitialize builds its TcpRobotLimit from those
 * rows. Before each test the test database is set up, cleaned and migrated.
 */
package dra.smartcontroller.view.workcellmanager.items.model

import dra.dsl.workcell.TcpRobotLimit
import dra.engine.communicator.ClientManager
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.database.jooq.tables.pojos.SafetyGeneralConfig
import dra.engine.database.migrateDatabase
import dra.engine.repository.SafetyRepository
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals

/** Runs against the test database that .ci/start-postgres prepares. */
class SafetyTcpRobotModelTest {
    @BeforeTest
    fun connect() {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
    }

    @Test
    fun `the initial TCP limits of the robot limits item are the stored safety config of the connected model, collision with its normal value only`() {
        // No controller is connected here, so the model is whatever value robotModel already
        // holds; the configs are stored under that same value.
        val model = ClientManager.robotModel.value
        // Each config carries two string values. The pairs are chosen to differ, so a swapped
        // field shows up in the comparison.
        SafetyRepository.updateSafetyGeneralConfigs(listOf(
            SafetyGeneralConfig(model, SafetyGeneralType.FORCE, "150", "120"),
            SafetyGeneralConfig(model, SafetyGeneralType.POWER, "80", "60"),
            SafetyGeneralConfig(model, SafetyGeneralType.SPEED, "1500", "250"),
            SafetyGeneralConfig(model, SafetyGeneralType.MOMENTUM, "25", "10"),
            SafetyGeneralConfig(model, SafetyGeneralType.COLLISION, "40", "5")))

        // The expected order is force 150/120, power 80/60, speed 1500/250 and momentum 25/10,
        // followed by collision's first value 40 only. Collision's second value, 5, appears
        // nowhere. The stored strings come back as Doubles.
        assertEquals(TcpRobotLimit(150.0, 120.0, 80.0, 60.0, 1500.0, 250.0, 25.0, 10.0, 40.0),
            SafetyTcpRobotModel().tcpRobotLimitsInitialize())
    }
}
