/*
 * Edit screen for a プロセス停止 task node. It loads its layout from FXML and ties the variable-name
 * combo box to the injected view model. The confirm button is enabled only while the model is
 * dirty. On confirm, a blank variable shows a warning popup; otherwise the model is committed and
 * the caller's onConfirm callback runs.
 */
package dra.node.other

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.PopupView
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.NodePropertyView
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.ScrollPane
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get

/**
 * 内部プロセスタスク_種別「プロセス停止」編集画面.
 */
class KillNodeView: BaseView(), NodePropertyView {

    internal val popupView: PopupView by inject()

    override val root: Parent by fxml("/fxml/common/task/TaskPropertyKillView.fxml")

    val node: KillNode by param()

    val onConfirm: () -> Unit by param()

    internal val model: KillNodeViewModel by inject<KillNodeViewModel>()

    /** ScrollPane */
    private val fxViewScroll: ScrollPane by fxid()

    /** 確定ボタン */
    private val confirm: Button by fxid()

    /** 変数名 */
    private val variableName: ComboBox<String> by fxid()

    override fun confirmButton(): Button {
        return confirm;
    }

    override fun onDock() {
        super.onDock()
        // Scrolls back to the top on every dock, so a re-shown view does not open where it was
        // left.
        fxViewScroll.vvalue = 0.0
    }

    init {
        // 入力状態によるボタンの非活性制御用
        confirm.enableWhen(model.dirty)
        // Fx固有の制御
        confirm.touchArm()

        // 確定操作
        confirm.actionFx {
            // isNullOrBlank treats an unset value and whitespace-only input alike, and both stop
            // the commit.
            if (model.variable.value.isNullOrBlank()) {
                popupView.warningMessage(template["MSG_PROG_VAL_068"])
            } else {
                // Committing before onConfirm ensures the callback runs only after the model's
                // pending edits are applied.
                model.commit()
                onConfirm()
            }
        }

        // 変数名 コンボボックスの設定
        variableName.items = model.variableNames
        // Ties the combo box value to model.variable, so a selection marks the model dirty and
        // enables confirm.
        variableName.bind(model.variable)
        val errorMessage = messages["W_TP_01587_01"]
        variableName.applySidePopup(errorMessage)
    }
}
