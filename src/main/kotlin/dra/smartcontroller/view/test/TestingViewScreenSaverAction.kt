/*
 * Callback that calls testScreenSaver on the object six outer hops up.
 */
package dra.smartcontroller.view.test

class TestingViewScreenSaverAction(private val outer: TestingViewScreenSaverButton): () -> Unit { override fun invoke() {
    outer.outer.outer.outer.outer.outer.testScreenSaver()
}}
