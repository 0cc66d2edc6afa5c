/*
 * Abstract popup fragment that loads one shared FXML layout, binds its controls by fx:id, and in
 * its constructor applies the subclass style class and title, fills the message and detail labels,
 * hides every optional section and arms the buttons for touch. Subclasses decide which sections to
 * reveal, deliver results of type T through channel, and implement forceClose.
 */
package dra.common.view

import dra.fx.touchArm
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment
import tornadofx.hide

/**
 * 기본 메시지 팝업 (fxml/popup/DefaultMessagePopupView.fxml)
 */
abstract class MessagePopup<T>(
    channel: SendChannel<in T>,
    text: String,
    detail: String? = null,
    newTitle: String? = null,
    val isSystemPopup: Boolean = false
) : Fragment() {
    override val root: Parent by fxml("/fxml/popup/DefaultMessagePopupView.fxml")

    protected val btnClose: Button by fxid()

    /* 확인, 취소 컨트롤 관련 */
    protected val decisionButtons: AnchorPane by fxid()
    protected val btnDetail: Button by fxid()
    protected val btnCancel: Button by fxid()
    protected val btnOk: Button by fxid()

    /* 백업 버튼 컨트롤 관련 */
    protected val btnSave: Button by fxid()
    protected val btnCopy: Button by fxid()

    /* 작업 중지 버튼 관련 */
    protected val btnTaskStop: Button by fxid()

    /* 상세 메시지 관련 */
    protected val detailLayout: AnchorPane by fxid()


    /* 백업 설정에서 이어쓰기, 덮어쓰기 라디오 버튼 선택 관련 */
    protected val replaceAppend: VBox by fxid()
    protected val toggleBackupAppend: RadioButton by fxid()
    protected val toggleBackupReplace: RadioButton by fxid()

    /* 메시지 타이틀 */
    protected val messageTitle: Label by fxid()

    /* 서브 정보 */
    protected val paneSubInfoMessage: AnchorPane by fxid()
    protected val lblsubInfoMessage: Label by fxid()

    private val messageText: Label by fxid()
    private val detailMessage: Label by fxid()

    /**
     * The parameter is contravariant; it is narrowed to SendChannel<T> so subclasses hold one
     * exact type, and because generics are erased the cast checks nothing at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    protected val channel: SendChannel<T> = channel as SendChannel<T>

    /**
     * Each constant carries the CSS style class name for the popup icon.
     */
    enum class IconStyle(val style: String) {
        INFO("icon-pop-info"),
        WARNING("icon-pop-warning"),
        ERROR("icon-pop-error")
    }

    abstract val popupStyle: String
    abstract val popupTitle: String

    init {
        root.styleClass.add(popupStyle)

        // A non-null newTitle takes precedence over the subclass default popupTitle.
        messageTitle.text = newTitle ?: popupTitle
        messageText.text = text
        // Optional sections start hidden; subclasses show only those they use.
        decisionButtons.hide()
        detailLayout.hide()
        detailMessage.text = detail
        replaceAppend.hide()
        paneSubInfoMessage.hide()

        btnSave.touchArm()
        btnSave.hide()

        btnOk.touchArm()
        btnClose.touchArm()
        btnCancel.touchArm()
        btnDetail.touchArm()
    }

    abstract suspend fun forceClose()
}
