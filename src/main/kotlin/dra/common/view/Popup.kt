/*
 * Holds shared result flags for popups, builds a key for custom codes, and sets up a stage as a
 * popup over a base window.
 */
package dra.common.view

import dra.common.Quadruple
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.stage.Modality
import javafx.stage.Stage
import javafx.stage.Window
import org.apache.commons.lang3.SystemUtils

val safetyStopResultFlag = SimpleObjectProperty<SafetyStopResult>(null)

/**
 * Bundles the line, the two error flags and the code into one Quadruple.
 */
internal fun mkCustomCodeKey(line: Int, runError: Boolean, nameError: Boolean, code: String)
    = Quadruple(line, runError, nameError, code)

val userInputResultFlag = SimpleBooleanProperty(false)

@Deprecated("Use extension function in stage.kt(common package)")
fun getNewStagePopupScene(target: Stage, base: Window, modality: Modality, exitHint: String): Stage {
    target.apply {
        initModality(modality)
        // An owner that is already set is kept, and the base window becomes the owner only when
        // there is none.
        if (owner == null) initOwner(base)
        fullScreenExitHint = exitHint
        // On Windows the popup stays windowed and is inset 100 pixels on every side of the base.
        // For example, a base at (0,0) sized 1920x1080 gives a stage at (100,100) sized 1720x880.
        // On other systems the popup goes full screen instead.
        if (SystemUtils.IS_OS_WINDOWS) {
            isFullScreen = false
            val frameX = base.x + 100
            val frameY = base.y + 100
            val frameWidth = base.width - 200
            val frameHeight = base.height - 200
            x = frameX
            y = frameY
            width = frameWidth
            height = frameHeight
        } else {
            isFullScreen = true
        }
    }
    return target
}
