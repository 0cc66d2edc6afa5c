/*
 * Displays a captured image in a view; the companion's invoke installs a scene key filter that
 * snapshots the scene root on Ctrl+S and opens the image modally.
 */
package dra.fx.view

import dra.fx.fx
import dra.fx.snapshot
import javafx.scene.Parent
import javafx.scene.Scene
import javafx.scene.image.Image
import javafx.scene.input.KeyCode
import javafx.scene.input.KeyCodeCombination
import javafx.scene.input.KeyCombination
import javafx.scene.input.KeyEvent
import javafx.scene.layout.Region
import tornadofx.View
import tornadofx.imageview
import tornadofx.pane

class SnapshotView(image: Image) : View() {
    override val root: Parent = pane {
        imageview(image)
    }

    companion object {
        // Ctrl+S opens a modal with a snapshot of the scene
        operator fun invoke(scene: Scene) {
            // A filter runs in the capture phase, before handlers on the scene's nodes see the
            // key.
            scene.addEventFilter(KeyEvent.KEY_PRESSED) {
                // Modifiers not named must be released, so Ctrl+S matches but Ctrl+Shift+S does
                // not.
                if (KeyCodeCombination(KeyCode.S, KeyCombination.CONTROL_DOWN).match(it)) {
                    // Consumed so the nodes of the scene do not also handle Ctrl+S.
                    it.consume()
                    fx {
                        val root = (scene.root as Region)
                        val image: Image = root.snapshot()
                        SnapshotView(image).openModal()
                    }
                }
            }
        }
    }
}
