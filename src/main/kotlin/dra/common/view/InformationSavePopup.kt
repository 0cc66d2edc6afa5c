/*
 * Builds an info-style popup on top of MessagePopup that reports the user's save decision by
 * sending a SaveType value to the caller's channel, with the button handlers wired in init.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import kotlinx.coroutines.channels.SendChannel
import tornadofx.get
import tornadofx.hide
import tornadofx.show

/**
 * 保存・保存しない・キャンセルを選べるinfoポップアップ
 *
 * 閉じる・キャンセルはキャンセルを、OKは保存しないを、保存は保存を呼び出し元に返す
 */
open class InformationSavePopup(
    channel: SendChannel<in SaveType>,
    text: String,
    private val newTitle: String? = null,
    private val subInfoMessage: String? = null,
) : MessagePopup<SaveType>(
    channel,
    text,
    null,
    newTitle,
),
    OkPopup {

    override val popupStyle: String
        get() = "icon-pop-info"

    override val popupTitle: String
        get() = newTitle ?: messages["W_TP_00330_01"]!!

    override suspend fun forceClose() {
        // A forced close sends the same value as the close and cancel buttons.
        channel.send(SaveType.CANCLE)
    }

    init {
        btnClose.actionFx { channel.send(SaveType.CANCLE) }

        decisionButtons.show()
        btnDetail.hide()
        with(btnCancel) {
            touchArm()
            actionFx { channel.send(SaveType.CANCLE) }
        }
        btnOk.text = messages["W_TP_02766_01"]
        btnOk.actionFx {
            channel.send(SaveType.DONOTSAVE)
        }
        with(btnSave) {
            show()
            actionFx {
                channel.send(SaveType.SAVE)
            }
        }

        // The sub-info pane and label are left as the base class set them unless a message is
        // given.
        if (subInfoMessage != null) {
            paneSubInfoMessage.show()
            lblsubInfoMessage.show()
            lblsubInfoMessage.text = subInfoMessage
        }
    }
}
