/*
 * Checks that FX.importStyleSheets adds the classpath stylesheets whose names start with a
 * three-digit number, such as 000-base.css, to FX.stylesheets while leaving others like
 * keyboard.css out; the list itself is the failure message.
 */
package dra.fx

import tornadofx.FX
import kotlin.test.Test
import kotlin.test.assertTrue

class ImportStyleSheetsTest {
    @Test
    fun `the numbered stylesheets on the classpath are imported`() {
        FX.importStyleSheets()
        assertTrue(FX.stylesheets.any { it.endsWith("/css/000-base.css") }, FX.stylesheets.toString())
        assertTrue(FX.stylesheets.none { it.endsWith("/static/css/keyboard.css") }, "only NNN-*.css files are imported")
    }
}
