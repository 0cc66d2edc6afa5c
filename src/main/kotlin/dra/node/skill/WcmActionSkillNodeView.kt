package dra.node.skill

import dra.fx.disable
import dra.node.SkillComponentNodeView
import javafx.beans.binding.BooleanBinding
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.TitledPane
import tornadofx.ItemViewModel
import tornadofx.and
import tornadofx.hide

/**
 * Loads its controls from an FXML file and commits the wrapped node through an item view model
 * when confirmed.
 */
class WcmActionSkillNodeView(node: WcmActionSkillNode, val onConfirm: (() -> Unit)?, isDeprecated: Boolean, isDisabled: Boolean) :
	SkillComponentNodeView() {

	// FXML
	override val root: Parent by fxml("/fxml/common/skillComponent/comp_WcmAction.fxml")

	// Controls
	private val viewAccordion: Accordion by fxid()
	private val viewPane: TitledPane by fxid()
	private val btnAction1: Button by fxid()
	private val btnAction2: Button by fxid()


	override val fxComponentView: Node = root
	override

	/**
	 * Confirmation is possible exactly while the first action button is enabled, so disabling that
	 * button blocks confirm.
	 */
	val canConfirm: BooleanBinding = !btnAction1.disableProperty()

	private val confirmAction: (Boolean) -> Unit
	override
	/**
	 * Always returns an empty list; the commit flag decides whether the model is written back.
	 */
	fun confirm(commit: Boolean): List<String> {
		confirmAction(commit)
		return emptyList()
	}


	init {
		// Either condition hides the whole view.
		if (!node.visible || isDisabled) {
			// 隐藏
			root.hide()
			fxComponentView.hide()
		}

		node.run {
			fxComponentView.run {
				disable(isDeprecated, true)
			}

			// Since "and true" leaves the value unchanged, dirty matches the base model's flag.
			val model1 = object : ItemViewModel<WcmActionNode>(node) {

				override val dirty: BooleanBinding
					get() = super.dirty and true
			}
			// Assigned in init because the val is only declared above; with commit false nothing
			// happens.
			confirmAction = { commit ->
				if (commit) {

					model1.commit()
				}
			}

		}
	}
}
