/*
 * Runs RobotUpdate.install on the files with the flag true. Any thrown Exception becomes (false,
 * exception), so the caller always gets a Pair.
 */
package dra.smartcontroller.view.setup

import tornadofx.FXTask

internal class RobotUpdateExecInstallTask(private val installFiles: List<java.io.File>) : (FXTask<*>) -> Pair<Boolean, Any> {
    override fun invoke(runAsync: FXTask<*>): Pair<Boolean, Any> {
        return try {
            val ret = RobotUpdate.install(installFiles, true)
            ret.first to ret.second
        } catch (e: Exception) {
            false to e
        }
    }
}
