package dra.furcation

import javafx.beans.property.SimpleBooleanProperty
import kotlin.test.Test
import kotlin.test.assertEquals

/** start()/stop() of a job flag, as the update and restore screens run them. */
class ExtensionKtTest {
    @Test
    fun `a job started again soon after a stop is not timed out by the stopped job's watcher`() {
        val working = SimpleBooleanProperty(false)
        var timedOut = 0
        working.start(1500) { timedOut++ }
        Thread.sleep(600) // within the first watcher's 1 s sleep
        working.stop()
        working.start(5000) {}
        Thread.sleep(1900) // past the first job's 1.5 s timeout
        assertEquals(0 to true, timedOut to working.value)
        working.stop()
    }
}
