/*
 * Holds an unbound reference to the parameter property of any WorkcellItemEditContainerView.
 */
package dra.smartcontroller.view.workcellmanager

internal val workcellEditContainerParameter = WorkcellItemEditContainerView<*>::parameter
