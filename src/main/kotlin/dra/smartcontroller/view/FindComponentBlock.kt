/*
 * No-op Component callback, usable wherever a side-effect block is required.
 */
package dra.smartcontroller.view

import tornadofx.Component

object FindComponentBlock : (Component) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") sc: Component)  = Unit
}
