/*
 * Fills a section with a settings button and a nested box; the button's action and the box's
 * content come from settingsAction and settingsContent, each given this section.
 */
package dra.smartcontroller.view.test

import javafx.scene.layout.VBox
import tornadofx.vbox

internal class SettingsSection(private val outer: TestingViewBlock) : (VBox) -> Unit {
    override fun invoke(section: VBox) {
        with(outer.outer.outer.outer.outer) {
            btn(section, "설정", settingsAction(this@SettingsSection))
            section.vbox(op = settingsContent(this@SettingsSection))
        }
    }
}
