package dra.smartcontroller.view.task.taskBuilder

import dra.node.Node
import dra.node.Tree

import javafx.scene.layout.Pane

/**
 * The group of dynamic skills.
 */
class TaskBuilderEditDynamicSkillGroup(override val order: Int,
                                       name: String,
                                       sections: List<Pair<String, List<Pair<() -> Node, String>>>>,
                                       onAdd: suspend (Tree) -> Unit,
                                       commandPane: Pane):
        TaskBuilderEditSkillGroup(name, sections, onAdd, commandPane) {
}
