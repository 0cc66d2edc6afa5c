/*
 * Extension functions that configure a JavaFX Stage in a fluent style: each one changes the
 * receiver and returns the same stage, so calls can be chained. setScene builds a Scene with the
 * TornadoFX stylesheets applied. setDraTitle reads that scene's root, so a scene must already be
 * set. setScale places the stage relative to a base window, and only on Linux or Windows.
 * setConfig uses JavaFX init calls, so it has to run before the stage is shown.
 */
package dra.extenstion

import dra.furcation.Furcation
import javafx.scene.Parent
import javafx.scene.Scene
import javafx.scene.image.Image
import javafx.stage.Modality
import javafx.stage.Stage
import javafx.stage.StageStyle
import javafx.stage.Window
import org.apache.commons.lang3.SystemUtils
import org.slf4j.Logger
import tornadofx.FX
import tornadofx.UIComponent
import kotlin.reflect.KClass

fun Stage.setScene(root: Parent): Stage {
    val scene = Scene(root)
    FX.applyStylesheetsTo(scene)
    this.scene = scene
    return this
}

fun Stage.setScale(base: Window?, scale: Double = 1.0, logger: Logger? = null, own: Boolean = true): Stage {
    when {
        SystemUtils.IS_OS_LINUX -> {
            this.isFullScreen = true
        }
        SystemUtils.IS_OS_WINDOWS -> {
            if (base == null) return this

            // The size is the base window's scene scaled by the factor; when base has no scene,
            // this stage's own scene is used, so that scene must not be null.
            val scaleWidth = scale * (base.scene?.width ?: this.scene.width)
            val scaleHeight = scale * (base.scene?.height ?: this.scene.height)

            val offsetX = (base.width - scaleWidth) / 2
            // The stage is centred horizontally and raised from the bottom edge by the same
            // margin. Example: base 1000x800, scene 1000x800, scale 0.8 gives 800x640, offsetX
            // 100, offsetY 800-640-100=60.
            val offsetY = base.height - scaleHeight - offsetX

            this.let {
                it.x = base.x + offsetX
                it.y = base.y + offsetY
                it.width = scaleWidth
                it.height = scaleHeight
                it.isFullScreen = false
            }

            // Skipped when an owner is already set or own is false.
            if(this.owner == null && own) this.initOwner(base)
        }
        else -> {}
    }
    return this
}

fun Stage.setConfig(modal: Modality? = Modality.WINDOW_MODAL,
                    style: StageStyle? = StageStyle.TRANSPARENT,
                    hint: String? = ""): Stage {
    // A null argument skips that setting; a non-null style becomes DECORATED on anything but
    // Windows.
    modal?.let { this.initModality(it) }
    hint?.let { this.fullScreenExitHint = it }
    style?.run {
        val stageStyle = if(Furcation.isWindows()) this else StageStyle.DECORATED
        this@setConfig.initStyle(stageStyle)
    }

    return this
}

fun Stage.setDraIcon(clasz: KClass<*>, type: String = ""): Stage {
    val icon = when(type) {
        "actionbar" -> clasz.java.getResourceAsStream("/static/images/icon/actionbar/icon_actionbar.png").use { Image(it) }
        else -> clasz.java.getResourceAsStream("/static/images/icon/actionbar/icon_actionbar.png").use { Image(it) }
    }
    // Icons are appended, so repeated calls add duplicates; both type branches load the same
    // resource.
    icons.add(icon)
    return this
}

fun Stage.setDraTitle(title: String = ""): Stage {
    val root = this.scene.root
    // A root that carries no UIComponent under this key leaves the title unchanged.
    val component = root.properties["tornadofx.uicomponent"]
    if(component is UIComponent) {
        component.title = title
    }
    return this
}
