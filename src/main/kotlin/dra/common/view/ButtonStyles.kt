/*
 * Declares the on and off CSS classes as a TornadoFX stylesheet.
 */
package dra.common.view

import tornadofx.Stylesheet
import tornadofx.cssclass

class ButtonStyles : Stylesheet() {
    companion object {
        val on by cssclass()
        val off by cssclass()
    }
}
