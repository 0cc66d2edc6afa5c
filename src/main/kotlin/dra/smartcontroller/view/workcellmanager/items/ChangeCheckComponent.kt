/*
 * Holds a file-private property reference to PolyhedronEditRowView's changeCheck member.
 */
package dra.smartcontroller.view.workcellmanager.items

private val changeCheckComponent = PolyhedronEditRowView::changeCheck
