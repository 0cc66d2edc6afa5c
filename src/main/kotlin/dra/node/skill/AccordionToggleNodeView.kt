/*
 * Loads an accordion with one titled pane and a checkbox from FXML. The checkbox is bound to a
 * view model of the node. The child component views go into the pane's content box, which is
 * enabled only while the toggle is checked. Checking the toggle expands the pane and unchecking it
 * collapses it. confirm, confirmed and workcellUpdated first handle this view and then pass the
 * call on to each child view.
 */
package dra.node.skill

import dra.common.view.fxml2
import dra.common.view.safeMessageCode
import dra.fx.hasTrue
import dra.node.SkillComponentNodeView
import javafx.beans.binding.BooleanBinding
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.CheckBox
import javafx.scene.control.TitledPane
import javafx.scene.layout.VBox
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.onChange

class AccordionToggleNodeView(
    val isDeprecated: Boolean,
    val isDisabled: Boolean,
    val node: AccordionToggleNode,
    private val labelCode: String?,
    private val childViews: List<SkillComponentNodeView>
) : SkillComponentNodeView() {

    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_AccordionToggle.fxml")

    override val fxComponentView: Parent = root

    private val fxAccordion: Accordion by fxid()

    private val fxTitle: TitledPane by fxid()

    private val fxVbxContent: VBox by fxid()

    private val fxToggle: CheckBox by fxid()

    private val viewModel: AccordionToggleViewModel = AccordionToggleViewModel(node)

    /**
     * The view can be confirmed when its own view model is dirty or when any child view can
     * confirm.
     */
    override val canConfirm: BooleanBinding =
        viewModel.dirty.or(childViews.map { it.canConfirm }.hasTrue())

    init {
        // The view is hidden, not removed, when the node is invisible or disabled. The rest of the
        // setup still runs.
        if (!node.visible || isDisabled) {
            root.hide()
        }

        fxTitle.text = labelCode?.safeMessageCode() ?: "Accordion Toggle"
        fxToggle.bind(viewModel.isChecked)

        // The first expansion follows the node's stored value. Later changes go through the
        // listener below.
        if (node.isChecked) {
            fxAccordion.expandedPane = fxTitle
        }
        fxVbxContent.enableWhen(viewModel.isChecked)

        childViews.forEach { fxVbxContent.add(it.fxComponentView) }

        viewModel.isChecked.onChange {
            fxAccordion.expandedPane = if (it == true) fxTitle else null
        }
    }

    /**
     * Only this view model commits, and only when commit is true. The returned messages come from
     * the children alone.
     */
    override fun confirm(commit: Boolean): List<String> {
        if (commit) {
            viewModel.commit()
        }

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
