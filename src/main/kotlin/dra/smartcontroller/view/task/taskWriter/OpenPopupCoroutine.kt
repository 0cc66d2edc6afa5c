/*
 * Runs a suspendable lambda over a CoroutineScope as a state machine. invoke makes a fresh
 * instance through create, which binds the scope, then starts invokeSuspend with a successful
 * Unit. The first step hands a PopupBodyCoroutine to the edit view's loading function, with this
 * object as the continuation, and the resumption either finishes with Unit or rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package dra.smartcontroller.view.task.taskWriter

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

internal class OpenPopupCoroutine(val taskWriterEditView: TaskWriterEditView, val popup: tornadofx.UIComponent?, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    private lateinit var scope: CoroutineScope
    private var savedScope: CoroutineScope? = null
    /**
     * Set to 1 before calling loading, so a later resume lands in branch 1; any value other than 0
     * or 1 throws.
     */
    var label = 0

    // State 0 starts the popup body through the loading view, state 1 resumes after it finished.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended: Any = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()

                val fx: CoroutineScope = scope
                val view = taskWriterEditView.loading
                val function: Function1<Continuation<Unit?>?, Any> = PopupBodyCoroutine(this, null) as Function1<Continuation<Unit?>?, Any>
                savedScope = fx
                label = 1
                // If loading suspends, the sentinel goes back to the caller; otherwise control
                // falls through to return Unit.
                if (view.invoke(function, this as Continuation<Unit?>) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val o = OpenPopupCoroutine(taskWriterEditView, popup, completion as Continuation<Any?>)
        // The scope must be set here before invokeSuspend reads it in state 0, or the lateinit
        // access throws.
        o.scope = value as CoroutineScope
        return o
    }

    override fun invoke(value: CoroutineScope, completion: Continuation<in Unit>): Any? {
        return (create(value, completion) as OpenPopupCoroutine).invokeSuspend(Result.success(Unit))
    }
}
