package dra.smartcontroller.view

import tornadofx.Component

/**
 * No-op callback for TornadoFX find.
 */
private object RegisterGlobalListenerFind3 : (Component) -> Unit { override fun invoke(c: Component) {} }
