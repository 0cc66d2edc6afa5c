/*
 * Recommended-skill group that allows untitled sections; it adds only a caller-given order to the
 * shared group view.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.node.Node
import dra.node.Tree

import javafx.scene.layout.Pane

/**
 * All other arguments pass unchanged to the parent constructor.
 */
class TaskBuilderEditRecommendedSkillGroup(override val order: Int,
                                           name: String,
                                           sections: List<Pair<String?, List<Pair<() -> Node, String>>>>,
                                           onAdd: suspend (Tree) -> Unit,
                                           commandPane: Pane):
        TaskBuilderEditSkillGroup(name, sections, onAdd, commandPane) {
}
