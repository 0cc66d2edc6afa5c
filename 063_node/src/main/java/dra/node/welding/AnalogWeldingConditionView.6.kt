package dra.node.welding

import dra.fx.view.BaseView
import dra.fx.view.Parameterized
import dra.node.Node
import java.util.UUID

class AnalogWeldingConditionView : BaseView(), Parameterized<AnalogWeldingConditionView.Parameter> {
    // region Parameter
    data class Parameter(
        val node: Node,
        val id: UUID,
        val onClose: () -> Unit
    )
    // end region
}

// Throws the given throwable as is, without wrapping it.
@Suppress("unchecked_cast")
private fun <T : Throwable> rethrow(e: Throwable): RuntimeException {
    // T is erased, so this cast never fails at runtime, and the function never returns normally.
    throw e as T
}
