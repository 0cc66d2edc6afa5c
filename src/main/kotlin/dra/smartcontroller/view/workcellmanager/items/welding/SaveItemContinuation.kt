// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for viewModel.saveItem; each resumption stores the outcome and calls saveItem
 * again, passing itself as the final argument.
 */
internal class SaveItemContinuation(
    private val viewModel: DigitalConditionSettingViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Raw outcome of the last resumption, a success value or the library's failure wrapper, copied
     * from Result.value.
     */
    var result: Any? = null
    var label: Int = 0
    var local0: Any? = null
    var local1: Any? = null
    var local2: Any? = null
    var local3: Any? = null
    var local4: Any? = null
    var flag0: Boolean = false
    var flag1: Boolean = false

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets only the sign bit and keeps the low bits; for example label 2 becomes -2147483646.
        label = label or Int.MIN_VALUE
        // Re-enters saveItem's state machine with this continuation.
        @Suppress("UNCHECKED_CAST")
        val saveItem = viewModel::saveItem as (Any?, Any?, Boolean, Boolean, Continuation<Any?>) -> Any?
        return saveItem(null, null, false, false, this)
    }
}
