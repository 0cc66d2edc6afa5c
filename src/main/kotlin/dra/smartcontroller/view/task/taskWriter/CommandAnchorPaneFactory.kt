/*
 * Builds a fixed-size row for one command, holding a command button and an info button, inside the
 * owning edit view. Pressing the command button creates a node of the given class. The owner then
 * gets the first chance to handle the label as a welding motion command. Otherwise the node goes
 * to the controller, and onAfterAddCommand runs only when addNode returns true.
 */
package dra.smartcontroller.view.task.taskWriter

import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.fx.actionFx
import dra.fx.anchorpaneConstraints
import dra.fx.anchorpaneConstraints0
import dra.fx.touchArm
import dra.node.Node
import dra.node.motion.MoveSJNode
import dra.node.motion.MoveSXNode
import dra.node.statement.IfBlockNode
import javafx.scene.layout.AnchorPane
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance
import tornadofx.anchorpane
import tornadofx.button

internal class CommandAnchorPaneFactory(private val owner: TaskWriterEditView) : (KClass<out Node>, String) -> AnchorPane {
    override fun invoke(clazz: KClass<out Node>, name: String): AnchorPane = owner.anchorpane {
        prefHeight = 48.0
        prefWidth = 217.0

        button(name) {
            isMnemonicParsing = false
            styleClass.add("btnG")
            anchorpaneConstraints0()
            touchArm()
            actionFx {
                // Three classes are constructed directly; any other class goes through
                // createInstance, which throws unless the class has a constructor callable without
                // arguments. The node is built before the welding check, so such a failure ends
                // the handler even for welding commands.
                val node = when {
                    clazz == IfBlockNode::class -> IfBlockNode()
                    clazz == MoveSXNode::class -> MoveSXNode()
                    clazz == MoveSJNode::class -> MoveSJNode()
                    else -> clazz.createInstance()
                }

                val addWeldingNode = owner.addWeldingMotionCommand(name)//용접 관련 명령어면
                if (!addWeldingNode) {
                    // The lambda passed to addNode supplies the owner's viewProperty for the node
                    // it receives.
                    if (owner.controller.addNode(node) { owner.viewProperty(it) })
                        owner.onAfterAddCommand(name)
                }
            }
        }
        // Its help icon is not in the source: the button reads the word for what it opens.
        button("Info") {
            prefWidth = 50.0
            isMnemonicParsing = false
            styleClass.addAll("icon", "info-1")
            anchorpaneConstraints(0.0, null, 0.0, 0.0)
            // The popup is tied to the owner's commandPane and shows the help text that
            // HelpRepository.tw finds for this label.
            helpPopup(owner.commandPane, name, HelpRepository.tw(name))
        }
    }
}
