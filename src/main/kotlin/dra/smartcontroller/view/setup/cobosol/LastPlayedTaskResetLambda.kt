/*
 * Resets the Cobosol task stored by LastRunRepository when invoked.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.engine.repository.LastRunRepository

class LastPlayedTaskResetLambda {
	suspend operator fun invoke() {
		LastRunRepository.updateCobosolTask("")
	}
}
