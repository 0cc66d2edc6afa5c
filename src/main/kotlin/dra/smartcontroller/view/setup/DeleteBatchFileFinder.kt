/*
 * Singleton function object that accepts a Component; its invoke body is empty.
 */
package dra.smartcontroller.view.setup

import tornadofx.Component

internal object DeleteBatchFileFinder : (Component) -> Unit {
    override fun invoke(t: Component) { }
}
