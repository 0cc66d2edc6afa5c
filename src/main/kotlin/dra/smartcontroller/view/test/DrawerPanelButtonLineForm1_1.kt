/*
 * Reads the children of the stored HBox directly and returns true while the box holds at least one
 * node.
 */
package dra.smartcontroller.view.test

import javafx.collections.ObservableList
import javafx.scene.Node
import javafx.scene.layout.HBox

class DrawerPanelButtonLineForm1_1(private val box: HBox) : (ObservableList<Node>) -> Boolean {
    override fun invoke(booleanBinding: ObservableList<Node>) = !box.children.isEmpty()

}
