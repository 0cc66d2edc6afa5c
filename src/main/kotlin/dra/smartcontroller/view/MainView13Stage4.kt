package dra.smartcontroller.view

import javafx.stage.Stage
import kotlinx.coroutines.CoroutineScope

/**
 * The part of [MainView13.start] that runs behind the loading view: the version check, then the
 * boot sequence.
 */
internal class MainView13Stage4(
    private val mainView13: MainView13,
    private val scope: CoroutineScope,
    private val isSimulatorMode: Boolean,
    private val isDevelopMode: Boolean,
    private val inverterStage: Stage,
) : suspend () -> Unit {
    operator fun component1() = mainView13
    operator fun component2() = mainView13.view
    operator fun component3() = scope

    override suspend fun invoke() {
        MainView13Stage4Check(this).invoke()
        mainView13.view.runBootSequence(scope, isSimulatorMode, isDevelopMode, inverterStage)
    }
}
