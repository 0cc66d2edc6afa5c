/*
 * Switches between a loading pane and a contents pane around a block; execute leaves the loading
 * pane showing until afterExecute is called separately.
 */
package dra.fx.view

import javafx.scene.layout.AnchorPane
import tornadofx.hide
import tornadofx.show

abstract class PreloaderBaseView : BaseView() {
    abstract val loading: AnchorPane
    abstract val contents: AnchorPane

    fun executeWith(block: () -> Unit) {
        beforeExecute()
        // If block throws, afterExecute never runs and the loading pane stays visible.
        block()
        afterExecute()
    }

    fun execute(block: () -> Unit) {
        beforeExecute()
        block()
    }

    fun beforeExecute() {
        loading.show()
        contents.hide()
    }

    fun afterExecute() {
        contents.show()
        loading.hide()
    }
}
