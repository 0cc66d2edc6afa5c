/*
 * Getter reference reading the parameter of a FocasSignalEditView instance.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

internal val addNewSignalFragmentParameter = FocasSignalEditView::parameter
