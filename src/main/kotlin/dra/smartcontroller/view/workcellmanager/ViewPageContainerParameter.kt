/*
 * Holds an unbound reference to the parameter property of any WorkcellItemViewContainerView.
 */
package dra.smartcontroller.view.workcellmanager

internal val viewPageContainerParameter = WorkcellItemViewContainerView<*>::parameter
