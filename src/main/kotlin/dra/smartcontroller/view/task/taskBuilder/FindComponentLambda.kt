/*
 * Defines a Component receiver lambda that does nothing when invoked.
 */
package dra.smartcontroller.view.task.taskBuilder

import tornadofx.Component

val findComponentLambda: Component.() -> Unit = {}
