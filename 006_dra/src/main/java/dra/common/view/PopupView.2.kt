package dra.common.view

import dra.drcf.client.packet.SafetyInputModeType
import dra.logger.Tag
import dra.logger.getLogger
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.ObservableList
import javafx.scene.layout.StackPane
import kotlin.Pair
import kotlin.Triple
import kotlinx.coroutines.channels.SendChannel
import tornadofx.View

// Opens the popup dialogs (safety stop, tack welding, transfer control, info and
// password popups) and suspends until each popup sends its result back.
class PopupView: View() {
    /**
     * The property itself is kept, so infoMessage reads the remote-control state current at each
     * call.
     */
    val isRemoteControl: SimpleBooleanProperty = dra.common.model.Model.IO.getRemoteControl()

    /**
     * Safety, tack welding and transfer-control popups go through this pusher and all other popups
     * go through messagePusher. Both push into the same fxPaneMsgContainer.
     */
    private val specialMessagePusher = object : ContainerPusher(fxPaneMsgContainer) {}
    private val messagePusher = ContainerPusher(fxPaneMsgContainer)
    /**
     * Cached across safetyStop calls. The logQueue from the first call is kept, because update
     * does not take one.
     */
    private var safetyStopPopup : SafetyStopPopup? = null

    /**
     * The input mode defaults to BUTTON_INPUT when the caller passes none.
     */
    suspend fun safetyStop(safetyInputMode: SimpleObjectProperty<SafetyInputModeType> = SimpleObjectProperty(
        SafetyInputModeType.BUTTON_INPUT), safetyInputPorts: ObservableList<SafetyInputPort>, displayLockIcon: SimpleBooleanProperty, logQueue: LogQueue)
    =   showPopup<SafetyStopResult>(specialMessagePusher) { channel ->
        getLogger().info(Tag.UI.Popup, "SafetyStopPopup: $channel, inputMode ${safetyInputMode.value}")
        // Every popup sets the margin again, since the container is shared and the previous popup
        // may have left another location.
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        // The popup is created once and only updated on later calls
        if(safetyStopPopup==null) safetyStopPopup = SafetyStopPopup(channel, safetyInputMode, safetyInputPorts, displayLockIcon, logQueue)
        else safetyStopPopup!!.update(channel, safetyInputMode, safetyInputPorts, displayLockIcon)
        // The same instance is handed to showPopup on every call after the first.
        safetyStopPopup!!
    }

    suspend fun safetyStopEmergency(safetyInputPorts: ObservableList<SafetyInputPort>, logQueue: LogQueue) =   showPopup<Unit>(specialMessagePusher) { channel ->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        SafetyStopEmergencyPopup(channel, safetyInputPorts, logQueue)
    }

    suspend fun programExcute() =   showPopup<SafetyStopResult>(messagePusher) { channel ->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        ProgramExcutingPopup(channel)
    }

    suspend fun tackWelding(isFiveButton: Boolean) =   showPopup<Boolean>(specialMessagePusher) { channel ->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        TackWeldingPopup(channel, isFiveButton)
    }

    suspend fun waitnudge(isRunningProgram: BooleanProperty, nudgeResumeAction: () -> Unit, isNudgeStop: SimpleBooleanProperty) = showPopup<NudgeStopResult>(messagePusher) { channel ->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        NudgeStopPopup(channel, isRunningProgram, nudgeResumeAction, isNudgeStop)
    }

    suspend fun deleteItemList(taskInfo: List<Triple<String, Triple<String, String, String>, Set<String>>>) =    showPopup<Boolean>(messagePusher) { channel ->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.itemInfo)
        UnInstallItemListPopup(channel, taskInfo)
    }


    suspend fun installFailItemList(info: List<Pair<String, String>>) =    showPopup<Boolean>(messagePusher) { channel ->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.itemInfo)
        InstallFailListPopup(channel, info)
    }

    suspend fun termsAndCondition() =   showPopup<Boolean>(messagePusher) { channel ->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        TermsAndConditionPopup(channel)
    }

    suspend fun NudgeOptionDisabled() =   showPopup<Boolean>(messagePusher) { channel ->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        NudgeOptionDisabledPopup(channel)
    }

    suspend fun transferControlRequest() =         showPopup<Boolean>(specialMessagePusher) { channel->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        TransferControlPopupRequest(channel)
    }

    suspend fun transferControlWithdraw(request:()->Unit, retrieve:()->Unit, isWorking: SimpleBooleanProperty) =         showPopup<Boolean>(specialMessagePusher) { channel->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        TransferControlPopupWithdraw(channel, request, retrieve, isWorking)
    }

    /**
     * With the auto-close flag set to true, the toast closes by itself after duration.
     */
    suspend fun toast(message: String, duration: Long = 1500) =   showPopup<Unit>(messagePusher) { channel ->
        getLogger().info(Tag.UI.Popup, "infoMessage : " + message)
        // The location moves while a tack welding popup is open.
        StackPane.setMargin(fxPaneMsgContainer, if(isExistTackWeldingPopup()) PopupLocation.isTackWelding else PopupLocation.default)
        InformationPopup(channel, message, true, duration)
    }

    suspend fun infoMessage(message: String) =   showPopup<Unit>(messagePusher) { channel ->
        getLogger().info(Tag.UI.Popup, "infoMessage : " + message)
        StackPane.setMargin(fxPaneMsgContainer, if(isExistTackWeldingPopup()) PopupLocation.isTackWelding else PopupLocation.default)
        // Auto-closes under remote control or while a tack welding popup is open. Otherwise it
        // waits to be dismissed.
        InformationPopup(channel, message, isRemoteControl.value || isExistTackWeldingPopup())
    }

    suspend fun infoMessageAutoClose(message: String, isAutoClose : Boolean) =   showPopup<Unit>(messagePusher) { channel ->
        getLogger().info(Tag.UI.Popup, "infoMessage : " + message)
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        InformationPopup(channel, message, isAutoClose)
    }

    suspend fun changePasswordOk(popupTitle: String, passwords: List<String>, isShaEncrypt: Boolean) =   showPopup<String>(messagePusher) { channel ->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.upperDefaultKeyboard)
        ChangePasswordOkPopup(channel, popupTitle, passwords, isShaEncrypt)
    }

    /**
     * Auto-close is false here, so the popup stays until the user answers. The caller gets a
     * Boolean back.
     */
    suspend fun infoMessageOk(message: String, newTitle: String? = null, subInfoMessage: String? = null) =   showPopup<Boolean>(messagePusher) { channel ->
        getLogger().info(Tag.UI.Popup, "infoMessageOk : " + message)
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        InformationOkPopup(channel, message, newTitle, false, subInfoMessage)
    }

}
