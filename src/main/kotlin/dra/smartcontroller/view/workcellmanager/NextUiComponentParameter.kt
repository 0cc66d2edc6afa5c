/*
 * Exposes a container view's parameter property as a function reference, and it may return null.
 */
package dra.smartcontroller.view.workcellmanager

val nextUiComponentParameter: (WorkcellItemViewContainerView<*>) -> WorkcellItemViewContainerView.Param<*>? = WorkcellItemViewContainerView<*>::parameter
