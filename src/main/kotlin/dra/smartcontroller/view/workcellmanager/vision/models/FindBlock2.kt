/*
 * Holds a private Component receiver lambda whose body does nothing.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import tornadofx.Component

private val findBlock2: Component.() -> Unit = {}
