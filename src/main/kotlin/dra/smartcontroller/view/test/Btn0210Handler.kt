/*
 * Singleton object implementing () -> Unit, usable wherever a no-argument callback is expected.
 */
package dra.smartcontroller.view.test

internal object Btn0210Handler : () -> Unit {

    override fun invoke() {
        TODO("btn0210")
    }
}
