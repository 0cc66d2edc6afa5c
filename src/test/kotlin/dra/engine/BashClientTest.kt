/*
 * Checks that BashClient finishes a command whose output exceeds the pipe buffer, and fails the
 * test after 60 seconds rather than hanging.
 */
package dra.engine

import java.time.Duration
import org.junit.jupiter.api.assertTimeoutPreemptively
import kotlin.test.Test

class BashClientTest {
    @Test
    fun `a command that writes more than the pipe holds runs to its end`() {
        assertTimeoutPreemptively(Duration.ofSeconds(60)) {
            BashClient().bash(Exception::class) { arrayOf("sh", "-c", "head -c 300000 /dev/zero") }
        }
    }
}
