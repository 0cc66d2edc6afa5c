/*
 * Singleton object implementing () -> Unit, usable wherever a no-argument callback is expected.
 */
package dra.smartcontroller.view.test

internal object Btn0212Handler : () -> Unit {

    override fun invoke() {
        TODO("btn0212")
    }
}
