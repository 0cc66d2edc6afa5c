/*
 * Launches the command-line entry point and adds Stage helpers for early windows. main loads
 * stylesheets and records the START step before picocli runs the command. The extensions style a
 * window per OS, count F5 presses toward forcing the ARM popup, and show windows after calling
 * Loader's ignore hook.
 */
package dra.smartcontroller

import dra.extenstion.setDraIcon
import dra.fx.importStyleSheets
import dra.logger.Tag
import dra.logger.logger
import javafx.application.Platform
import javafx.scene.Parent
import javafx.scene.Scene
import javafx.scene.input.KeyCode
import javafx.stage.Modality
import javafx.stage.Stage
import javafx.stage.StageStyle
import org.apache.commons.lang3.SystemUtils
import picocli.CommandLine
import tornadofx.FX

// region Command Line Interface
fun main(vararg args: String) {
    FX.importStyleSheets()
    Loader.nextStep(Loader.STEP.START)

    CommandLine.call(SmartControllerCommandLine, *args)
}
// endregion



// region Stage Extension
fun Stage.setRecoveryStageBeforeMain(
    root: Parent,
    modality: Modality? = Modality.WINDOW_MODAL,
    block: () -> Unit = {}
): Stage {
    setDraIcon(this::class, "actionbar")
    // initStyle and initModality must run before the stage is first shown, so this helper must be
    // applied to an unshown stage.
    if (SystemUtils.IS_OS_LINUX) this.isAlwaysOnTop = true
    else initStyle(StageStyle.DECORATED)
    if (modality != null) initModality(modality)
    val scene = Scene(root)
    FX.applyStylesheetsTo(scene)
    setScene(scene)
    title = "DART-Platform GV02100101"
    if(!SystemUtils.IS_OS_LINUX) {
        centerOnScreen()
        sizeToScene()
        isResizable = false
    }
    // Closing this window ends the whole process, not just the stage.
    setOnCloseRequest {
        Platform.exit()
        System.exit(0)
    }
    block()
    return this
}

fun Stage.setF5KeyPressListener(): Stage {
    scene.setOnKeyPressed {
        if(it.code == KeyCode.F5) {
            if(Loader.isShowingARMPopup()) return@setOnKeyPressed
            if(Loader.isInitialized()) return@setOnKeyPressed
            // Presses are ignored while the current step lies strictly between INIT_CONFIG and
            // INIT_CONFIG_END.
            if(Loader.STEP.INIT_CONFIG.ordinal < Loader.currentStep().ordinal && Loader.currentStep().ordinal < Loader.STEP.INIT_CONFIG_END.ordinal) return@setOnKeyPressed
            // Once the count reaches 5, each further press sets the force flag instead of
            // counting.
            if(Loader.f5KeyCount >=5) {
                logger.info(Tag.BOOT.Initialize,"앱 리커버리 모드 강제 활성화 시점")
                Loader.forceShowARMPopup = true
            }
            else Loader.f5KeyCount++
        }
    }
    return this
}

fun Stage.showIgnoreARMPopup() {
    Loader.setOnIgnoreARMPopup()
    show()
}
fun Stage.showAndWaitIgnoreARMPopup() {
    Loader.setOnIgnoreARMPopup()
    showAndWait()
}
// endregion
