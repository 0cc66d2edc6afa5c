package dra.smartcontroller.view.task

import dra.logger.Tag
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import java.time.Duration
import javafx.event.ActionEvent
import kotlinx.coroutines.time.delay

/**
 * TaskEditView 의 여러 기능 중에서 일부 기능을 필요에 따라 비즈니스 로직을 추가하여 Debugable View 에서 사용하기 위해
 * DebugResumeAction 클래스 정의합니다.
 */
internal class DebugResumeAction(private val view: AbstractDebugTaskEditView, private val controller: AbstractTaskEditController, private val taskRunner: AbstractHomeTaskRunner)
{
    suspend operator fun invoke(event: ActionEvent)
    {
        try {
            view.logger.info(Tag.UI.UserEvent, "click debug Start/Resume button")

            // Execute play program
            val isInProcess = taskRunner.playProgram()
            // false means nothing started, so the debug-running flag is reset here.
            if (!isInProcess) { // program is not executed
                view.robotInfo.isDebugRunning.value = false
            } else {
                // Once the program is in process, the caller stays suspended 500 ms before
                // returning.
                delay(Duration.ofMillis(500))
            }
        } catch (e: Exception) {
            view.logger.error("debugResume error: ", e)
        }
    }

}
