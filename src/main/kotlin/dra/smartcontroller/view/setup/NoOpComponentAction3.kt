/*
 * Defines a component callback whose body is empty, ignoring its Component argument.
 */
package dra.smartcontroller.view.setup

import tornadofx.Component

internal val noOpComponentAction3: (Component) -> Unit = {
    //nothing
}
