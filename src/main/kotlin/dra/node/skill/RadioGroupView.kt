/*
 * Shows a labeled set of radio buttons, one per option, whose selection edits a node's radio group
 * value through a view model. The toggle group is bound to a UUID property tied both ways to the
 * model field, so picking a button marks the model dirty, which enables confirming. Buttons are
 * built on dock and detached on undock, and confirm snapshots the node before committing so
 * unConfirm can commit that snapshot back.
 */
package dra.node.skill

import dra.common.view.fxml2
import dra.common.view.message
import dra.dsl.skill.RadioGroupOption
import dra.fx.disable
import dra.fx.view.Parameterized
import dra.node.SkillComponentNodeView
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.ToggleGroup
import tornadofx.*

class RadioGroupView : SkillComponentNodeView(), Parameterized<RadioGroupView.Parameter> {

    override val parameter: Parameter by param()

    // Read before root is loaded, so the layout choice depends only on the parameter.
    private val fxmlStr = if (parameter.horizontal) "/fxml/common/skillComponent/comp_RadioGroup.fxml" else "/fxml/common/skillComponent/comp_RadioGroup_TypeB.fxml"

    override val root: Parent by fxml2(fxmlStr)

    private val fxContainer by fxid<Parent>()
    private val fxLabel by fxid<Label>()
    private val group = ToggleGroup()
    private val groupProperty = SimpleObjectProperty<UUID>(null)

    private val model = object : ItemViewModel<RadioGroupNode>() {
        var radioGroupValue: Property<UUID> = bind(RadioGroupNode::radioGroupValue)
        var cloneModel: RadioGroupNode? = null
        var nodeId: Property<UUID> = bind(RadioGroupNode::componentNodeId)
    }

    val id: Property<UUID> = model.nodeId

    override val fxComponentView: Node = root

    override val canConfirm: BooleanBinding = model.dirty

    init {
        // Either a hidden node or the disabled flag hides the whole view.
        if (parameter.node.visible.not() || parameter.isDisabled) {
            root.hide()
            fxComponentView.hide()
        }
        // The selected button's option id flows into groupProperty and on into the model.
        group.bind(groupProperty)
        with(fxComponentView) {
            disable(parameter.isDeprecated, true)
        }
        with(groupProperty) {
            bindBidirectional(model.radioGroupValue)
        }
    }

    override fun onDock() {
        super.onDock()
        val buttons = parameter.options.map {
            // The option id becomes the button's value, so selecting it writes that UUID.
            radiobutton(it.labelCode.message(), group, it.id) {
                addClass("radioA", "regular")
            }
        }
        buttons.forEach { fxContainer.addChildIfPossible(it) }

        model.item = parameter.node
        fxLabel.text = parameter.label
        // Setting the node's current value selects the matching button.
        model.radioGroupValue.value = parameter.node.radioGroupValue
    }

    override fun onUndock() {
        val buttons = fxContainer.childrenUnmodifiable.filterIsInstance<RadioButton>()
        // Removing the toggle group keeps old buttons from affecting selection, since the next
        // dock builds new ones.
        buttons.forEach { it.toggleGroup = null }
        fxContainer.getChildList()?.removeAll(buttons)
        super.onUndock()
    }

    override fun confirm(commit: Boolean): List<String> {
        if (!commit) return emptyList()
        // Taken before commit, the clone still holds the value from before this confirm.
        model.cloneModel = model.item?.let { it.clone() as RadioGroupNode }
        model.commit()
        return emptyList()
    }

    // Commits the value saved at the last confirm, then restores the current selection in the model
    override fun unConfirm() {
        val value = model.radioGroupValue.value
        // If confirm never committed, cloneModel is null and the current value is committed
        // unchanged.
        model.cloneModel?.also { model.radioGroupValue.value = it.radioGroupValue }
        model.commit()
        model.radioGroupValue.value = value
    }

    data class Parameter(
        val node: RadioGroupNode,
        val label: String,
        val options: List<RadioGroupOption>,
        val horizontal: Boolean,
        val isDeprecated: Boolean,
        val isDisabled: Boolean

    )

}
