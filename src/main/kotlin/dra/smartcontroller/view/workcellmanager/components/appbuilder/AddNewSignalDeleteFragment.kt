/*
 * Returns a callback that forwards a fragment index to deleteFragmentEvent.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

internal fun addNewSignalDeleteFragment(view : WciAppbuilderFocasEditView)
: (Int) -> Unit = view::deleteFragmentEvent
