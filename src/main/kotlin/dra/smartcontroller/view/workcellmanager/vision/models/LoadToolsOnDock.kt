/*
 * Empties the tool items, then rebuilds the tool list only when a current job exists.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

private suspend fun EditJobBase.loadToolsOnDock() {
  ervsToolItems.clear()
  if ( visionController.currentJob.isNotNull().get() )
    initializeToolList()
}
