/*
 * Shows a labelled list of child skill views where one radio choice is selected at a time and its
 * accordion pane is expanded. A shared ToggleGroup, a local Int property and the view model's
 * selectedIndex are bound together. Clicking a radio updates the stored index, and an index change
 * marks the matching child node as checked. Confirm, confirmed and workcell updates are passed on
 * to the children.
 */
package dra.node.skill

import dra.common.view.fxml2
import dra.fx.getValue
import dra.fx.hasTrue
import dra.fx.setValue
import dra.node.SkillComponentNodeView
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.VBox
import tornadofx.add
import tornadofx.bind
import tornadofx.get
import tornadofx.onChange

class RadioAccordionGroupView(val node: RadioAccordionGroupNode, private val childViews: List<SkillComponentNodeView>) : SkillComponentNodeView() {

    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_radio_accordion_group.fxml")

    override val fxComponentView = root

    private val fxLabel: Label by fxid()
    private val fxVbxContent: VBox by fxid()

    private val group = ToggleGroup()

    private val groupProperty = SimpleObjectProperty<Int?>(null)

    private val viewModel: RadioAccordionViewModel = RadioAccordionViewModel(node)

    /**
     * Confirm is possible when any child reports that it can, or when the selected index in the
     * view model has changed.
     */
    override val canConfirm: BooleanBinding = childViews.map { it.canConfirm }
        .hasTrue()
        .or(viewModel.dirty)


    /**
     * initView runs before the bindings, so each radio is already in the group and holds its index
     * when the group is tied to the selected index.
     */
    init {
        initView()
        group.bind(groupProperty)
        groupProperty.bindBidirectional(viewModel.selectedIndex)

        // Marks the child whose radio value equals the new index as checked, which is what lets
        // that child write its Python. Other children are marked as unchecked.
        viewModel.selectedIndex.onChange { id ->
            childViews.map { it as RadioAccordionNodeView }
                .forEach { view ->
                    view.node.isChecked = id == view.fxRadio.getValue()
                }
        }
    }


    private fun initView() {
        fxLabel.text = messages[(node.labelCode ?: "Invalid Area Name")]

        childViews.forEachIndexed { index, view ->
            if (view is RadioAccordionNodeView) {
                view.fxRadio.toggleGroup = group

                // 선택값이 없으면 0 으로 설정하여 첫 번째 node가 expand되도록 예외처리
                viewModel.selectedIndex.let { selectedIndex ->
                    if (selectedIndex.value == null) {
                        selectedIndex.value = 0
                    }

                    // For example, with three children and no stored choice, the index becomes 0,
                    // only the first pane is expanded, and the radios get the values 0, 1 and 2.
                    if (selectedIndex.value == index) {
                        view.fxAccordion.expandedPane = view.fxTitle
                    }
                }

                view.fxRadio.setValue(index)
            }

            // Children that are not radio accordion views are still added to the layout, but they
            // are not part of the toggle group.
            fxVbxContent.add(view)
        }
    }

    override fun confirm(commit: Boolean): List<String> {
        // The selected index is committed before the children confirm, and their message lists are
        // joined in child order.
        viewModel.commit()
        return childViews.flatMap { it.confirm(commit) }
    }

    override fun confirmed() {
        super.confirmed()
        childViews.forEach { it.confirmed() }
    }

    override fun workcellUpdated() {
        super.workcellUpdated()
        childViews.forEach { it.workcellUpdated() }
    }
}
