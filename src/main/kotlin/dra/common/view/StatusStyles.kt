/*
 * Declares the statusOn CSS class, named "g" in the stylesheet.
 */
package dra.common.view

import tornadofx.Stylesheet
import tornadofx.cssclass

class StatusStyles : Stylesheet() {
    companion object {
        val statusOn by cssclass("g")
    }
}
