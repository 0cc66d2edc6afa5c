/*
 * Holds a callable reference to WciAppbuilderCommonPortEditView's parameter member.
 */
package dra.smartcontroller.view.workcellmanager.components

internal val WciAppbuilderSerialSetEditViewOnDock4View = WciAppbuilderCommonPortEditView::parameter
