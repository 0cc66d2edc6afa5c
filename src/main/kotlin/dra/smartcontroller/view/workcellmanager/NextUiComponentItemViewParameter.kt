/*
 * Exposes a workcell item view's parameter property as a function reference, and its result may be
 * null.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView

val nextUiComponentItemViewParameter: (BaseWorkcellItemView<*>) -> BaseWorkcellItemView.Param<*>? = BaseWorkcellItemView<*>::parameter
