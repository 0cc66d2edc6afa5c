package dra.smartcontroller.view.task

/**
 * Moves a node down and reselects it.
 */
suspend fun AbstractTaskEditView.rowDownAndReselect() {
    controller.rowDown()
    // Read after rowDown; throws NullPointerException if no item is selected.
    viewProperty(controller.selectedItem.value!!, true)
}
