/*
 * A shared no-op callback taking a Component; invoking it does nothing.
 */
package dra.smartcontroller.view.setup.cobosol

import tornadofx.Component

object EmptyComponentBlock3 : Function1<Component, kotlin.Unit> {
    override operator fun invoke(component: Component) {
    }
}
