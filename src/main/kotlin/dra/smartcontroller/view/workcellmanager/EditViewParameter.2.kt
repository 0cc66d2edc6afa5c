package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView

/**
 * ### Edit view parameter
 *
 * Property reference to the parameter of a [BaseWorkcellItemEditView].
 *
 * @see BaseWorkcellItemEditView
 */
internal val itemEditDataProp = BaseWorkcellItemEditView<*>::parameter
