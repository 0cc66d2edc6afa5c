/*
 * Each invocation builds a new TestingView and opens it in a window.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.test.TestingView

internal object FooterView14Handler : () -> Unit {
    override fun invoke() {
        TestingView().openWindow()
    }
}
