/*
 * Singleton object implementing () -> Unit, so callers can invoke it directly as a function.
 */
package dra.smartcontroller.view.test

internal object Btn1707Handler : () -> Unit {

    override fun invoke() {
        TODO("btn1707")
    }
}
