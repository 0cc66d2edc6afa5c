/*
 * Asks the user to confirm a database backup and to choose replace or append, replying through a
 * channel. Cancel and a forced close send null. OK sends "A" when the append toggle is selected
 * and "R" otherwise, including when neither is selected.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm

import javafx.scene.control.ToggleGroup

import kotlinx.coroutines.channels.SendChannel

import tornadofx.get
import tornadofx.hide
import tornadofx.show

/**
 * Database backup screen
 */
class InfoBackupDBConfirmER(channel: SendChannel<in String?>, text: String, private val newTitle: String? = null, onlyOk: Boolean) : MessagePopup<String?>(channel, text, null, newTitle), OkPopup {
    /**
     * Shared by both toggles so that at most one of them is selected.
     */
    private val toggleBackupGroup = ToggleGroup()

    override suspend fun forceClose() {
        channel.send(null)
    }

    override val popupStyle: String get() = "icon-pop-info"

    /**
     * A non-null title from the constructor takes priority over the message lookup.
     */
    override val popupTitle: String get() = newTitle ?: messages["W_TP_00330_01"]!!

    init {
        btnClose.hide()
        decisionButtons.show()
        btnDetail.hide()
        with(btnCancel){
            // With onlyOk the cancel button is hidden, so OK is left as the only button that
            // replies.
            if (onlyOk) hide()
            this.text = messages["W_TP_00106_01"]
            touchArm()
            actionFx{ channel.send(null) }
        }
        with(btnOk){
            this.text = messages["W_TP_00139_01"]
            touchArm()
            actionFx{
                val result = if (toggleBackupAppend.isSelected) "A" else "R"
                this@InfoBackupDBConfirmER.channel.send(result)
            }
        }
        with(toggleBackupReplace){
            toggleGroup = toggleBackupGroup
        }
        with(toggleBackupAppend){
            toggleGroup = toggleBackupGroup
        }
        btnCancel.touchArm()
        btnCancel.actionFx {
            this@InfoBackupDBConfirmER.channel.send(null)
        }
        replaceAppend.show()
    }
}
