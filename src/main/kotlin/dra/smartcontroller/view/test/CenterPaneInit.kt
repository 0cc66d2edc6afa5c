/*
 * Adds a vbox to the given BorderPane and hands that vbox to VboxContentInit to build its
 * contents.
 */
package dra.smartcontroller.view.test

import javafx.scene.layout.BorderPane
import tornadofx.vbox

class CenterPaneInit(val view: ErvsTestingView) : (BorderPane) -> Unit {
    override fun invoke(center: BorderPane) {
        center.apply {
            vbox {
                VboxContentInit(
                    this@CenterPaneInit
                ).invoke(this)
            }
        }
    }
}
