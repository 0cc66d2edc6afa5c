/*
 * Builds an edit panel for a distance node from FXML: an X/Y/Z axis choice, a bounded numeric
 * field and a button that sends the chosen axis and value to the engine client as a manual DRL
 * line. One DistanceNodeItemView row is created per child node, and each row gets the view model's
 * selectedTarget so it follows the same axis. The radio group reads and writes that axis through
 * groupProperty. That property is bound both ways to the view model only after the rows exist.
 * Confirming commits the view model and then every row.
 */
package dra.node.skill

import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.fxml2
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.hasTrue
import dra.fx.setValue
import dra.node.SkillComponentNodeView
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.VBox
import tornadofx.add
import tornadofx.bind
import tornadofx.get
import tornadofx.hide
import tornadofx.isDirty
import tornadofx.or

class DistanceNodeView(
    private val node: DistanceNode,
    private val childNodes: List<DistanceNode>,
    private val isDeprecated: Boolean,
    private val isDisabled: Boolean,
) : SkillComponentNodeView() {

    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_ApproachDistance.fxml")
    override val fxComponentView = root

    private val fxVbxContent: VBox by fxid()

    private val fxLblTitle: Label by fxid()
    private val fxRadioX: RadioButton by fxid()
    private val fxRadioY: RadioButton by fxid()
    private val fxRadioZ: RadioButton by fxid()
    private val fxTxtInput: TextField by fxid()
    private val fxBtnMoveTo: Button by fxid()
    private val fxLblMoveTo: Label by fxid()

    private val group = ToggleGroup()
    /**
     * Starts at X but takes the view model's axis when it is bound both ways at the end of init.
     */
    private val groupProperty = SimpleObjectProperty("X")

    val viewModel = DistanceNodeViewModel(node)
    private val childViewList = mutableListOf<DistanceNodeItemView>()

    /**
     * Confirm is enabled when either the view model fields or the selected axis differ from their
     * committed values, or a child row holds edits. It is built on first use, after init has made
     * the child rows.
     */
    override val canConfirm: BooleanBinding by lazy { viewModel.dirty or viewModel.selectedTarget.isDirty or childViewList.map { it.canConfirm }.hasTrue() }

    init {

        fxComponentView.disable(isDeprecated, true)

        // 바인딩

        fxRadioX.toggleGroup = group
        // Each radio carries its axis letter as its value, which the group binding matches against
        // groupProperty to pick the selected button.
        fxRadioX.setValue("X")

        fxRadioY.toggleGroup = group
        fxRadioY.setValue("Y")

        fxRadioZ.toggleGroup = group
        fxRadioZ.setValue("Z")

        fxTxtInput.bind(viewModel.inputValue)
        fxTxtInput.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(-10_000.0), max = SimpleObjectProperty(10_000.0))

        fxBtnMoveTo.actionFx {
            io.engine.client.sendManualDRL(
                "# [DistanceNodeView Move To] ${viewModel.selectedTarget}, ${viewModel.inputValue}"
            )
        }

        initView()

        // 바인딩 - 라디오 버튼은 viewModel과 양방향 바인딩 걸어줌~
        groupProperty.bindBidirectional(viewModel.selectedTarget)
    }

    private fun initView() {
        if (node.visible.not() || isDisabled) {
            root.hide()
            fxComponentView.hide()
        }
        group.bind(groupProperty)
        // A null label code falls back to looking up the key Invalid Title Name in messages.
        fxLblTitle.text = messages[node.labelCode ?: "Invalid Title Name"]
        fxLblMoveTo.text = when(node.actionType) {
            "Approach" -> messages["W_TP_00061_01"]
            else -> messages["W_TP_00663_01"]
        }
        // 하부 노드 붙이기
        childNodes.forEach { child ->
            DistanceNodeItemView(child, isDeprecated, isDisabled, viewModel.selectedTarget).also {
                fxVbxContent.children.add(it.fxVbxContent)
                // Rows are kept so canConfirm and confirm can reach them; the lazy canConfirm
                // relies on this list being filled here during init.
                childViewList.add(it)
            }
        }
    }

    override fun confirm(commit: Boolean): List<String> {
        // The view model is committed whatever the commit flag says; only the rows receive the
        // flag, and the result is always an empty list.
        viewModel.commit()
        childViewList.forEach { it.confirm(commit) }
        return emptyList()
    }
}
