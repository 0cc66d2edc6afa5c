/*
 * Defines a component callback that ignores its Component argument and does nothing.
 */
package dra.smartcontroller.view.setup

import tornadofx.Component

internal val noOpComponentAction1: (Component) -> Unit = {
    //nothing
}
