/*
 * Builds a style lambda that, when applied, disables this field and gives it a white background
 * with dark text.
 */
package dra.node.system

import javafx.scene.control.TextField
import tornadofx.InlineCss
import tornadofx.c

fun TextField.fieldDisabledStyle(): (InlineCss) -> Unit = {
    isDisable = true
    it.backgroundColor += c("fff")
    it.textFill = c("#2f2f2f")
}
