/*
 * Lets the user pick a repeat value for a RepeatValueNode from a combo box listing the node's
 * repeat variables. The choice is bound through an ItemViewModel, so it reaches the node only when
 * confirm commits it, and canConfirm tracks whether the model is dirty.
 */
package dra.node.skill

import dra.common.combobox.applySidePopup
import dra.common.view.fxml2
import dra.fx.disable
import dra.fx.enable
import dra.node.SkillComponentNodeView
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.collections.ObservableList
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.ComboBox
import tornadofx.ItemViewModel
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get
import tornadofx.hide

class RepeatValueView(node: RepeatValueNode, isDeprecated: Boolean, isDisabled: Boolean) : SkillComponentNodeView() {

    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_RepeatValue.fxml")
    private val fxRepeat: ComboBox<String> by fxid()

    private val model = object : ItemViewModel<RepeatValueNode>(node) {
        var repeatValue: Property<String> = bind(RepeatValueNode::repeatValue)
    }

    override val fxComponentView: Node = root

    override val canConfirm: BooleanBinding = model.dirty
    override fun confirm(commit: Boolean) = _confirm(commit)
    private val _confirm: (Boolean) -> List<String>
    private val repeatConditionList: ObservableList<String>

    init {
        // distinct drops duplicate variable names while keeping the order in which they first
        // appear.
        repeatConditionList = arrayListOf<String>().run {
            this.addAll(node.repeatNodeVariables())
            this
        }.distinct().asObservable()

        // root and fxComponentView are the same node, so hiding either one hides the whole view.
        if (!node.visible || isDisabled) {
            root.hide()
            fxComponentView.hide()
        }

        fxComponentView.disable(isDeprecated, true)

        fxRepeat.enable(fxRepeat.items != null)
        fxRepeat.items = repeatConditionList
        fxRepeat.bind(model.repeatValue)
        model.repeatValue.apply {
            if (value != null) fxRepeat.selectionModel.select(value)
        }
        fxRepeat.applySidePopup(messages["W_TP_00717_01"])

        // With no selection this returns one message and commits nothing. With a selection it
        // returns an empty list, and it writes the value to the node only when commit is true.
        _confirm = { commit ->
            fxRepeat.selectionModel.selectedItem?.let {
                if (commit) {
                    model.commit()
                    emptyList<String>()
                } else emptyList<String>()
            } ?: listOf(messages["W_TP_01360_01"])
        }
    }
}
