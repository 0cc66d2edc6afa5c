/*
 * Loads the popup's layout from FXML and binds its text area to a string property that starts with
 * the given text; the reduce button then sends the property's current value through the channel.
 */
package dra.common.view

import dra.fx.actionFx
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.TextArea
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment
import tornadofx.bind

/**
 * 변수 내용을 넓은 텍스트 영역에서 편집하는 팝업창.
 * 축소 버튼을 누르면 현재 텍스트를 channel 로 보낸다.
 */
class CustomVariableLargePopup(channel: SendChannel<in String>, text: String? = "") : Fragment() {

    override val root: Parent by fxml("/fxml/popup/CustomCodeLargeView.fxml", false)
    private val reduce: Button by fxid()
    private val scriptContents: TextArea by fxid()
    val scriptText = SimpleStringProperty(text)

    init {
        reduce.actionFx {
            // The text can be passed as null, so a null value is sent as an empty string.
            val s = scriptText.value ?: ""
            channel.send(s)
        }
        scriptContents.bind(scriptText)
        scriptContents.isWrapText = true
        // Puts the caret at the start before focusing the text area.
        scriptContents.positionCaret(0)
        scriptContents.requestFocus()
    }
}
