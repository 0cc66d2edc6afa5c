/*
 * Declares the CSS class error-bg as a typed TornadoFX selector named warning.
 */
package dra.common.view

import tornadofx.Stylesheet
import tornadofx.cssclass

class ModbusStyles : Stylesheet() {
    companion object {
        val warning by cssclass("error-bg")
    }
}
