package dra.smartcontroller.view.test

import javafx.scene.layout.BorderPane

/**
 * A singleton function value, passable wherever a (BorderPane) -> Unit is expected.
 */
object RootPaneInit : (BorderPane) -> Unit {
    override fun invoke(pane: BorderPane) {
        // The root pane needs no extra setup.
    }
}
