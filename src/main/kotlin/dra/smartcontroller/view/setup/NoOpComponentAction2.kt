/*
 * Defines a component callback that accepts any Component and performs no action.
 */
package dra.smartcontroller.view.setup

import tornadofx.Component

internal val noOpComponentAction2: (Component) -> Unit = {
    //nothing
}
