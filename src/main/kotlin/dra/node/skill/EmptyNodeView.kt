/*
 * A node view whose root is an empty JavaFX group.
 */
package dra.node.skill

import dra.node.NodeView
import javafx.scene.Parent
import tornadofx.group

class EmptyNodeView : NodeView() {
    override val root: Parent = group()
}
