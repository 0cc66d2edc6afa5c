/*
 * Handles a tab switch in the task editor. Choosing the command or property tab first turns
 * simulator mode off. The property tab then shows the selected task's properties. The simulator
 * tab validates the current definition, stores the result, clears multi-selection and turns
 * simulator mode on, unless a task is running or debug is enabled.
 */
package dra.smartcontroller.view.task

import dra.fx.fx
import dra.node.Definition
import javafx.scene.control.Tab
import tornadofx.selectedItem

internal class TabProcessLambda(val view: AbstractTaskEditView, val newTab: Tab) {
    suspend operator fun invoke() {
        when {
            ((newTab == view.tabCommand) || (newTab == view.tabProperty)) -> view.onTabSimulatorSelected(false)
        }
        when {
            (newTab == view.tabProperty) -> view.viewProperty(view.taskList.selectedItem!!)
            (newTab == view.tabSimulator) -> {
                when {
                    // While a task runs or debugging is enabled, the simulator tab opens without
                    // revalidating or changing simulator mode.
                    view.taskRunner.isRunning.value -> return
                    view.controller.enableDebug.value -> return
                }
                
                val def = view.controller.definition.value as Definition
                when {
                    // A failed validation is only logged. The switch still goes ahead, with
                    // isTaskValidated set false.
                    !def.validate() -> fx {
                        RuntimeException("<Def/>.validate()::tabPane.onChange 태스크 유효성 검사 실패").also {
                            view.logger.error("\n <Def/>.validate() 작업 유효성 검사에 실패 하였습니다. \n" +
                                    "정확한 원인은 작업 명령어들의 오류 상태를 확인해주세요. 오류가 발생한 명령어는 색상이 변경됩니다. \n" +
                                    "오류가 발생한 명령어는 검은색으로 표시됩니다. \n" +
                                    "태스크를 계속 진행하려면 오류 수정 또는 오류가 발생한 명령어, 태스크 흐름을 삭제 해주세요.", it)
                        }
                    }
                }
    
                view.controller.isTaskValidated.value = def.validate()
    
                view.controller.multiSelect.value = false
    
                view.onTabSimulatorSelected(true)
            }
        }
    }
}
