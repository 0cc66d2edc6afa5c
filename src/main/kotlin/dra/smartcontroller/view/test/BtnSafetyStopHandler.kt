/*
 * Singleton object implementing () -> Unit, so callers can invoke it directly as a function.
 */
package dra.smartcontroller.view.test

internal object BtnSafetyStopHandler : () -> Unit {

    override fun invoke() {
        TODO("btnSafetyStop")
    }
}
