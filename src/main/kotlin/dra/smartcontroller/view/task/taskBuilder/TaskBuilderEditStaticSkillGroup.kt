/*
 * Passes its name, sections, add callback and command pane to TaskBuilderEditSkillGroup unchanged
 * and adds only a fixed order value.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.node.Node
import dra.node.Tree
import javafx.scene.layout.Pane

/**
 * The order is set once at construction, and being final it cannot be overridden further down.
 */
class TaskBuilderEditStaticSkillGroup(
    final override val order: Int,
    name: String,
    sections: List<Pair<String, List<Pair<() -> Node, String>>>>,
    onAdd: suspend (value: Tree) -> Unit,
    commandPane: Pane
) : TaskBuilderEditSkillGroup(
    name,
    sections,
    onAdd,
    commandPane
) {
}
