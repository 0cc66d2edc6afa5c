/*
 * Takes a Component and does nothing with it, so calling it has no effect.
 */
package dra.smartcontroller.view

import tornadofx.Component

object MainViewFindNoop1 : (Component) -> Unit {
    override fun invoke(parent: Component) {}
}
