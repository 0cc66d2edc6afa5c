/*
 * Builds a bash command that reboots through systemctl, with -i ignoring inhibitor locks.
 */
package dra.smartcontroller.view.setup

internal object RobotUpdateRebootCommand : (() -> Array<String>) {
    override fun invoke(): Array<String> {
        return arrayOf("/bin/bash", "-c", "systemctl reboot -i")
    }
}
