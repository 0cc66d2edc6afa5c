/*
 * Builds a chmod 755 command for path that runs without a shell.
 */
package dra.smartcontroller.view.setup

internal class RobotUpdateChangeModCommand(private val path: String) : (() -> Array<String>) {
    override fun invoke(): Array<String> {
        return arrayOf("chmod", "755", path)
    }
}
