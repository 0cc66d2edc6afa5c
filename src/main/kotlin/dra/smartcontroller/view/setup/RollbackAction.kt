/*
 * No-argument action that discards the model's uncommitted edits by calling rollback.
 */
package dra.smartcontroller.view.setup

internal class RollbackAction(private val model: SetupTimeViewModel) : (() -> Unit) {
	override fun invoke() {
		model.rollback()
	}
}
