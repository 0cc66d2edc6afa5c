/*
 * Shows one boolean skill setting as a labeled checkbox backed by a ToggleButtonModel buffer. The
 * node reaches the model on dock; confirm snapshots the node before committing, and unConfirm
 * writes that snapshot back while keeping the user's edit buffered.
 */
package dra.node.skill

import dra.common.view.fxml2
import dra.fx.disable
import dra.fx.view.Parameterized
import dra.node.SkillComponentNodeView
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import java.util.UUID
import tornadofx.bind
import tornadofx.hide

class ToggleButtonView : SkillComponentNodeView(), Parameterized<ToggleButtonView.Parameter> {

    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_Boolean.fxml")
    override val parameter: Parameter by param()
    private val fxLabel: Label by fxid()
    private val fxCheckbox: CheckBox by fxid()
    private val model = ToggleButtonModel()

    val data = SimpleBooleanProperty(false)
    val id: Property<UUID> = model.nodeId
    override val fxComponentView: Node = root

    /**
     * True once the checkbox value differs from the node's value since the last commit.
     */
    override val canConfirm: BooleanBinding = model.dirty

    data class Parameter(
        val node: ToggleButtonNode,
        val label: String,
        val isDeprecated: Boolean,
        val isDisabled: Boolean,
        val valueAssign: String? = ""
    )

    init {
        if (!parameter.node.visible || parameter.isDisabled) {
            root.hide()
            fxComponentView.hide()
        }
        fxComponentView.disable(parameter.isDeprecated, true)
        if (!parameter.isDisabled) {
            fxCheckbox.bind(model.toggleValue)
        } else {
            // A disabled view is never bound, so edits to the box never reach the model.
            fxCheckbox.isSelected = false
        }
    }

    override fun onDock() {
        super.onDock()
        model.item = parameter.node
        fxLabel.text = parameter.label
    }

    override fun confirm(commit: Boolean): List<String> {
        if (!commit) return emptyList()
        // Cloned before commit, so the snapshot keeps the node's previous value for unConfirm.
        model.cloneModel = model.item?.let { it.clone() as ToggleButtonNode }
        model.commit()
        return emptyList()
    }

    override fun unConfirm() {
        // Commits the snapshot's value to the node, then puts the edit back into the buffer,
        // leaving the model dirty; with no snapshot the edit itself is committed.
        val editedValue = model.toggleValue.value
        model.cloneModel?.let{ model.toggleValue.value = it.toggleValue }
        model.commit()
        model.toggleValue.value = editedValue
    }
}
