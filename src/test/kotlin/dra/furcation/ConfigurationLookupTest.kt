package dra.furcation

import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import kotlin.test.Test
import kotlin.test.assertEquals

/**
 * The settings lookup order: a -D system property beats ./config.properties (read from the
 * working directory), which beats the built-in default. Keys carry the group prefix
 * ("SmartController.drcf.port"). `configuration` is built once per JVM
 * from the launch directory, so the lookup runs in a child JVM started in a temp directory.
 */
class ConfigurationLookupTest {

    @Test
    fun `system property overrides config file which overrides default`() {
        val workDir = Files.createTempDirectory("furcation-cwd").toFile()
        File(workDir, "config.properties").writeText("SmartController.drcf.port=2000\nSmartController.vision.port=30\n")

        val command = listOf(
            File(System.getProperty("java.home"), "bin/java").path,
            "-cp", System.getProperty("java.class.path"),
            "-DSmartController.drcf.port=3000",
            PrintConfiguration::class.java.name,
        )
        val process = ProcessBuilder(command).directory(workDir).redirectErrorStream(true)
            .apply { environment().keys.removeAll { it.startsWith("SMARTCONTROLLER_") } }
            .start()
        val output = process.inputStream.bufferedReader().readText()
        process.waitFor(60, TimeUnit.SECONDS)
        workDir.deleteRecursively()

        val values = output.lines().filter { it.startsWith("VALUE ") }
            .associate { it.removePrefix("VALUE ").substringBefore('=') to it.substringAfter('=') }
        assertEquals(
            mapOf("drcf.port" to "3000", "vision.port" to "30", "vision.jobCountMaximize" to "10"),
            values,
            output,
        )
    }
}

/** Run in the child JVM: prints the looked-up values of three plain keys. */
object PrintConfiguration {
    @JvmStatic
    fun main(args: Array<String>) {
        println("VALUE drcf.port=" + configuration[SmartController.drcf.port])
        println("VALUE vision.port=" + configuration[SmartController.vision.port])
        println("VALUE vision.jobCountMaximize=" + configuration[SmartController.vision.jobCountMaximize])
    }
}
