/*
 * Picks the enabled AbstractWorkcellItem entries in the Gripper category from the workcell manager
 * and passes them to loadOnDock.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.EndEffectorCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.withContext

internal suspend fun WorkcellBasic4PointPalletEditView.onDockLaunch() {
    val workCellManager = io.engine.workCellManager
    val all = workCellManager.all()
    val enableWorkcellItems = all.filter { it.enable }
    val gripperWCIs = enableWorkcellItems.filter {
        it is AbstractWorkcellItem && it.category == EndEffectorCategory.Gripper
    }
    // Switching to the JavaFX dispatcher runs loadOnDock on the FX application thread, while the
    // filtering above runs in the caller's context.
    withContext(Dispatchers.JavaFx) {
        loadOnDock(gripperWCIs)
    }
}
