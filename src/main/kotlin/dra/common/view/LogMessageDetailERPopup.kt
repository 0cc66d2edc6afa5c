/*
 * Shows a log-message popup whose icon style and title follow a severity number, with a single
 * Close button. Closing is signalled by sending Unit on the channel, from a click, a 1.5-second
 * timer or forceClose.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import java.time.Duration
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.time.delay
import tornadofx.hide
import tornadofx.show

class LogMessageDetailERPopup(
    channel: SendChannel<Unit>,
    val text: String,
    val detail: String,
    useDetail: Boolean,
    autoClose: Boolean,
    val categoryNo: Int,
    val levelNo: Int,
    val logNo: Int
) : MessagePopup<Unit>(channel, text, detail) {
    init {
        // Levels 1, 2 and 3 map to info, warning and error styles; any other value, including 0,
        // falls back to info.
        root.styleClass.add(
            when(levelNo) {
                1 -> "icon-pop-info"
                2 -> "icon-pop-warning"
                3 -> "icon-pop-error"
                else -> "icon-pop-info"
            })

        messageTitle.text = when(levelNo) {
            1 -> "Log Message"
            2 -> "Warning Log Message"
            3 -> "Alarm Log Message"
            else -> "Log Message"
        }

        btnClose.hide()
        btnDetail.hide()
        // Only the OK button of the decision group stays visible.
        decisionButtons.show()
        btnCancel.hide()

        btnOk.text = "Close"
        btnOk.touchArm()
        btnOk.actionFx {
            this@LogMessageDetailERPopup.channel.send(Unit)
        }

        // Clearing isManaged as well makes a hidden detail area take no layout space.
        detailLayout.isVisible = useDetail
        detailLayout.isManaged = useDetail

        // The timed close fires 1500 ms after construction, whatever the user does.
        if(autoClose) {
            fx {
                delay(Duration.ofMillis(1500))
                this@LogMessageDetailERPopup.channel.send(Unit)
            }
        }
    }

    /**
     * These fixed values ignore levelNo; init sets the per-level style and title directly.
     */
    override val popupStyle: String
        get() = "icon-pop-info"

    override val popupTitle: String
        get() = "Log Message"

    override suspend fun forceClose() {
        channel.send(Unit)
    }
}
