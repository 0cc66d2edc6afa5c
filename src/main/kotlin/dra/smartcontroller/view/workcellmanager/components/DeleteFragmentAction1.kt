/*
 * Adapts an Int index into a call to the wrapped view's deleteFragmentEvent, forwarding each index
 * directly.
 */
package dra.smartcontroller.view.workcellmanager.components

class DeleteFragmentAction1(private val view: WciAppbuilderSerialSetEditView) :
    (Int) -> Unit {
    override fun invoke(index: Int): Unit {
        view.deleteFragmentEvent(index)
    }
}
