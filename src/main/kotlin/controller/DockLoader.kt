/*
 * Runs a DockBinder for its view inside the view's loading block.
 */
package controller

import kotlinx.coroutines.CoroutineScope

class DockLoader(val view: Robotiq3fingerSimpleEditView) {
    suspend fun invoke(scope: CoroutineScope) {
        view.loading {
            DockBinder(this@DockLoader)()
        }
    }
}
