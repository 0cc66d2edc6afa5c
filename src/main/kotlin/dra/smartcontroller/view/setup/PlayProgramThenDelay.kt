package dra.smartcontroller.view.setup

import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import kotlinx.coroutines.delay

/**
 * 실행 프로그램 결과에 따라 지연시킬 시간을 정함
 *
 * 프로그램 실행 결과가 true 인 경우 1500 msec를 대기하고 그렇지 않은 경우 바로 진행한다.
 */
private suspend fun playProgramThenDelay() {
    if (ProcessButtonTaskRunner.playProgram()) {
        delay(1500)
    } else {
        // A zero delay returns at once, so a false result goes on without waiting.
        delay(0)
    }
}
