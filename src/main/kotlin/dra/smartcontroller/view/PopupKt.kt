/*
 * Extension functions on PopupView that open the app's popups through showPopup, or turn
 * vision-client exceptions into error messages. Each popup builder passes the value showPopup
 * hands to its lambda (`it`) as the popup's first argument. Every builder here uses
 * fullContainerPusher except importTaskDuplicatedPopup, which uses floatingContainerPusher.
 * visionErrorMessage resolves message text from `template` keys and shows it through errorMessage.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.common.view.MessagePopup
import dra.common.view.PopupView
import dra.common.view.SelectVariablePopup
import dra.common.view.VariableImportDuplicateOverwritePopup
import dra.ervs.client.ErvsAlreadyConnectException
import dra.ervs.client.ErvsException
import dra.ervs.client.ErvsIllegalArgumentException
import dra.ervs.client.ErvsInvalidMemoryException
import dra.ervs.client.ErvsInvalidValueException
import dra.ervs.client.ErvsNoBaseInformationException
import dra.ervs.client.ErvsNoRoiInformationException
import dra.ervs.client.ErvsSocketConnectException
import dra.ervs.client.ErvsSocketReadException
import dra.ervs.client.ErvsSocketWriteException
import dra.smartcontroller.view.setup.FactoryResetPopup
import dra.smartcontroller.view.setup.InstallPopup
import dra.smartcontroller.view.setup.RobotUpdateIntegrationPopup
import dra.smartcontroller.view.setup.RobotUpdatePopup
import dra.smartcontroller.view.task.ImportTaskDuplicatedPopup
import dra.smartcontroller.view.task.SavedTaskFileSet
import dra.smartcontroller.view.task.WorkcellInformation
import java.io.File
import javafx.beans.property.ObjectProperty

suspend fun PopupView.closeMultiSelectTaskPopup() {
    // The matches are copied with toList() first so that forceClose, if it changes `popups`, does
    // not disturb the loop. With no open MultiSelectTaskPopup, nothing happens.
    popups.filterIsInstance<MultiSelectTaskPopup>().toList().forEach {
        it.forceClose()
    }
}

suspend fun PopupView.selectVariablePopup(
    variables: Map<String, List<Triple<String, String, String>>>,
    selectedVariables: List<Triple<String, String, String>>
) = showPopup(fullContainerPusher) {
    SelectVariablePopup(it, false, variables, selectedVariables)
}

suspend fun PopupView.variableImportDuplicateOverwritePopup(
    variables: List<Triple<String, String, String>>,
    selectedVariables: List<Triple<String, String, String>>
) = showPopup(fullContainerPusher) {
    VariableImportDuplicateOverwritePopup(it, false, variables, selectedVariables)
}

suspend fun PopupView.installPopup(type: Array<String>, file: ObjectProperty<File>) =
    showPopup(fullContainerPusher) {
        InstallPopup(it, type, file)
    }

suspend fun PopupView.robotUpdatePopup() = showPopup(fullContainerPusher) { RobotUpdatePopup(it) }

suspend fun PopupView.robotUpdateIntegrationPopup() =
    showPopup(fullContainerPusher) { RobotUpdateIntegrationPopup(it) }

suspend fun PopupView.factoryResetPopup() = showPopup(fullContainerPusher) { FactoryResetPopup(it) }

/**
 * The `task` property is handed to RemoteTaskLoadPopup, so the popup and the caller share the same
 * property.
 */
suspend fun PopupView.remoteTaskLoadPopup(task: ObjectProperty<SavedTaskFileSet?>) = showPopup(
    fullContainerPusher
) {
    RemoteTaskLoadPopup(it, task)
}

/**
 * Branches are tried in order and the first matching subtype wins. Being a statement, this `when`
 * needs no else branch, so an ErvsException of any other subtype shows no message at all.
 */
suspend fun PopupView.visionErrorMessage(e: ErvsException) {
    when (e) {
        is ErvsSocketConnectException -> {
            val msg1 = template["MSG_WORKCELL_VAL_080"]
            val msg2 = template["MSG_WORKCELL_VAL_093"]
            // A connect failure joins two template entries with one space between them, e.g. "A"
            // and "B" give "A B".
            val s = "$msg1 $msg2"
            errorMessage(s)
        }

        is ErvsSocketReadException -> {
            val s = template["MSG_WORKCELL_VAL_109"]
            errorMessage(s)
        }

        is ErvsSocketWriteException -> {
            val s = template["MSG_WORKCELL_VAL_110"]
            errorMessage(s)
        }

        is ErvsInvalidMemoryException -> {
            val s = template["MSG_WORKCELL_VAL_111"]
            errorMessage(s)
        }

        is ErvsAlreadyConnectException -> {
            // error 메시지 표시하지 않음
        }

        is ErvsNoBaseInformationException -> {
            val s = template["MSG_WORKCELL_VAL_119"]
            errorMessage(s)
        }

        is ErvsNoRoiInformationException -> {
            val s = template["MSG_WORKCELL_VAL_120"]
            errorMessage(s)
        }

        is ErvsInvalidValueException -> {
            val s = template["MSG_WORKCELL_VAL_113"]
            errorMessage(s)
        }

        is ErvsIllegalArgumentException -> {
            // This branch shows fixed Korean text rather than a template entry, so the message
            // does not follow the template's language.
            errorMessage("API 호출 시 아큐먼트 valid 에러 임. 여기 오통 메시지 처리하지 말고 각 화면에서 아큐먼트 잘 던지도록 유도 할 것.")
        }
    }
}

/**
 * The popup's text, column titles, rows and cancel-button flag all come straight from the caller's
 * arguments.
 */
suspend fun PopupView.importTaskDuplicatedPopup(
    iconLevel: MessagePopup.IconStyle,
    title: String,
    content: String,
    cellTitle1: String,
    cellTitle2: String,
    listData: List<WorkcellInformation>,
    showCancel: Boolean
) = showPopup(floatingContainerPusher) {
    ImportTaskDuplicatedPopup(
        channel = it,
        iconLevel = iconLevel,
        title = title,
        content = content,
        cellTitle1 = cellTitle1,
        cellTitle2 = cellTitle2,
        listData = listData,
        showCancel = showCancel
    )
}
