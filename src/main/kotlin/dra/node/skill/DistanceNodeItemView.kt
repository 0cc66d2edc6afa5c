/*
 * A skill-component view that shows one distance node as a numeric text field tied to a view
 * model, plus a button that sends a manual move command. The init block hides the view when the
 * node is invisible or disabled, then binds the field to the view model's input value. It also
 * sets bounds of -10000 to 10000 on the field and routes touches on the button to mouse handling.
 * canConfirm follows the view model's dirty state, and confirm commits it.
 */
package dra.node.skill

import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.fxml2
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.touchEventToMouseEvent
import dra.node.SkillComponentNodeView
import javafx.beans.Observable
import javafx.beans.binding.Bindings
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.input.TouchEvent
import javafx.scene.layout.VBox
import javafx.util.converter.NumberStringConverter
import tornadofx.ViewModel
import tornadofx.get
import tornadofx.hide
import tornadofx.isDirty
import tornadofx.or
import java.util.concurrent.Callable

class DistanceNodeItemView(
    private val node: DistanceNode,
    private val isDeprecated: Boolean,
    private val isDisabled: Boolean,
    selectedTarget: SimpleStringProperty,
) : SkillComponentNodeView() {

    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_RetractDistanceOnly.fxml")
    override val fxComponentView: Parent = root

    @Suppress("unused")
    val fxVbxContent: VBox by fxid()
    private val fxName: Label by fxid()
    private val fxInput: TextField by fxid()
    private val fxMoveTo: Button by fxid()
    private val fxLblMoveTo: Label by fxid()

    private val viewModel = DistanceNodeViewModel(node, selectedTarget)

    /**
     * True while the view model holds uncommitted edits or its selected target differs from its
     * committed value.
     */
    override val canConfirm: BooleanBinding = viewModel.dirty or
        viewModel.selectedTarget.isDirty

    /**
     * Commits whatever the flag is and never reports messages.
     */
    override fun confirm(commit: Boolean): List<String> {
        viewModel.commit()
        return listOf()
    }

    private fun initView() {
        if (!node.visible || isDisabled) {
            root.hide()
            fxComponentView.hide()
        }
        fxName.text = messages.get(node.labelCode ?: "Invalid Title Name")
        // Only the exact action type "Approach" picks the first message code; any other value,
        // null included, picks the second.
        fxLblMoveTo.text = if (node.actionType == "Approach") {
            messages.get("W_TP_00061_01")
        } else {
            messages.get("W_TP_00663_01")
        }
    }

    init {
        initView()

        fxComponentView.disable(isDeprecated, true)
        fxInput.textProperty().let {
            viewModel.run {
                // Any earlier binding is dropped so the field carries only the binding set up
                // below.
                if (it.isBound)
                    it.unbind()
                // A read-only input value gets a one-way string binding, so typed text never flows
                // back; a writable one is bound both ways, with the text parsed as a number.
                val block = inputValue !is Property<*>
                ViewModel.register(it, inputValue)
                if (block) {
                    it.bind(
                        Bindings.createStringBinding(
                            Callable { inputValue.value?.toString() },
                            inputValue as Observable
                        )
                    )
                } else {
                    it.bindBidirectional(inputValue as Property<Number>, NumberStringConverter())
                }
            }
        }

        fxInput.applyPositiveIntegerOnlyField(
            min = SimpleObjectProperty(-10000.0),
            max = SimpleObjectProperty(10000.0)
        )
        fxMoveTo.addEventFilter(TouchEvent.ANY) { touchEventToMouseEvent(it, fxMoveTo) }
        // Synthesized presses are skipped so that a touch, already turned into a mouse event by
        // the filter above, does not fire the action twice.
        fxMoveTo.setOnMousePressed {
            if (!it.isSynthesized)
                fxMoveTo.actionFx {
                    io.engine.client.sendManualDRL(
                        "# [DistanceNodeItemView Move To] ${viewModel.selectedTarget}, ${viewModel.inputValue}"
                    )
                }
        }
    }

}
