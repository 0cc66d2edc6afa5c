/*
 * Mouse handler that reads the text of the version file named in the configuration. It passes that
 * text, together with the view, to VersionFxAction through fx.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.fx
import java.io.File
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class VersionFileMouseHandler<T: Event>(
    private val view: SetupNewRobotUpdateView
): EventHandler<MouseEvent> {

    override fun handle(event: MouseEvent?) {

        val versionFile = configuration.get<String>(SmartController.versionFile)
        val file = File(versionFile)
        // When no file exists at the configured path, the MSG_UPDATE_VAL_001 template text is
        // passed on instead of a version.
        val version = if ( file.exists() ) file.readText() else template.get("MSG_UPDATE_VAL_001")

        fx(action = VersionFxAction(view, version))
    }

}
