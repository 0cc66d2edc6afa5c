package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView

/**
 * ### Edit view before dock parameter
 *
 * Property reference to the parameter of a [BaseWorkcellItemEditView], used before the view is docked.
 *
 * @see WorkcellItemEditContainerView
 * @see BaseWorkcellItemEditView
 */
internal val itemEditContainerBeforeDockParameter = BaseWorkcellItemEditView<*>::parameter
