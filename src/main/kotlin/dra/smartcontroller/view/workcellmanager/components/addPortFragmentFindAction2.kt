/*
 * Holds a callback that accepts a Component and does nothing.
 */
package dra.smartcontroller.view.workcellmanager.components

import tornadofx.Component

private val addPortFragmentFindAction2: (Component) -> Unit = {}
