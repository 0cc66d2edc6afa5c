/*
 * Accepts a Component and returns without acting on it, since invoke has an empty body.
 */
package dra.smartcontroller.view.task

import tornadofx.Component

object WeldingControlPopupFind1 : (Component) -> Unit {
    override fun invoke(component: Component) {
    }
}
