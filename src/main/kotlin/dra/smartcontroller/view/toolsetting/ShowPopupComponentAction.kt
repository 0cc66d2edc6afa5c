/*
 * Function object that ignores the component it is given.
 */
package dra.smartcontroller.view.toolsetting

import tornadofx.Component

internal object ShowPopupComponentAction : (Component) -> Unit {

    override fun invoke(component: Component) {
        // do nothing
    }
}
