/*
 * Shows one log entry as a popup whose color and title follow the log level, and signals dismissal
 * by sending Unit into the given channel. The OK button, the optional auto-close timer and
 * forceClose all signal the same way. All setup runs in init: the inherited buttons other than OK
 * are hidden, the detail area can be removed, and an optional copy button puts the detail text on
 * the system clipboard.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import java.time.Duration
import javafx.scene.input.Clipboard
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.time.delay
import tornadofx.get
import tornadofx.hide
import tornadofx.putString
import tornadofx.show

/**
 *  申込共通機能 ログ通知仕様
 *
 *  detail 欄にログのメッセージを表示する
 */
class LogMessageDetailPopup(channel: SendChannel<Unit>,
                            val text: String,
                            val detail: String,
                            useDetail: Boolean,
                            autoClose: Boolean,
                            val categoryNo: Int,
                            val levelNo: Int,
                            val logNo: Int,
                            btnText: String? = null,
                            private val useCopyBtn: Boolean = false,
                            private val useTaskStopBtn: Boolean = false
) : MessagePopup<Unit>(channel, text, detail) {


    override val popupStyle get() = "icon-pop-info"


    override val popupTitle get() = messages["W_TP_00406_01"]!!
    override suspend fun forceClose() {
        channel.send(Unit)
    }

    companion object {
        /**
         * Levels 1 to 3 each map to their own title resource key; any other level, such as 0 or 4,
         * falls back to the level-1 key, just as init falls back to the info style.
         */
        fun getTitleResNameMatchedWith(levelNo: Int): String {
            return when (levelNo) {
                1 -> "LAB_LOG001_008"
                2 -> "LAB_LOG001_009"
                3 -> "LAB_LOG001_010"
                else -> "LAB_LOG001_008"
            }
        }

    }

    init {


        // ログのレベルによって画面の色を変える
        root.styleClass.add(when (levelNo) {
            1 -> "icon-pop-info"
            2 -> "icon-pop-warning"
            3 -> "icon-pop-error"
            else -> "icon-pop-info"
        })
        messageTitle.text = messages[getTitleResNameMatchedWith(levelNo)]


        // OKボタンだけが実装されていればよいので処理を上書きする
        btnClose.hide()
        btnDetail.hide()
        decisionButtons.show()
        btnCancel.hide()
        // When no button text is passed, OK keeps the label inherited from MessagePopup.
        btnText?.let {
            btnOk.text = btnText
        }

        btnOk.touchArm()
        btnOk.setOnTouchReleased {
            fx {
                this@LogMessageDetailPopup.channel.send(Unit)
            }
        }
        // Synthesized mouse events are skipped so that one touch does not send to the channel
        // twice, once from the touch handler and once from the mouse handler.
        btnOk.setOnMouseReleased {
            if (!it.isSynthesized) {
                fx {
                    this@LogMessageDetailPopup.channel.send(Unit)
                }
            }

        }

        // useDetail が false なら詳細情報のテキストエリアを取り外す
        detailLayout.isVisible = useDetail
        // Setting isManaged to false also frees the layout space, so the popup shrinks instead of
        // leaving a blank gap.
        detailLayout.isManaged = useDetail

        if (useCopyBtn) {
            btnCopy.show()
            btnCopy.actionFx {
                val clipboard = Clipboard.getSystemClipboard()
                clipboard.putString(detail)
            }
        }
        // With autoClose set, the popup signals closure after 1500 ms without any user action.
        if (autoClose) {
            fx {
                delay(Duration.ofMillis(1500))
                this@LogMessageDetailPopup.channel.send(Unit)
            }
        }

    }
}
