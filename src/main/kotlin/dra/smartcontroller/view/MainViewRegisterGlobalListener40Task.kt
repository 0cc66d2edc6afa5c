/*
 * Runs RobotUpdate.update on the file and catches any Exception, returning (true, null) on success
 * or (false, exception).
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.RobotUpdate

import java.io.File

import tornadofx.FXTask

private class MainViewRegisterGlobalListener40Task(private val file: File): (FXTask<*>)->Pair<Boolean, Exception?> {
	override fun invoke(task: FXTask<*>): Pair<Boolean, Exception?> {
		return try {
			RobotUpdate.update(file)
			true to null
		} catch (e: Exception) {
			false to e
		}
	}
}
