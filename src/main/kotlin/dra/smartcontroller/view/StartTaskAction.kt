/*
 * Callable object whose invocation has no effect at all.
 */
package dra.smartcontroller.view

object StartTaskAction : () -> Unit {
    override fun invoke() { }
}
