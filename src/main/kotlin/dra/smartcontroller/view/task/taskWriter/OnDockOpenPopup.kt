/*
 * Function object that takes a UIComponent and hands it to the edit view's openPopup.
 */
package dra.smartcontroller.view.task.taskWriter

import tornadofx.UIComponent

internal class OnDockOpenPopup(private val view:TaskWriterEditView):(UIComponent)->Unit{
	override fun invoke(popup: UIComponent) = view.openPopup(popup)
}
