/*
 * Helpers for the workcell manager view: they resolve display text from message keys, round
 * numbers to fixed-decimal strings, map between the workcell and task coordinate enums, and read
 * or convert robot task poses. getPose and the listener from getCoordinateListener both ask the
 * engine client to transform a pose from one coordinate frame to another. getPose does this for
 * the robot's current pose, and the listener does it for every fully filled pose row when the
 * selected frame changes.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.toFloatListFromDoubleList
import dra.drcf.client.packet.CoordinateType
import dra.dsl.workcell.WorkcellCoordinate
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.extenstion.getUserCoordinateId
import dra.extenstion.toCoordinateType
import dra.fx.fx
import dra.node.common.TaskCoordinate
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.value.ChangeListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import tornadofx.FX
import tornadofx.find
import tornadofx.get
import kotlin.math.pow

/**
 * nameCode takes priority over name. substring(1, lastIndex) drops both the leading and trailing
 * character, so "[Welcome]" is looked up as "Welcome"; a lone "[" would throw.
 */
fun makeNameCode(nameCode: String?, name: String): String {
    var result: String = nameCode ?: name

    result = when {
        // [Welcome] '[' 로 시작하는 경우는 메시지 포맷
        result.startsWith("[") -> FX.messages[result.substring(1, result.lastIndex)]
        else -> FX.messages[result]
    }.let {
        // 메세지 포맷 앞뒤 괄호 제거 ex: [WorkspaceRecordNoDescription] -> WorkspaceRecordNoDescription
        if (it.startsWith("[")) {
            it.substring(1, it.length - 1)
        } else {
            it
        }
    }

    return result
}

/**
 * Scales by 10^digits, rounds half-up with Math.round, then formats, so an Int only gains zeros: 7
 * with 2 digits gives "7.00". String.format uses the default locale, so the separator may be a
 * comma.
 */
fun Int.toFixedString(fractionDigits: Int): String {
    return if (fractionDigits == 0) {
        Math.round(this.toDouble()).toString()
    } else {
        val multiplier = 10.0.pow(fractionDigits.toDouble())
        val rounded = Math.round(this * multiplier)
        String.format("%.${fractionDigits}f", rounded / multiplier)
    }
}

/**
 * this * multiplier is a Double, so 3.14159f with 2 digits rounds 314.159 to 314 and gives "3.14".
 */
fun Float.toFixedString(fractionDigits: Int): String {
    return if (fractionDigits == 0) {
        Math.round(this).toString()
    } else {
        val multiplier = 10.0.pow(fractionDigits.toDouble())
        val rounded = Math.round(this * multiplier)
        String.format("%.${fractionDigits}f", rounded / multiplier)
    }
}

fun Double.toFixedString(fractionDigits: Int): String {
    return if (fractionDigits == 0) {
        Math.round(this).toString()
    } else {
        val multiplier = 10.0.pow(fractionDigits.toDouble())
        val rounded = Math.round(this * multiplier)
        String.format("%.${fractionDigits}f", rounded / multiplier)
    }
}

fun taskToWorkcellCoordinate(coordinate: TaskCoordinate): WorkcellCoordinate {
    return when (coordinate) {
        TaskCoordinate.BASE -> WorkcellCoordinate.BASE
        TaskCoordinate.WORLD -> WorkcellCoordinate.WORLD
    }
}

fun workcellToTaskCoordinate(coordinate: WorkcellCoordinate): TaskCoordinate {
    return when (coordinate) {
        WorkcellCoordinate.BASE -> TaskCoordinate.BASE
        WorkcellCoordinate.WORLD -> TaskCoordinate.WORLD
    }
}

/**
 * Only the exact strings "BASE" and "WORLD" are accepted; any other text, including lowercase,
 * throws.
 */
fun workcellToTaskCoordinate(coordinate: String): TaskCoordinate {
    return when (coordinate) {
        "BASE" -> TaskCoordinate.BASE
        "WORLD" -> TaskCoordinate.WORLD
        else -> throw UnsupportedOperationException("Undefined Condition")
    }
}

/**
 * BASE maps to 0 and WORLD to 2.
 */
fun workcellToCharCoordinate(coordinate: WorkcellCoordinate): Short {
    return when (coordinate) {
        WorkcellCoordinate.BASE -> 0
        WorkcellCoordinate.WORLD -> 2
    }
}

/**
 * BASE and WORLD poses are read directly. Any other string is treated as a user coordinate name,
 * and the BASE pose is converted into that frame, blocking the caller for at least 50 ms. A null
 * transform result yields six zeros.
 */
fun getPose(coordinate: String): List<Double> {
    val ioController: IoController = find()
    val robotInfoController: RobotInfoController = find()

    return when (coordinate) {
        WorkcellCoordinate.BASE.name -> {
            robotInfoController.getTaskPose()
        }

        WorkcellCoordinate.WORLD.name -> {
            robotInfoController.getWorldTaskPose()
        }

        else -> {
            // 사용자 좌표계: 베이스 기준 포즈를 사용자 좌표로 변환
            runBlocking {
                delay(50)
                ioController.engine.client.transformTaskPose(
                    robotInfoController.getTaskPose().toFloatListFromDoubleList(),
                    CoordinateType.BASE,
                    CoordinateType.User(coordinate.getUserCoordinateId().toShort())
                )?.fixTaskPose() ?: listOf(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
            }
        }
    }

}

fun getCoordinateListener(poseList: List<PoseModel>): ChangeListener<String> {
    val ioController: IoController = find()

    // The first change, with no old value, converts nothing.
    return ChangeListener { _, oldValue, newValue ->
        if (oldValue != null) {
            fx {
                // Only rows with no empty field are converted, in place, from the old frame to the
                // new one. Each request waits 50 ms first, so n rows take at least n × 50 ms. A
                // null result leaves the row unchanged.
                poseList.filter { it.toList().none { p -> p.value == "" } }.forEach {
                    delay(50)
                    ioController.engine.client.transformTaskPose(
                        it.toFloatList(),
                        oldValue.toCoordinateType(),
                        newValue.toCoordinateType()
                    )?.let { pose -> it.setValues(pose.fixTaskPose()) }
                }
            }
        }
    }
}
