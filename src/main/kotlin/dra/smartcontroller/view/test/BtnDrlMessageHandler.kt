/*
 * Singleton object implementing () -> Unit, usable wherever a no-argument callback is expected.
 */
package dra.smartcontroller.view.test

internal object BtnDrlMessageHandler : () -> Unit {

    override fun invoke() {
        TODO("btnDrlMessage")
    }
}
