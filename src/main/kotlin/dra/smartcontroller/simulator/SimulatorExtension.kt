package dra.smartcontroller.simulator

import dra.drcf.client.packet.JogTargetType
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.WorkcellItem
import dra.node.common.TaskCoordinate
import dra.simulator.Simulator.Coordinate
import dra.simulator.Simulator.MouseMode

/** 마우스 동작 설정 */
fun AbstractSimulator.mouseMode(mouseMode: MouseMode) {
    this.simulator().setMouseMode(mouseMode)
}

/** 이동 안내 문구 설정 */
fun AbstractSimulator.showWayNotice(moveType: JogTargetType) {
    showWayNotice(moveType.packetCode.toInt())
}

/** 컨트롤러의 좌표 타입에 따라 시뮬레이터의 좌표와 실 컨트롤러 설정 */
fun AbstractSimulator.setCoordType(taskCoordinate: TaskCoordinate) {
    when {
        taskCoordinate == TaskCoordinate.WORLD -> {
            this.setWorldCoord()
            this.coordinate = Coordinate.WORLD
        }
        else -> {
            this.setBaseCoord()
            this.coordinate = Coordinate.BASE
        }
    }
}

/** 워크셀 좌표에 따라 시뮬레이터 좌표 설정 */
fun AbstractSimulator.setCoordType(workcellCoordinate: WorkcellCoordinate) {
    when {
        workcellCoordinate == WorkcellCoordinate.WORLD -> {
            this.coordinate = Coordinate.WORLD
        }
        else -> {
            // Every value other than WORLD maps to BASE, and only setCoordinate is called, unlike
            // the task-coordinate overload.
            this.coordinate = Coordinate.BASE
        }
    }
}

/** 로봇 작업 영역 설정 */
fun AbstractSimulator.setRobotWorkspaceZone(item: WorkcellItem) {
    // Passes the single item as a one-element list to the list overload.
    this.setRobotWorkspaceZone(listOf(item))
}
