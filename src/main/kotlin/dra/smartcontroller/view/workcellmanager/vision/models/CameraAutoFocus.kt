/*
 * Wraps the Ervs client's autofocus call as a suspending function, callable only from coroutines.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.ervs.client.Ervs

suspend fun cameraAutoFocus() {
    Ervs.cameraAutoFocus()
}
