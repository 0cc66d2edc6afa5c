package dra.smartcontroller.view.task

/**
 * Moves a node up and reselects it.
 */
suspend fun AbstractTaskEditView.rowUpAndReselect() {
    controller.rowUp()
    // Read after rowUp; throws NullPointerException if no item is selected.
    viewProperty(controller.selectedItem.value!!, true)
}
