/*
 * A function object that takes a BorderPane, and whose invoke makes no changes to that pane.
 */
package dra.smartcontroller.view.test

import javafx.scene.layout.BorderPane

private object TestingViewRootBuilder : (BorderPane) -> Unit{
    override fun invoke(pane: BorderPane) {

    }

}
