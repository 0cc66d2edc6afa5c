/*
 * Defines a component callback that does nothing with the Component it receives.
 */
package dra.smartcontroller.view.setup

import tornadofx.Component

internal val noOpComponentAction5: (Component) -> Unit = {
    //nothing
}
