/*
 * Wraps the view's deleteFragmentEvent as a function that takes an index.
 */
package dra.smartcontroller.view.workcellmanager.components

class AddPortFragmentDeleteHandler(val view: WciAppbuilderDioSetEditView): Function1<Int, Unit>{

    override fun invoke(index: Int) = view.deleteFragmentEvent(index)

}
