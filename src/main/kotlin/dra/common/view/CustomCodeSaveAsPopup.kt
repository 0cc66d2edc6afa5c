/*
 * Asks for a file name to save custom code under and reports the result through the channel: the
 * entered name on OK, or null on cancel or close. Construction lists the base names of files in
 * rootPath that end in the extension, binds the field and error label to local properties, and
 * wires the buttons. OK checks the byte length first, then, if the name matches an existing file,
 * hides this popup around popupView.confirmOverwriteTaskFile and sends only when that returns
 * true.
 */
package dra.common.view

import dra.common.template
import dra.common.textfield.applyTaskNameField
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import java.io.File
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import kotlinx.coroutines.channels.SendChannel
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.show
import tornadofx.visibleWhen

class CustomCodeSaveAsPopup(
    channel: SendChannel<String?>,
    rootPath: File,
    extension: String,
) : BaseFragment() {
    override val root: Parent by fxml("/fxml/popup/CustomCodeSaveAsPopupView.fxml")

    private val fileName: TextField by fxid()
    private val errorMsg: Label by fxid()
    private val cancel: Button by fxid()
    private val ok: Button by fxid()
    internal val popupView: PopupView by inject<PopupView>(scope)

    private val btnClose: Button by fxid()

    init {
        // ファイル名リスト取得
        val files = rootPath.listFiles()
            ?.filter { it.isFile }
            ?.filter { it.name.endsWith(".${extension}") }
            ?.map { it.nameWithoutExtension }
            ?: emptyList()

        val fileNameValue = SimpleStringProperty("")
        val error = SimpleStringProperty()

        // ファイル名
        fileName.bind(fileNameValue)
        fileName.applyTaskNameField()
        // エラー
        errorMsg.bind(error)
        // The error starts null, which counts as empty, so the label stays hidden until a message
        // is set; nothing here clears it afterwards.
        errorMsg.visibleWhen(error.isNotEmpty)

        // キャンセル
        cancel.touchArm()
        cancel.actionFx {
            // null tells the receiver the popup was cancelled.
            channel.send(null)
        }
        // OK
        ok.enableWhen(fileNameValue.isNotEmpty)
        ok.touchArm()
        ok.actionFx {
            if (!validTaskNameSize(fileNameValue.value)) {
                error.value = template.get("MSG_COM_VAL_041")
                return@actionFx
            }
            // Existing names are a snapshot from construction and are compared after trimming.
            if (files.contains(fileNameValue.value.trim())) {
                // 上書確認ダイアログ表示
                root.hide()
                val customConfirm = popupView.confirmOverwriteTaskFile()
                root.show()
                // Declining returns without sending, so the popup stays open for another name.
                if (!customConfirm) {
                    return@actionFx
                }
            }
            // Sends the name as typed, without trimming.
            channel.send(fileNameValue.value)
        }

        // 閉じる
        btnClose.touchArm()
        btnClose.actionFx {
            channel.send(null)
        }
    }

    internal fun validTaskNameSize(name: String):Boolean{
        // Limit is in bytes (UTF-8 by default), not characters: 100 ASCII letters pass, but 34
        // three-byte Japanese characters make 102 bytes and fail.
        return name.toByteArray().size <= 100
    }
}
