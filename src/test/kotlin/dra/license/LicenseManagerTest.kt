package dra.license

import dra.engine.communicator.RobotInfoController
import javafx.application.Platform
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import tornadofx.find
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

/**
 * The licence rules with no licence chip: the engineJava library is not loaded here, so nothing
 * may pass the check.
 */
class LicenseManagerTest {
    companion object {
        @JvmStatic
        @BeforeAll
        fun setUp() {
            // ./config.properties lets a developer machine skip the licence library; here the
            // program runs as on a robot whose chip cannot be reached.
            System.setProperty(SKIP_LIBRARY, "false")
            // refresh() hands the new key to the controller on the FX thread.
            try { Platform.startup {} } catch (e: IllegalStateException) { }
        }

        @JvmStatic
        @AfterAll
        fun tearDown() {
            System.clearProperty(SKIP_LIBRARY)
        }

        private const val SKIP_LIBRARY = "SmartController.ignoreLoadOmniSmartLibrary"
    }

    @Test
    fun `a bare key is cut into blocks of five, the last one shorter`() {
        val key = "ABCDEFGHIJKLMNOPQRSTUVWXYZ01234567"
        assertEquals(listOf("ABCDE", "FGHIJ", "KLMNO", "PQRST", "UVWXY", "Z0123", "4567"), LicenseManager.licenseList(key))
        // A key written with hyphens is split at them, and text after ':' is dropped.
        assertEquals(listOf("ABCDE", "FGHIJ"), LicenseManager.licenseList("ABCDE-FGHIJ:note"))
    }

    @Test
    fun `a key of the wrong size ends as an invalid licence with no function on`() {
        find<RobotInfoController>().responseLicense.value = "ABCDE-FGHIJ"
        // The size check throws LicenseSizeException, which decrypt() turns into InvalidLicenseException.
        assertFailsWith<InvalidLicenseException> { LicenseManager.refresh("ABCDE-FGHIJ") }
        assertEquals(LicensingFunction(), LicenseManager.licensingFunction())
    }

    @Test
    fun `without the licence library valid() lets no key through`() {
        // The chip is asked first; with no engineJava library the call cannot be made.
        assertFailsWith<UnsatisfiedLinkError> { LicenseManager.valid("ABCDEFGHIJKLMNOPQRSTUVWXYZ01234567") }
    }
}
