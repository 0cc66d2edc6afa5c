/*
 * Every call logs a timeout time. Only a true timeout while the client companion reports sequence
 * trouble leads, inside fx, to a sequence reset, hiding of the loading overlay and an info popup.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.drcf.client.Client
import dra.fx.fx
import dra.logger.Tag
import java.time.LocalDateTime

internal class SequenceTimeoutListener(
    private val clientCompanion: Client.Companion,
    private val mainView: MainView,
    private val subActionWhenNotConnected: SubActionWhenNotConnected
) : (Boolean) -> Unit {
    override fun invoke(isTimeout: Boolean) {
        mainView.logger.error(Tag.TASK.Status, "TimeOut Time = ${LocalDateTime.now()}")
        if (isTimeout && clientCompanion.isSequenceTrouble.value) {
            fx {
                mainView.logger.debug(Tag.UI.Common, "Sequence Reset 시작")
                // resetSequence is called before loading is hidden, so the overlay stays visible
                // until the reset call returns.
                mainView.io.engine.client.resetSequence()
                mainView.logger.debug(Tag.UI.Common, "Sequence Reset 완료")
                mainView.loading.hide()
                mainView.popupView.infoMessage(template.get("MSG_COM_STATUS_012"))
            }
        }
    }
}
