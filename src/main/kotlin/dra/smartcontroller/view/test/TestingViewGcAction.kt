/*
 * Suspendable action handler that ignores its event and requests a JVM garbage collection.
 */
package dra.smartcontroller.view.test

import javafx.event.ActionEvent

class TestingViewGcAction: suspend (ActionEvent) -> Unit { override suspend operator fun invoke(event: ActionEvent) {
    System.gc()
}}
