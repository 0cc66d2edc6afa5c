/*
 * Callback that receives a Component and performs no action on it.
 */
package dra.smartcontroller.controller

import tornadofx.Component

object RequestLogDownloadFinder: (Component) -> Unit {
    override fun invoke(component: Component) {
        // do nothing
    }
}
