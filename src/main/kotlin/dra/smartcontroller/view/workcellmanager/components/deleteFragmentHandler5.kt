/*
 * Returns the view's deleteFragmentEvent as a function reference taking an Int.
 */
package dra.smartcontroller.view.workcellmanager.components

private fun WciAppbuilderIpSetEditView.deleteFragmentHandler5() : (Int) -> Unit {
    return ::deleteFragmentEvent
}
