/*
 * Drives the vision client Ervs: connecting, inserting, renaming, deleting and listing jobs,
 * setting a calibration, and failing without a connection. Each call returns an Either with the
 * result on its right side, read with right().get(). Tests that connect also disconnect at their
 * end.
 */
package dra.ervs

import dra.ervs.client.Ervs
import dra.ervs.client.ErvsSocketConnectException
import dra.ervs.client.ervsScopeWithoutException
import javafx.application.Platform
import kotlinx.coroutines.runBlocking
import org.funktionale.either.Either
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

/** The vision client's job list, through dra.ervs.client's own calls and the sensor stand-in. */
class ErvsJobListTest {
    /**
     * The FX toolkit is started once for the class. A second start in the same JVM throws
     * IllegalStateException, which is ignored.
     */
    companion object {
        @JvmStatic
        @BeforeAll
        fun startFx() {
            // connect() and disconnect() publish the connection state on the FX thread.
            try { Platform.startup {} } catch (e: IllegalStateException) { }
        }
    }

    @Test
    fun `jobs added, renamed and deleted come back in the job list`() = runBlocking {
        assertTrue(Ervs.connect("192.168.137.5", 20))
        // Clearing every job first makes the list exactly the two inserted here, in insertion
        // order.
        Ervs.deleteAllJobs()
        val first = Ervs.insertJob("first").right().get()
        val second = Ervs.insertJob("second").right().get()
        assertEquals(listOf("first", "second"), Ervs.getJobObjectList().right().get().map { it.name })

        assertEquals("renamed", Ervs.updateJob(second.id, "renamed").right().get().name)
        // deleteJob returns the id of the job it removed.
        assertEquals(first.id, Ervs.deleteJob(first.id).right().get())
        assertEquals(listOf(second.id to "renamed"), Ervs.getJobObjectList().right().get().map { it.id to it.name })
        Ervs.disconnect()
    }

    @Test
    fun `without a connection a call fails as a lost connection`() = runBlocking {
        Ervs.disconnect()
        // Called directly, the call throws ErvsSocketConnectException when there is no connection.
        assertFailsWith<ErvsSocketConnectException> { Ervs.getJobObjectList() }
        // Outside the throwing scope the same failure is returned as a Left.
        val result = ervsScopeWithoutException { Ervs.getJobObjectList() }
        assertTrue((result as Either.Left).l is ErvsSocketConnectException)
    }

    @Test
    fun `the calibration ID is returned once a calibration matrix is set`() = runBlocking {
        assertTrue(Ervs.connect("192.168.137.5", 20))
        // Setting the matrix returns Right(true) when it is accepted, after which getCalibrationId
        // answers Right(0).
        assertTrue(Ervs.standaloneSetMatrixCalibration(FloatArray(12) { 1f }).right().get())
        assertEquals(Either.right(0), Ervs.getCalibrationId())
        Ervs.disconnect()
    }
}
