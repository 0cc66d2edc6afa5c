/*
 * Calls loading on the given setup view, passing it an empty block.
 */
package dra.smartcontroller.view.setup

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.onDockLoading(view: SetupNetworkSmartVisionModuleView) {
    view.loading {
    }
}
