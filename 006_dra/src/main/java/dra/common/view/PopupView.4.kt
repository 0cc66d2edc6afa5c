package dra.common.view

import dra.common.template
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.fx
import java.time.LocalDate
import javafx.geometry.Insets
import javafx.scene.image.Image
import javafx.scene.layout.StackPane
import tornadofx.get
import tornadofx.View

/**
 * Suppresses unchecked-cast warnings for every member of this class.
 */
@Suppress("UNCHECKED_CAST")
class PopupView : View() {

    /**
     * Each popup method picks one of these pushers to host its popup; power-off and safety popups
     * always use specialMessagePusher.
     */
    private val floatingContainerPusher: ContainerPusher
    private val messagePusher: ContainerPusher
    private val specialMessagePusher: ContainerPusher

    /**
     * The margin is set inside the builder lambda, so it is applied when the popup is built. It
     * stays on fxPaneMsgContainer until another call replaces it.
     */
    suspend fun restoreReplacePopup() : Boolean {
        return showPopup(messagePusher) { channel ->
            StackPane.setMargin(fxPaneMsgContainer, Insets(50.0, 0.0, 0.0, 0.0))
            RestoreReplacePopup(channel)
        }
    }

    suspend fun restoreFullPopup() : Boolean {
        return showPopup(messagePusher) { channel ->
            StackPane.setMargin(fxPaneMsgContainer, Insets(50.0, 0.0, 0.0, 0.0))
            RestoreFullPopup(channel)
        }
    }

    /**
     * Uses a 160 top margin instead of 50, which places this popup lower in the container.
     */
    suspend fun restoreTaskRenamePopup(taskList: List<String>, taskType: List<String>) : Boolean {
        return showPopup(messagePusher) { channel ->
            StackPane.setMargin(fxPaneMsgContainer, Insets(160.0, 0.0, 0.0, 0.0))
            RestoreTaskRenamePopup(channel, taskList, taskType)
        }
    }

    fun warningMessageFx(message: String, isSystemPopup: Boolean = false) = fx { warningMessage(message, isSystemPopup) }

    suspend fun powerOff(): Boolean {
        return showPopup(specialMessagePusher) { channel ->
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            PowerOffPopup(channel)
        }
    }

    suspend fun powerOffProcessButton(): Boolean {
        return showPopup(specialMessagePusher) { channel ->
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            PowerOffPopupProcessButton(channel)
        }
    }

    suspend fun powerOffForRestore(): Boolean {
        return showPopup(specialMessagePusher) { channel ->
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            PowerOffPopupForRestore(channel)
        }
    }

    suspend fun forcePowerOffWciUpdate(): Boolean {
        return showPopup(specialMessagePusher) { channel ->
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            ForcePowerOffForWciUpdate(channel)
        }
    }

    suspend fun safetyMessage(): Boolean {
        return showPopup(specialMessagePusher) { channel ->
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            SafetyMessagePopup(channel)
        }
    }

    suspend fun safetyMessageMastering(pressedEvent: suspend () -> Unit, releasedEvent: suspend () -> Unit , repeatAction: (suspend () -> Unit)? = null): Boolean {
        return showPopup(specialMessagePusher) { channel ->
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            SafetyMessageMasteringPopup(channel, pressedEvent, releasedEvent, repeatAction)
        }
    }

    suspend   fun logMessageDetailPopup(
        content: String,
        detailMessageText: String,
        useDetail: Boolean,
        categoryNo: Int = -1,
        levelNo: Int = -1,
        logNo: Int = -1,
        btnText: String? = null,
        useCopyBtn: Boolean = false
    ) {
        // Goes to messagePusher while variable popups exist, otherwise to floatingContainerPusher.
        // No margin is set here, so on messagePusher it keeps whatever margin was last applied.
        showPopup(if(isExistVariablePopups()) messagePusher else floatingContainerPusher) { channel ->
            LogMessageDetailPopup(this, channel, content, detailMessageText, useDetail, categoryNo, levelNo, logNo, btnText, useCopyBtn)
        }
    }

    suspend fun unhandledExceptionLogPopup(detailMessage: String) {
        // The detail view is enabled only when showExceptionStackTrace is configured on. The level
        // is fixed at 3, and the category and log numbers keep their -1 defaults.
        logMessageDetailPopup(
            template["MSG_TASKBUILDER_VAL_052"],
            detailMessage,
            configuration[SmartController.showExceptionStackTrace],
            levelNo = 3,
            btnText = messages["W_TP_00121_01"]
        )
    }

    suspend fun customListItemAlertPopup(title: String, content: String, list: List<String>, showCancel: Boolean = false) =
        showPopup(floatingContainerPusher) { channel ->
            CustomListItemAlertPopup(channel, title, content, list, showCancel)
        }

    suspend fun customListItemWarningPopup(title: String, content: String, list: List<String>, showCancel: Boolean = false) =
        showPopup(floatingContainerPusher) { channel ->
            CustomListItemWarningPopup(channel, title, content, list, showCancel)
        }

    suspend fun commonListSelectPopup(title: String, content: String, list: List<String>, showCancel: Boolean = false) =
        showPopup(floatingContainerPusher) { channel ->
            CommonListSelectPopup(channel, title, content, list, showCancel)
        }

    /**
     * By default this shows one column, three empty cell names and a single default ListCellData
     * row. The constructor takes numberOfColumn before iconType.
     */
    suspend fun listPopup(
        iconType: MessagePopup.IconStyle = MessagePopup.IconStyle.INFO,
        title: String = "",
        content: String = "",
        numberOfColumn: Int = 1,
        cellNames :List<String> = listOf("","",""),
        listData : List<ListCellData> = listOf(ListCellData()),
        showCancel: Boolean = false,
        okButtonText: String? = null
    ) = showPopup(floatingContainerPusher) { channel ->
        ListPopup(channel, numberOfColumn, iconType, title, content, cellNames, listData, showCancel, okButtonText)
    }

    /**
     * Like the path at line 97, this sets no margin of its own.
     */
    suspend fun customListItemAlertMessageTypePopup(title: String, content: String, list: List<String>, showCancel: Boolean = false) =
        showPopup(messagePusher) { channel ->
            CustomListItemAlertMessageTypePopup(channel, title, content, list, showCancel)
        }



    /**
     * getInvalidSyntax returns (functions, variables) in the same order as the invalidFunctions
     * and invalidVariables arguments.
     */
    suspend fun customCodeLargePopup(scriptText: String? = "", invalidFunctions: List<Pair<Int, String>>, invalidVariables: List<Pair<Int, String>>, checkLastError: Boolean = false, getInvalidSyntax: (String) -> Pair<List<Pair<Int, String>>, List<Pair<Int, String>>>): String? {
        return showPopup(floatingContainerPusher) { channel ->
            CustomCodeLargePopup(channel, scriptText, invalidFunctions, invalidVariables, checkLastError, getInvalidSyntax)
        }
    }

    suspend fun customVariableLargePopup(scriptText : String? = ""): String? {
        return showPopup(floatingContainerPusher) { channel ->
            CustomVariableLargePopup(channel,scriptText)
        }
    }

    suspend fun imageViewPopup(title: String? = "", image: Image) = showPopup(floatingContainerPusher) { channel ->
        ImageViewPopup(channel, title, image)
    }

    suspend fun datePickerRangePopup(startDateValue: LocalDate, endDateValue: LocalDate, invalid: () -> Unit, overdate: () -> Unit) = showPopup(floatingContainerPusher) { channel ->
        DatePickerRangePopup(channel, startDateValue, endDateValue, invalid, overdate)
    }

    suspend fun datePickerLogRangePopup(startDateValue: LocalDate, endDateValue: LocalDate, invalid: () -> Unit, overdate: () -> Unit) = showPopup(floatingContainerPusher) { channel ->
        DatePickerLogRangePopup(channel, startDateValue, endDateValue, invalid, overdate)
    }

    /**
     * UserInputPopup takes the channel as its third argument, not its first.
     */
    suspend fun userInputPopup(message: String, variableName: String, textBoolTrue: String, textBoolFalse: String, dataType: UserInputDataType) = showPopup(floatingContainerPusher) { channel ->
        UserInputPopup(message, variableName, channel, textBoolTrue, textBoolFalse, dataType)
        }

    /**
     * Calls popupShow on every UserInputPopup in popups. With none, it does nothing.
     */
    fun showUserInputPopups() {
            popups.filterIsInstance<UserInputPopup>().forEach {
                it.popupShow()
            }
    }

}
