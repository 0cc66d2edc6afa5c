/*
 * A no-argument callback that does nothing when invoked and returns Unit.
 */
package dra.smartcontroller

internal object AppRecoveryStageNoOp : () -> Unit {
    override fun invoke() = Unit
}
