package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView

/**
 * ### View parameter
 *
 * Property reference to the parameter of a [BaseWorkcellItemView].
 *
 * @see BaseWorkcellItemView
 */
internal val itemViewDataProp = BaseWorkcellItemView<*>::parameter
