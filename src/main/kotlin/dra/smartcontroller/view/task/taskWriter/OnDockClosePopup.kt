/*
 * Function object with no arguments that calls closePopup on the edit view.
 */
package dra.smartcontroller.view.task.taskWriter

internal class OnDockClosePopup(private val view:TaskWriterEditView):()->Unit{
	override fun invoke() = view.closePopup()
}
