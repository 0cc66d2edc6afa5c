/*
 * Mutable data holder pairing an enable flag with a count of minutes.
 */
package dra.smartcontroller.view.setup

data class RobotSafeOff(
        var enable: Boolean,
        var minute: Int
)
