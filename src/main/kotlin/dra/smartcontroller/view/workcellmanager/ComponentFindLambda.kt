/*
 * Defines a function over a TornadoFX Component whose invocation does nothing.
 */
package dra.smartcontroller.view.workcellmanager

import kotlin.jvm.functions.Function1
import tornadofx.Component

object ComponentFindLambda : Function1<Component, Unit> {
    override fun invoke(component: Component) {}
}
