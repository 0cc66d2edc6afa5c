/*
 * Sets up a command button as a 42-by-42 icon tile, using the icon code as one of its style
 * classes. Clicking it passes the node factory, add callback and name to the section's onSelect.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.node.Node
import dra.node.Tree
import javafx.scene.control.Button
import javafx.scene.layout.Pane
import tornadofx.action
import tornadofx.addClass

internal class CommandButtonInit (private val iconCode: String, private val cls: () -> Node, private val name: String, private val section: TaskBuilderEditSkillSection, private val commandPane: Pane,
    private val onAdd: (suspend (Tree) -> Unit)
) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.addClass("item", "icon", iconCode, "status-2")
        // Turning off mnemonic parsing keeps an underscore in the button text from being read as a
        // keyboard shortcut marker.
        button.isMnemonicParsing = false
        button.prefHeight = 42.0
        button.prefWidth = 42.0
        button.action {
            section.onSelect(cls, onAdd, name)
        }
    }
}
