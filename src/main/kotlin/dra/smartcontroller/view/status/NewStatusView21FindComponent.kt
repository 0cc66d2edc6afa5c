/*
 * An empty extension lambda on Component; invoking it does nothing.
 */
package dra.smartcontroller.view.status

import tornadofx.Component

internal val NewStatusView21FindComponent: Component.() -> Unit = {}
