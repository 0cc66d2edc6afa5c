/*
 * Builds a titled panel that holds one section view per (title, skills) pair, added after the FXML
 * content in list order. A single row-view flag, flipped by the view-type button, is shared as a
 * read-only binding, so one press switches every section at once.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.common.view.fxml2
import dra.fx.flip
import dra.fx.view.BaseFragment
import dra.node.Node
import dra.node.Tree

import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.layout.Pane

import tornadofx.action
import tornadofx.plusAssign
import tornadofx.toBinding

/**
 * A named group of skill sections.
 */
abstract class TaskBuilderEditSkillGroup(name: String,
                                         sections: List<Pair<String?, List<Pair<() -> Node, String>>>>,
                                         onAdd: suspend (Tree) -> Unit,
                                         commandPane: Pane) : BaseFragment() {

    override val root: Parent by fxml2("/fxml/taskbuilder/dra.smartcontroller.view.taskBuilder.TaskBuilderEditSkillGroup.fxml")

    private val fxName: Label by fxid()
    private val fxViewType: Button by fxid()

    abstract val order: Int

    /**
     * Starts true; sections only observe it, and the button is its sole writer here.
     */
    private val viewRows = SimpleBooleanProperty(true)

    init {
        // Set name.
        fxName.text = name

        fxViewType.action {
            viewRows.flip()
        }

        // Titles may be null; each section receives the same onAdd and commandPane.
        sections.forEach { (name, skills) ->
            root += TaskBuilderEditSkillSection(name,
                    skills,
                    viewRows.toBinding(),
                    onAdd,
                    commandPane)
        }
    }
}
