/*
 * Loads the comp_WcmAction FXML layout and binds an accordion, a titled pane and two buttons by
 * fx:id. The init block wraps the node in an ItemViewModel, then attaches action handlers to both
 * buttons.
 */
package dra.node.skill

import dra.node.NodeView

import javafx.beans.binding.BooleanBinding
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.TitledPane

import tornadofx.ItemViewModel
import tornadofx.action
import tornadofx.and

class WcmActionNodeView(node: WcmActionNode, onConfirm: () -> Unit) : NodeView() {
    /**
     * Loaded from the classpath; the field names below must match fx:id values in this file.
     */
    override val root: Parent by fxml("/fxml/common/skillComponent/comp_WcmAction.fxml")

    private val viewAccordion: Accordion by fxid()
    private val viewPane: TitledPane by fxid()
    private val btnAction1: Button by fxid()
    private val btnAction2: Button by fxid()

    init {
        val model = object : ItemViewModel<WcmActionNode>(node) {
            override fun onCommit() {
                super.onCommit()
            }

            // Combining with true leaves the base dirty state unchanged.
            override val dirty: BooleanBinding
                get() = super.dirty and true
        }

        btnAction1.action {
        }

        btnAction2.action {
        }
    }
}
