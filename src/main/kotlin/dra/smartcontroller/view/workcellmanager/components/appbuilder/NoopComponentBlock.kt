/*
 * An empty Component receiver block, usable as a do-nothing configuration default.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import tornadofx.Component

private val noopComponentBlock: (Component.() -> Unit) = {}
