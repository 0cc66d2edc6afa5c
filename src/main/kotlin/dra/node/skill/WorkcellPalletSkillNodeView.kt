/*
 * Shows the pallet workcell chosen by a skill node as a name label and an edit button that opens
 * the pallet editor. All setup happens once in init from the constructor arguments, and nothing is
 * ever confirmed or committed.
 */
package dra.node.skill

import dra.common.view.fxml2
import dra.dsl.workcell.HasPalletPosition
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.enable
import dra.node.SkillComponentNodeView
import dra.node.common.SkillController
import java.util.UUID
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.beans.binding.BooleanBinding
import tornadofx.get
import tornadofx.hide
import tornadofx.toBinding
import tornadofx.toProperty

class WorkcellPalletSkillNodeView(
    node: dra.node.Node,
    itemId: UUID?,
    isDeprecated: Boolean,
    isDisabled: Boolean,
) :
    SkillComponentNodeView() {
    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_PalleteSetting.fxml")
    private val sc: SkillController by inject()
    override val fxComponentView: Node = root
    /**
     * Always false, so this view never allows confirmation.
     */
    override val canConfirm: BooleanBinding = false.toProperty().toBinding()
    private val fxName: Label by fxid()
    private val fxEdit: Button by fxid()

    init {
        // Same lookup as the node's item(), except that an item here does not need to be enabled.
        val wc = itemId?.let { item ->
            node.definition()?.instance?.selectedEnableWorkcells?.firstOrNull { it.id == item }
        }
        val item = wc?.takeIf { it is HasPalletPosition }
        if (isDisabled) {
            root.hide()
            fxComponentView.hide()
        }
        fxComponentView.disable(isDeprecated, true)

        // Falls back to the localized "Missing Pallet" text when no pallet workcell is found.
        val name = (item as? HasPalletPosition)?.name ?: messages["Missing Pallet"]
        fxName.text = name
        fxEdit.enable(item != null)

        // The editor handler is attached only when an item exists, which matches the button being
        // disabled otherwise.
        if (item != null) {
            fxEdit.actionFx {
                sc.openPalletEditor(node, item.id)
            }
        }
    }

    override fun confirm(commit: Boolean): List<String> {
        return emptyList()
    }
}
