/*
 * Executes the picocli command object SmartControllerCommandLine in-process with given arguments.
 * The -h case compares the size of Loader's recorded flow before and after the run. The
 * clean-database case first makes a temporary working directory whose hashes file matches its one
 * listed file, so the file check passes. It then counts the tables left in the public schema and
 * reads Loader's current step.
 */
package dra.smartcontroller

import dra.engine.database.ctx
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.file.Files
import org.apache.commons.codec.digest.DigestUtils
import picocli.CommandLine
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/**
 * The command line the program starts from: -h only prints the usage, and clean-database empties
 * the database and ends the boot there (no application is launched). Needs the test database.
 */
class SmartControllerCommandLineTest {

    @Test
    fun `-h prints the usage and runs no boot step`() {
        val steps = Loader.initializedFlow.size
        val out = StringWriter()
        // Exit code 0 and the subcommand name in the captured usage show that help was printed.
        assertEquals(0, CommandLine(SmartControllerCommandLine).setOut(PrintWriter(out)).execute("-h"))
        assertTrue("clean-database" in out.toString())
        assertEquals(steps, Loader.initializedFlow.size)
    }

    @Test
    fun `clean-database empties the database and stops the boot at COMMANDLINE`() {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        migrateDatabase()
        // The file-forgery check comes first: give it one untouched listed file.
        val dir = Files.createTempDirectory("command-line").toFile()
        File(dir, "lib").mkdir()
        val guarded = File(dir, "config.properties").apply { writeText("x=1\n") }
        val hashs = File(dir, "hashs.json").apply {
            writeText("""{"${guarded.absolutePath}": "${DigestUtils.md5Hex(guarded.readBytes())}"}""")
        }
        System.setProperty("SmartController.hashsFile", hashs.absolutePath)
        val userDir = System.getProperty("user.dir")
        System.setProperty("user.dir", dir.absolutePath)
        try {
            CommandLine(SmartControllerCommandLine).execute("clean-database")
            // The sum is 0 only when no table is left in any schema named public.
            assertEquals(0, ctx.meta().getSchemas("public").sumOf { it.tables.size })
            assertEquals(Loader.STEP.COMMANDLINE, Loader.currentStep())
        } finally {
            // Restoring user.dir and migrating again leaves later tests a current database even
            // when an assertion failed.
            System.setProperty("user.dir", userDir)
            System.clearProperty("SmartController.hashsFile")
            migrateDatabase()
            dir.deleteRecursively()
        }
    }
}
