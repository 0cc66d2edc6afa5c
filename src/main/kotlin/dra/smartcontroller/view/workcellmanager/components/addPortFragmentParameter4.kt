/*
 * Keeps a private reference to WciAppbuilderCommonPortEditView's parameter member.
 */
package dra.smartcontroller.view.workcellmanager.components

private val addPortFragmentParameter4 = WciAppbuilderCommonPortEditView::parameter
