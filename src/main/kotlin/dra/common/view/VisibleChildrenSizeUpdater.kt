/*
 * Counts the children whose visible property is true and writes that number into the shared
 * integer property; four children with one hidden give 3.
 */
package dra.common.view

import javafx.beans.property.SimpleIntegerProperty
import javafx.collections.ObservableList
import javafx.scene.Node

class VisibleChildrenSizeUpdater(private val visibleChildrenSize: SimpleIntegerProperty, private val children: ObservableList<Node>) : () -> Unit {
    override fun invoke() {
        children
            .filter { it.visibleProperty().value }
            .size
            .let { visibleChildrenSize.value = it }
    }
}
