/*
 * Declares header CSS class selectors in a companion object, so code can reference them without a
 * stylesheet instance.
 */
package dra.common.view

import tornadofx.Stylesheet
import tornadofx.cssclass

class HeaderStyles : Stylesheet() {
    companion object {
        val home by cssclass()
        val wcm by cssclass()
        val tb by cssclass()
        val tw by cssclass()
        val status by cssclass()
        val jog by cssclass()
        val setting by cssclass()
    }
}
