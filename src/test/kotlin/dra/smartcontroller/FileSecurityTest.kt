package dra.smartcontroller

import java.io.File
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import org.apache.commons.codec.digest.DigestUtils

/**
 * The boot's file-forgery check (step COMMANDLINE): a file listed in the hashes file must keep its
 * MD5 sum, and a missing listed file fails too. Runs on Linux, where the check is made.
 */
class FileSecurityTest {

    @Test
    fun `allCheck passes for untouched files and fails once a listed file is changed or removed`() {
        val dir = Files.createTempDirectory("file-security").toFile()
        File(dir, "lib").mkdir() // no dra-*.jar in it: no jar signature to check
        val guarded = File(dir, "config.properties").apply { writeText("SmartController.drcf.ip=127.0.0.1\n") }
        val hashs = File(dir, "hashs.json").apply {
            writeText("""{"${guarded.absolutePath}": "${DigestUtils.md5Hex(guarded.readBytes())}"}""")
        }
        System.setProperty("SmartController.hashsFile", hashs.absolutePath)
        val userDir = System.getProperty("user.dir")
        System.setProperty("user.dir", dir.absolutePath)
        try {
            assertTrue(FileSecurity.allCheck())
        } finally {
            System.setProperty("user.dir", userDir)
        }

        guarded.appendText("SmartController.developMode=true\n")
        assertFalse(FileSecurity.allCheck())

        guarded.delete()
        assertFalse(FileSecurity.allCheck())
        System.clearProperty("SmartController.hashsFile")
        dir.deleteRecursively()
    }
}
