/*
 * Builds a move command. On Linux it goes through /bin/sh with both paths single-quoted; otherwise
 * it is a plain mv argument array with no shell.
 */
package dra.smartcontroller.view.setup

import dra.furcation.Furcation

internal class RobotUpdateMoveCommand(private val target: String, private val destination: String) :
    (() -> Array<String>) {
    override fun invoke(): Array<String> {
        return if (Furcation.isLinux()) arrayOf("/bin/sh", "-c", "/bin/mv ${quote(target)} ${quote(destination)}")
        else arrayOf("mv", target, destination)
    }

    private fun quote(value: String): String = "'" + value.replace("'", "'\\''") + "'"
}
