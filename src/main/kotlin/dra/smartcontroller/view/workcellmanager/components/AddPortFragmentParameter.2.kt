/*
 * Property reference that reads a common port edit view's parameter.
 */
package dra.smartcontroller.view.workcellmanager.components

import kotlin.reflect.KProperty1

val AddPortFragmentParameter: KProperty1<WciAppbuilderCommonPortEditView, WciAppbuilderCommonPortEditView.Param> =
	WciAppbuilderCommonPortEditView::parameter
