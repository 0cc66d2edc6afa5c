package dra.smartcontroller.view.task

import tornadofx.get
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import javafx.scene.control.Button

/**
 * TaskEditView 의 여러 기능 중에서 일부 기능을 필요에 따라 비즈니스 로직을 추가하여 Debugable View 에서 사용하기 위해
 * DebugResumeRunningListener 클래스 정의합니다.
 */
internal class DebugResumeRunningListener(private val button: Button, private val view: AbstractDebugTaskEditView, private val controller: AbstractTaskEditController, private val taskRunner: AbstractHomeTaskRunner)
    : (Boolean) -> Unit
{
    override fun invoke(isRunning: Boolean)
    {
        if (!isRunning) {
            // add may append duplicate "play" entries; removeAll below clears every copy.
            view.debugResume.styleClass.add("play")
            button.text = view.messages["W_TP_00561_02"]
        } else {
            // While running with debugging disabled, the button keeps its play style and label.
            if (controller.enableDebug.value) {
                view.debugResume.styleClass.removeAll("play")
                button.text = view.messages["W_TP_00661_01"]
            }
        }
    }
}
