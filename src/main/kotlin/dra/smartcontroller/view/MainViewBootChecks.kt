package dra.smartcontroller.view

import dra.logger.Tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jooq.impl.DSL

/**
 * MAIN_COMPATIBILITY_CHECK of [runBootSequence]: the robot series this controller ran with last against the connected
 * robot's ([MainView13Stage4Load]; a mismatch shows the compatibility error view).
 */
internal suspend fun MainView.mainViewCompatibilityCheck(fxScope: CoroutineScope) =
    MainView13Stage4Load(MainView13Stage4(MainView13(this), fxScope, false, false, primaryStage)).run()

/**
 * MAIN_PACKAGE_CHECK of [runBootSequence]: whether a workcell item's package is not installed in this program (the
 * work cell manager then offers the not-available button).
 */
internal fun MainView.mainViewPackageCheck(fxScope: CoroutineScope) {
    val notInstalled = io.engine.workCellManager.getNotInstalledWorkcell(DSL.trueCondition())
    logger.info(Tag.BOOT.Initialize, "Not installed workcell items: ${notInstalled.size}")
    fxScope.launch { robotInfo.hasNotInstalledWCI.value = notInstalled.isNotEmpty() }
}
