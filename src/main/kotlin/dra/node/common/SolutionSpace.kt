/*
 * Turns a robot figure position number into a shoulder, elbow and wrist choice, matching each
 * digit to an enum code.
 */
package dra.node.common

import dra.common.toBinary
import dra.node.motion.Elbow
import dra.node.motion.Shoulder
import dra.node.motion.Wrist

data class SolutionSpace(
    val shoulder: Shoulder,
    val elbow: Elbow,
    val wrist: Wrist,
) {
    companion object {
        fun of(robotFigurePos: Int): SolutionSpace {
            // three binary digits: shoulder, elbow and wrist code in that order
            val binary = "%03d".format(robotFigurePos.toBinary().toInt())
            // The toBinary digits are parsed as a decimal number and zero-padded, so 10 becomes
            // "010". Only the first three characters are read, and first throws if no code matches
            // a digit.
            return SolutionSpace(
                Shoulder.values().first { it.code == binary[0].toString() },
                Elbow.values().first { it.code == binary[1].toString() },
                Wrist.values().first { it.code == binary[2].toString() },
            )
        }
    }
}
