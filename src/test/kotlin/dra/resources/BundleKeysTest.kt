package dra.resources

import java.io.File
import java.util.Locale
import java.util.Properties
import java.util.ResourceBundle
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import tornadofx.FXResourceBundleControl

/**
 * Every message key the sources read must resolve in the shipped bundles, loaded the way
 * the program loads them: message/message through TornadoFX's UTF-8 control, message/core and
 * message/sc as java.util.Properties XML (core first, then sc).
 */
class BundleKeysTest {

    private val sources: List<String> = listOf("src/main/kotlin", "src/main/java")
        .flatMap { File(System.getProperty("user.dir"), it).walk().filter { f -> f.extension == "kt" || f.extension == "java" } }
        .map { it.readText() }

    private fun keys(vararg patterns: String): Set<String> =
        patterns.flatMap { p -> sources.flatMap { s -> Regex(p).findAll(s).map { it.groupValues[1] } } }.toSet()

    /** messages["K"] / messages.get("K"), NameCode("K") codes, and literals shaped like message codes (W_TP_00010_01). */
    private val messageKeys = keys(
        """messages(?:\[|\.get\(|\.getString\()\s*"([^"$\\]+)"""",
        """NameCode\(\s*(?:\w+\s*=\s*)?"([A-Z][A-Z0-9]*(?:_[A-Z0-9]+)+)"""",
        """"([A-Z]_[A-Z]{2,3}_\d{4,5}(?:_\d{2})?)"""",
    )

    /** template["K"] / template.get("K"), and MSG_..._nnn literals handed on to template (not read from messages). */
    private val templateKeys = keys("""template(?:\[|\.get\()\s*"([^"$\\]+)"""") +
        (keys(""""(MSG_[A-Z_]+_\d{3})"""") - keys("""messages(?:\[|\.get\(|\.getString\()\s*"([^"$\\]+)""""))

    private fun xml(name: String) = Properties().apply { BundleKeysTest::class.java.getResourceAsStream("/message/$name.xml")!!.use { loadFromXML(it) } }

    @Test
    fun `every key the code reads resolves in its bundle`() {
        assertTrue(messageKeys.size > 1000 && templateKeys.size > 400, "key scan found too few keys")
        val messages = ResourceBundle.getBundle("message/message", Locale.ROOT, FXResourceBundleControl)
        assertEquals(emptyList(), messageKeys.filterNot { messages.keySet().contains(it) }.sorted(), "missing in message/message.properties")
        val core = xml("core")
        val sc = xml("sc")
        assertEquals(emptyList(), templateKeys.filterNot { core.containsKey(it) || sc.containsKey(it) }.sorted(), "missing in message/core.xml or sc.xml")
    }
}
