/*
 * Defines a component callback that takes a Component and leaves it untouched.
 */
package dra.smartcontroller.view.setup

import tornadofx.Component

internal val noOpComponentAction4: (Component) -> Unit = {
    //nothing
}
