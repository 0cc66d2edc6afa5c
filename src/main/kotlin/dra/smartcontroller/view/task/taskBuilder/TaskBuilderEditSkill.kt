/*
 * Builds one selectable skill card from FXML: icon classes from the code and node type, the name,
 * a select button that calls back, and an info button that opens help.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.common.view.fxml2
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.node.Node
import dra.node.advanced.VisionNode
import dra.node.skill.SkillNode

import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.layout.Pane

import tornadofx.action
import tornadofx.addClass
import tornadofx.hide

class TaskBuilderEditSkill(node: Node,
                           name: String,
                           iconCode: String,
                           commandPane: Pane,
                           onClick: () -> Unit) : BaseFragment() {

    override val root: Parent by fxml2("/fxml/taskbuilder/dra.smartcontroller.view.taskBuilder.TaskBuilderEditSkill.fxml")

    private val fxIcon: Pane by fxid()
    private val fxName: Label by fxid()
    private val fxSelect: Button by fxid()
    private val fxInfo: Button by fxid()

    init {
        // Add CSS icon class.
        fxIcon.addClass(iconCode)
        // Vision nodes get the status-7 class, and all other nodes get status-2.
        if (node is VisionNode) {
            fxIcon.addClass("status-7")
        } else {
            fxIcon.addClass("status-2")
        }

        // Set name.
        fxName.text = name

        fxSelect.touchArm()
        // Each press runs onClick; nothing else happens here on selection.
        fxSelect.action {
            onClick()
        }

        // Skill nodes hide the info button, though its help popup is still attached below.
        if (node is SkillNode) {
            fxInfo.hide()
        }
        // Help lookup uses the name without its parenthesized suffix.
        val splitName = name.split(" (")[0]
        // For example, "Move (fast)" looks up help under "Move"; a name without " (" is used
        // whole.
        fxInfo.helpPopup(commandPane, splitName, HelpRepository.tb(splitName))
    }
}
