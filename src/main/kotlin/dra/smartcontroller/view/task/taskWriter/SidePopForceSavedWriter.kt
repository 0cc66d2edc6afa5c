/*
 * When invoked, replaces the main sub-view with a newly generated task writer view on the
 * FORCE_SAVED_FILE menu.
 */
package dra.smartcontroller.view.task.taskWriter

import dra.fx.fx
import dra.smartcontroller.view.MainView

internal class SidePopForceSavedWriter(private val view:TaskWriterEditView):()->Unit{
	override fun invoke(){
		fx{
			view.ui.replaceMainSub(MainView.genTaskWriterView().apply{
				// The menu is set inside apply, before replaceMainSub receives the view.
				menu.value = TaskWriterView.Menu.FORCE_SAVED_FILE
			})
		}
	}
}
