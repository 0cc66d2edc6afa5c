package dra.smartcontroller.view

import tornadofx.Component

// No-op parameter block used when looking up a component.
object ComponentVisitor : (Component) -> Unit {
    /**
     * Returns Unit without touching the receiver, so the lookup changes nothing.
     */
    override fun invoke(receiver: Component) = Unit
}
