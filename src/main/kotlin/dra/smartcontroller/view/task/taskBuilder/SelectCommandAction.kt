/*
 * A no-argument action that, when run, gives the node factory, add callback and name to the
 * section's onSelect.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.node.Node
import dra.node.Tree
import javafx.scene.layout.Pane

internal class SelectCommandAction (private val cls: () -> Node, private val name: String, private val section: TaskBuilderEditSkillSection, private val commandPane: Pane,
    private val onAdd: (suspend (Tree) -> Unit)
) : () -> Unit {
    override fun invoke() {
        section.onSelect(cls, onAdd, name)
    }
}
