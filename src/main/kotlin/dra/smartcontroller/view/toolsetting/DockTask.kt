/*
 * Suspending dock step that refreshes the tool setting items under the popup's loading indicator
 * only once the robot is past boot, then always calls prevent.
 */
package dra.smartcontroller.view.toolsetting

import kotlinx.coroutines.CoroutineScope

internal class DockTask(private val popup: ToolSettingPopup) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (popup.robotInfo.isAfterBoot.value) {
            popup.loading { popup.toolSettingController.updateToolSettingItems() }
        }

        popup.toolSettingController.prevent()
    }
}
