/*
 * Shows a titled accordion section whose radio button turns its child skill component views on or
 * off and records that choice in the node. Confirm, confirmed and workcell-update calls are passed
 * to each child in list order.
 */
package dra.node.skill

import dra.common.view.fxml2
import dra.fx.enable
import dra.fx.hasTrue
import dra.node.SkillComponentNodeView
import javafx.beans.binding.BooleanBinding
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.RadioButton
import javafx.scene.control.TitledPane
import javafx.scene.layout.VBox
import tornadofx.get
import tornadofx.onChange

class RadioAccordionNodeView(
    val node: RadioAccordionNode,
    private val childViews: List<SkillComponentNodeView>
) : SkillComponentNodeView() {

    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_AccordionRadio.fxml")
    override val fxComponentView: Parent = root
    override val canConfirm: BooleanBinding = childViews.map(SkillComponentNodeView::canConfirm).hasTrue()

    val fxAccordion: Accordion by fxid()
    val fxTitle: TitledPane by fxid()
    private val fxVbxContent: VBox by fxid()
    val fxRadio: RadioButton by fxid()

    init {
        // A missing labelCode makes the fallback text itself the message key.
        fxTitle.text = messages[node.labelCode ?: "Invalid Area Name"]

        // Default Checked
        node.isChecked = fxRadio.selectedProperty().value

        childViews.forEach { fxVbxContent.add(it) }

        fxRadio.selectedProperty().onChange {
            node.isChecked = it

            fxVbxContent.enable(it)
        }
    }

    /**
     * Each child gets the same commit flag, and their returned strings are concatenated in child
     * order.
     */
    override fun confirm(commit: Boolean): List<String> = childViews.flatMap { it.confirm(commit) }

    override fun confirmed() {
        super.confirmed()
        childViews.forEach { it.confirmed() }
    }

    override fun workcellUpdated() {
        super.workcellUpdated()
        childViews.forEach { it.workcellUpdated() }
    }
}
