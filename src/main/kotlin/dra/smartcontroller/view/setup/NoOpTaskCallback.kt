/*
 * Callback that does nothing when invoked, for tasks needing no follow-up.
 */
package dra.smartcontroller.view.setup

internal object NoOpTaskCallback : () -> Unit {    // do nothing
    override fun invoke() {}
}
