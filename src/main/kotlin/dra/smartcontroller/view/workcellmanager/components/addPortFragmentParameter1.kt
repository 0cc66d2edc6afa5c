/*
 * Keeps a private reference to WciAppbuilderCommonPortEditView's parameter member.
 */
package dra.smartcontroller.view.workcellmanager.components

private val addPortFragmentParameter1 = WciAppbuilderCommonPortEditView::parameter
