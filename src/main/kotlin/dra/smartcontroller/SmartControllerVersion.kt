/*
 * Reads the build version once from the configured version file and falls back to a fixed test
 * version when that file is missing. It also flags test versions by their prefix and compares two
 * versions numerically.
 */
package dra.smartcontroller

import dra.furcation.SmartController
import dra.furcation.configuration
import java.io.File
import kotlin.io.readText

object SmartControllerVersion {
    private const val TEST_VERSION_PREFIX = "test_version_"
    private const val DEFAULT_TEST_VERSION = "test_version_00000000"

    /**
     * Lazy, so the file is read on first access only; a missing file yields DEFAULT_TEST_VERSION,
     * which is also a test version.
     */
    val version: String by lazy {
        val file = File(configuration[SmartController.versionFile])
        when {
            file.exists() -> file.readText().trim()
            else -> DEFAULT_TEST_VERSION
        }
    }

    val isTestVersion: Boolean by lazy {
        version.startsWith(TEST_VERSION_PREFIX)
    }

    /**
     * Strips the prefix and compares the rest as integers, e.g. "test_version_00000120" vs
     * "test_version_00000099" gives 120 vs 99, a positive result; a non-numeric remainder throws
     * NumberFormatException.
     */
    fun compareTo(baseVersion: String, otherVersion: String) = baseVersion.replace(TEST_VERSION_PREFIX, "").toInt()
            .compareTo(otherVersion.replace(TEST_VERSION_PREFIX, "").toInt())
}
