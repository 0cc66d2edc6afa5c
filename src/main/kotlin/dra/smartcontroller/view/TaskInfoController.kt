/*
 * Holds the observable run state of the current task (executing, preparing, paused, program name)
 * and the AbstractTaskRunner it runs on. It turns stop, resume and pause requests into state
 * changes on that runner. Each request checks these flags first, so a request that doesn't fit the
 * current state does nothing. Resume is also refused while the robot authority is retrieved.
 */
package dra.smartcontroller.view

import dra.engine.communicator.RobotInfoController
import dra.extenstion.isRetrieve
import dra.logger.Tag.TASK
import dra.logger.getLogger
import dra.smartcontroller.simulator.AbstractTaskRunner

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty

import kotlinx.coroutines.delay

import tornadofx.Controller

class TaskInfoController : Controller() {
    private val robotInfoController: RobotInfoController by inject()
    val isExecuteProgram = SimpleBooleanProperty(false)
    val isPreparingStartProgram = SimpleBooleanProperty(false)
    val isPauseProgram = SimpleBooleanProperty(false)
    val runningProgramName = SimpleStringProperty()
    val runOn = SimpleObjectProperty<AbstractTaskRunner>()

    /**
     * Calls the runner without a null check, so runOn must already be set.
     */
    fun pythonLineToTaskLine(line: Long, file: String?) = runOn.value.pythonLineToTaskLine(line, file)

    fun programStop() {
        if (isExecuteProgram.value) {
            runOn.value?.let {
                getLogger().debug(TASK.Status, "실행중인 task 인스턴스(${it.javaClass.simpleName})를 \"정지\" 상태로 변경")
                it.changeStopState()
            }
        }
    }

    fun programResume() {
        val isExecuteProgram = isExecuteProgram.value
        val isPauseProgram = isPauseProgram.value
        val instance = runOn.value

        // The flags are read before this check, but nothing is logged before it, so a retrieved
        // authority skips the resume without any trace.
        if (robotInfoController.authority.isRetrieve) return

        instance?.let {
            getLogger().info(TASK.Status, "Resume paused task (${it.javaClass.simpleName}) if needed (isExecuteProgram=$isExecuteProgram, isPauseProgram=$isPauseProgram)")
            if (isExecuteProgram && isPauseProgram) {
                getLogger().info(TASK.Status, "main.programResume.resumeProgram()")
                it.changeResumeState()
            }
        }
    }

    suspend fun programPause() {
        // program initializing 완료 대기
        var count = 0
        // Waits in 10 ms steps while start-up is preparing and execution hasn't begun. Count is
        // tested before it is incremented, so at most 102 delays run, about one second.
        while (!isExecuteProgram.value && isPreparingStartProgram.value) {
            delay(10)
            if (count > 100) break
            count++
        }

        val isExecuteProgram = isExecuteProgram.value
        val isPauseProgram = isPauseProgram.value
        val instance = runOn.value

        getLogger().debug(TASK.Status, "Pause running task if needed (instance=$instance, isExecuteProgram=$isExecuteProgram, isPauseProgram=$isPauseProgram)")
        if (isExecuteProgram && !isPauseProgram)
            instance.changePauseState()

    }
}
