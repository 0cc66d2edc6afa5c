/*
 * Shows a safety-stop popup with the safety input ports, a lock or unlock label and a nudge
 * message driven by the input mode. It turns button clicks or an interlock-reset process-button
 * signal into one SafetyStopResult sent over a replaceable channel. Every result goes through
 * sendSafetyStopResult, which keeps it in safetyStopResultFlag until sent. forceClose delivers
 * that pending value, or null, so the receiver still gets an answer. update reuses the same
 * instance by swapping the channel and copying new values into the properties bound in init.
 */
package dra.common.view

import dra.drcf.client.packet.ProcessButtonSignal
import dra.drcf.client.packet.SafetyInputModeType
import dra.fx.fx
import dra.fx.touchArm
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.ObservableList
import kotlinx.coroutines.channels.SendChannel
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.get
import tornadofx.hide
import tornadofx.managedWhen
import tornadofx.observableListOf
import tornadofx.onChange
import tornadofx.runLater
import tornadofx.stringBinding
import tornadofx.visibleWhen

class SafetyStopPopup(
    private var currentChannel: SendChannel<in SafetyStopResult?>,
    val inputMode: SimpleObjectProperty<SafetyInputModeType>,
    val safetyInputPorts: ObservableList<SafetyInputPort>,
    private val displayLockIcon: SimpleBooleanProperty,
    logQueue: LogQueue
) : SafetyStopDefaultPopup<SafetyStopResult>(currentChannel, logQueue) {

    /**
     * update refreshes this list through setAll, so the port rows built from it by
     * initSafetyInputs change without rebuilding the popup.
     */
    private val _safetyInputPorts = observableListOf(safetyInputPorts)

    init {
        initSafetyInputs(_safetyInputPorts)

        // Each result button sends its result, then schedules reset with runLater so the reset
        // runs after the click handler returns.
        with(fxBtnSafetyInputSetting) {
            setOnMouseClicked {
                sendSafetyStopResult(SafetyStopResult.SAFETY_INPUT_SETTING)
                runLater { reset() }
            }
        }

        with(fxBtnLabelSafetyInputSettingLock) {
            // managedWhen also takes the hidden label out of layout, so only one of the lock and
            // unlock labels ever takes space.
            managedWhen(displayLockIcon)
            visibleWhen(displayLockIcon)
        }
        with(fxBtnLabelSafetyInputSettingUnlock) {
            managedWhen(displayLockIcon.not())
            visibleWhen(displayLockIcon.not())
        }
        // The two UNAVAILABLE modes always show the message; SS2 and DRL show it only when
        // hasLowSignalPorts is false. For example, NUDGE_INPUT_SS2 with low-signal ports keeps it
        // hidden.
        val visibleNudgeMsg = inputMode.booleanBinding(hasLowSignalPorts) {
            inputMode.value == SafetyInputModeType.NUDGE_INPUT_UNAVAILABLE_BY_ZONE ||
                    inputMode.value == SafetyInputModeType.NUDGE_INPUT_UNAVAILABLE_BY_SINGULAR ||
                    !hasLowSignalPorts.value && (
                    inputMode.value == SafetyInputModeType.NUDGE_INPUT_SS2
                            || inputMode.value == SafetyInputModeType.NUDGE_INPUT_DRL
                    )
        }

        with(fxLabelNudgeMsg) {
            visibleWhen(visibleNudgeMsg)
            // Only inputMode drives the text, so any mode outside the four listed gets no message
            // text.
            bind(stringBinding(inputMode) {
                when (value) {
                    SafetyInputModeType.NUDGE_INPUT_SS2, SafetyInputModeType.NUDGE_INPUT_DRL -> messages["W_TP_02657_01"]
                    SafetyInputModeType.NUDGE_INPUT_UNAVAILABLE_BY_ZONE -> messages["W_TP_02656_01"]
                    SafetyInputModeType.NUDGE_INPUT_UNAVAILABLE_BY_SINGULAR -> messages["W_TP_02655_01"]
                    else -> ""
                }
            })
        }

        // The close button stays hidden, so the popup is left through a result button or
        // forceClose.
        with(fxBtnClose) {
            touchArm()
            hide()
        }
        with(fxBtnReset) {
            touchArm()
            setOnMouseClicked {
                sendSafetyStopResult(SafetyStopResult.RESET)
                runLater { reset() }
            }
        }
        with(fxBtnRecovery) {
            touchArm()
            setOnMouseClicked {
                sendSafetyStopResult(SafetyStopResult.RECOVERY)
                runLater { reset() }
            }
        }

        // The signal arrives as a string and is compared with the packet code's text; it only
        // counts while isProcessButton is true.
        popupView.processButtonSignal.onChange {
            if (it == null) return@onChange
            fx {
                if (popupView.isProcessButton.value && it == ProcessButtonSignal.INTERLOCK_RESET.packetCode.toString()) {
                    sendSafetyStopResult(SafetyStopResult.INTERLOCK_RESET)
                    runLater { reset() }
                }
            }
        }
    }

    // 画面を消す際にSendChannelに結果を必ず返す
    suspend fun forceClose() {
        // A result that was stored but not yet sent is delivered here and cleared, so the fx block
        // in sendSafetyStopResult finds null and does not send it a second time.
        if (safetyStopResultFlag.value != null) {
            val pending = safetyStopResultFlag.value
            safetyStopResultFlag.value = null
            currentChannel.send(pending)
        } else {
            currentChannel.send(null)
        }
        reset()
    }

    fun update(
        channel: SendChannel<in SafetyStopResult?>,
        inputMode: SimpleObjectProperty<SafetyInputModeType>,
        safetyInputPorts: ObservableList<SafetyInputPort>,
        displayLockIcon: SimpleBooleanProperty
    ) {
        // Values are copied into the existing properties rather than replacing them, because the
        // bindings made in init point at these instances.
        this.setChannel(channel)
        this.inputMode.value = inputMode.value
        this._safetyInputPorts.setAll(safetyInputPorts)
        this.displayLockIcon.value = displayLockIcon.value
    }

    private fun sendSafetyStopResult(result: SafetyStopResult) {
        // The first result wins: a later click before the send clears the flag leaves the stored
        // value unchanged.
        if (safetyStopResultFlag.value == null) {
            safetyStopResultFlag.value = result
        }
        fx {
            if (safetyStopResultFlag.value != null) {
                safetyStopResultFlag.value = null; channel.send(result)
            }
        }
    }

    /**
     * Reads currentChannel on each access, so a channel given to setChannel applies to every later
     * send.
     */
    override val channel: SendChannel<SafetyStopResult>
        get() = currentChannel as SendChannel<SafetyStopResult>

    fun setChannel(channel: SendChannel<in SafetyStopResult?>) {
        this.currentChannel = channel
    }
}
