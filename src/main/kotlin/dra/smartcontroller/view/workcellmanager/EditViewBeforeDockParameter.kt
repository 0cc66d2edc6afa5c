/*
 * Holds an unbound reference to the parameter property of any BaseWorkcellItemEditView.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView

internal val editViewBeforeDockParameter = BaseWorkcellItemEditView<*>::parameter
