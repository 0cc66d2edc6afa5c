/*
 * Defines a file-private lambda with a Component receiver whose body does nothing.
 */
package dra.smartcontroller.view.workcellmanager.items

import tornadofx.Component

private val makeModelFindBlock: Component.() -> Unit = {}
