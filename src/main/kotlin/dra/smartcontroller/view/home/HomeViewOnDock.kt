/*
 * Refreshes the home screen when it is docked, working only through the HomeView passed in. It
 * sets the flow location to HOME and checks again whether the current task file's saved record is
 * valid. It refreshes the counts, the chart and the clipboards of both edit controllers. When the
 * flow controller asks for safety-mode packets, it may send safety packets to the engine client.
 * If the workspace has items that need verification, it shows a warning in the user's language.
 */
package dra.smartcontroller.view.home

import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.engine.LanguageType
import dra.engine.repository.TaskRepository
import dra.logger.Tag
import dra.smartcontroller.view.FlowController
import dra.smartcontroller.view.task.SavedTaskFileSet
import dra.smartcontroller.view.task.TaskFileValidateResult
import java.time.LocalDateTime
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import tornadofx.FX

class HomeViewOnDock(
        private val homeView: HomeView
) {

    /**
     * This is a suspend function, so it must be called from a coroutine, and every step is wrapped
     * by homeView.loading.
     */
    suspend fun execute() {
        homeView.loading {

            // This must come first, because the manual safety-mode check below only fires when
            // currentLocation is HOME.
            homeView.flowController.setCurrentLocation(FlowController.FlowLocation.HOME, false)
            homeView.logger.info(Tag.UI.Common, "homeController.taskFile.value = ${homeView.controller.taskFile.value?.name}")

            // With no task file, or no TaskRepository record for its uuid, isTaskFileValid keeps
            // its previous value.
            homeView.controller.taskFile.value?.also { f ->
                TaskRepository
                        .findByUuid(f.uuid)
                        ?.also {
                            // The stored record is wrapped so it can be validated, and a null
                            // updatedAt is replaced by the current time.
                            val savedTaskFileSet = SavedTaskFileSet(
                                    SimpleObjectProperty(it.id),
                                    SimpleStringProperty(it.name),
                                    it.type,
                                    it.updatedAt ?: LocalDateTime.now(),
                                    it.workCellItemIds,
                                    SimpleObjectProperty(it.uuid)
                            )

                            // Only the first element of validate's pair is used, and any result
                            // other than SUCCESS marks the file invalid.
                            homeView.isTaskFileValid.set(savedTaskFileSet.validate().first == TaskFileValidateResult.SUCCESS)
                        }
            }

            // The count is refreshed from the current definition and the chart from the current
            // task id.
            homeView.controller.refreshCount(homeView.controller.definition.value)
            homeView.controller.refreshChart(homeView.controller.taskId.value)

            if (homeView.flowController.isNeedSafetyModePacket()) {
                // Coming back from the player while a program is still running: stop it slowly
                if(homeView.flowController.prevLocation.value == FlowController.FlowLocation.HOME_PLAYER) {
                    // The slow stop is sent only when the reported status code differs from the
                    // packet code of NONE.
                    if (homeView.robotInfo.programExecStatus.value.status != ProgramExecStatusType.NONE.packetCode) {
                        homeView.io.engine.client.sendSafetyProgramStopSlow()
                    }

                }

                // Back at home with no program playing or on hold: enter manual safety mode
                if (!homeView.robotInfo.isProgramExecStatusPlayOrHold && homeView.flowController.currentLocation.value == FlowController.FlowLocation.HOME) {
                    homeView.io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
                }
            }

            // Both clipboards are refreshed on every dock, whatever the safety branch did.
            homeView.taskBuilderEditController.refreshClipboard()
            homeView.taskWriterEditController.refreshClipboard()

            if(homeView.workspaceController.needVerifyItems.isNotEmpty()) {
                // Null if the FX locale's language matches no LanguageType, so English applies.
                val currentLanguage = LanguageType.values().firstOrNull{ it.language == FX.locale.language }

                // For example, a locale whose language matches KOREAN's gives the Korean text,
                // while French or any unmatched language gives the English text.
                val text = when( currentLanguage ) {
                    LanguageType.KOREAN -> "영역 설정 값 확인 결과로 인해 비활성화 된 영역이 있으므로 WCM 메뉴에서 비활성화 된 영역의 설정값 확인이 필요합니다."
                    else -> "There are disabled safety zones as a result of setting value verification, so setting value verification of zone disabled in WCM menu is required."
                }
                // The warning is shown on every dock for as long as needVerifyItems stays
                // non-empty.
                homeView.popupView.warningMessage(text)
            }
        }
    }
}
