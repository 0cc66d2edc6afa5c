package dra.smartcontroller.view.task.taskWriter

internal class OnDockSaveAndDelete(private val view:TaskWriterEditView){
	// saves the definition, then removes the imported DRL file
	suspend operator fun invoke(){
		view.controller.saveDefinition()
		// Runs only if saving did not throw, so a failed save keeps the import.
		view.editController.drlImportFile.value.deleteRecursively()
	}
}
