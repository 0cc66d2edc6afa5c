/*
 * Holds an unbound reference to the parameter property of any BaseWorkcellItemView.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView

internal val viewPageItemParameter = BaseWorkcellItemView<*>::parameter
