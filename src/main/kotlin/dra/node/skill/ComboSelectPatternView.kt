/*
 * A settings view for a skill node that lets the user pick a pattern in a combo box, apply it with
 * the set button, and open the pallet editor for it. The set button copies the combo value into
 * the view model's patternId. Any change to patternId, and initView, write that property into
 * SkillProperty.isSetPattern under the node's metaPrimaryKey. confirm commits the view model only
 * when asked.
 */
package dra.node.skill

import tornadofx.get
import dra.common.combobox.applySidePopup
import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellItem
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.touchArm
import dra.node.SkillComponentNodeView
import dra.node.common.SkillController
import dra.node.skill.supports.SkillProperty
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import tornadofx.asObservable
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.hide
import tornadofx.onChange

class ComboSelectPatternView(private val node: PatternSelectionNode, private val isDeprecated: Boolean, private val isDisabled: Boolean) :
    SkillComponentNodeView() {
    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_ComboSetSetting.fxml")
    override val fxComponentView = root

    private val fxCboSelect: ComboBox<Any> by fxid()
    private val fxBtnSet: Button by fxid()
    private val fxBtnSetting: Button by fxid()

    private val skillController: SkillController = find(scope)
    private val viewModel = ComboSelectPatternViewModel(node)
    override val canConfirm: BooleanBinding = viewModel.dirty

    /**
     * This method always returns an empty list, and canConfirm follows the view model's dirty
     * flag.
     */
    override fun confirm(commit: Boolean): List<String> {
        if (commit) viewModel.commit()
        return listOf()
    }

    init {
        // レイアウト設定
        fxComponentView.disable(isDeprecated, true)

        // ComboBox
        fxCboSelect.value = viewModel.patternId.value
        fxCboSelect.applySidePopup(messages["W_TP_00544_02"])
        fxCboSelect.converter = viewModel.patternNameConverter()
        // The items are rebuilt on every click, so the list shows the current patterns when the
        // box is opened.
        fxCboSelect.setOnMouseClicked { fxCboSelect.items = viewModel.checkSelectedPattern().asObservable() }

        // パレットセット
        fxBtnSet.touchArm()
        fxBtnSet.actionFx {
            // The value can be a raw UUID or a WorkcellItem, and anything else, null included,
            // clears patternId.
            viewModel.patternId.value = when (val value = fxCboSelect.value) {
                is UUID -> value
                is WorkcellItem -> value.id
                else -> null
            }
            SkillProperty.isSetPattern[node.metaPrimaryKey] = viewModel.patternId
        }
        // This keeps isSetPattern in sync when patternId changes outside the set button.
        viewModel.patternId.onChange { SkillProperty.isSetPattern[node.metaPrimaryKey] = viewModel.patternId }

        // パレット設定
        fxBtnSetting.enableWhen(viewModel.canSetting)
        fxBtnSetting.touchArm()
        fxBtnSetting.actionFx { skillController.openPalletEditor(node, viewModel.patternId.value) }

        initView()
    }

    private fun initView() {
        // The component is hidden when the node is not visible or the view is disabled.
        node.visible.let { if (!it or isDisabled) { root.hide(); fxComponentView.hide() } }
        viewModel.checkSelectedPattern()
        // Store 狭間のParam設定(パレットの有効化)
        SkillProperty.isSetPattern[node.metaPrimaryKey] = viewModel.patternId
    }

    /**
     * 選択肢の更新
     */
    fun refresh() {
        // 選択肢の更新
        // 値を一度nullにしてから再設定する
        fxCboSelect.items = viewModel.checkSelectedPattern().asObservable()
        // The value is reset to null first so that setting an equal id still counts as a change.
        fxCboSelect.value = null
        fxCboSelect.value = viewModel.patternId.value
    }
}
