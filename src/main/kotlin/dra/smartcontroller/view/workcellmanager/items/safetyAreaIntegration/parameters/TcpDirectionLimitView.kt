/*
 * A TornadoFX view loaded from FXML shows one item's TCP direction limit for editing. bindData
 * copies the direction's x, y and z and the angle margin into text fields using the millimeter and
 * degree converters, or blanks them when the limit is disabled. The shared isEnable property is
 * set in bindData and controls the accordion and angle margin field through bindings made in init.
 * init also attaches help popups chosen by robotCategory, so that parameter must be supplied when
 * the view is created.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.view.fxml2
import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpDirectionLimit
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.unit.extensions.Degree
import dra.engine.unit.extensions.Millimeter
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyView

import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane

import tornadofx.enableWhen
import tornadofx.get

class TcpDirectionLimitView: PropertyView<HasTcpDirectionLimit>() {
    override val root   by fxml2<Parent>("/fxml/workcellmanager/safetyAreaIntegration/parameters/tcpDirectionLimitView.fxml")
    val robotCategory: RobotCategory   by param()

    private val contentsRoot        by fxid<AnchorPane>()
    private val fxTCPDirectionLimitLabel   by fxid<Label>()
    private val fxAccordion         by fxid<Accordion>()
    private val fxFieldX            by fxid<TextField>()
    private val fxFieldY            by fxid<TextField>()
    private val fxFieldZ            by fxid<TextField>()
    private val fxAngleMarginInfo   by fxid<Button>()
    private val fxAngleMargin       by fxid<TextField>()
    private val fxDirectionInfo     by fxid<Button>()

    private val isEnable = SimpleBooleanProperty(false)

    /**
     * Each call overwrites every field and the title label, so a reused view keeps no text from
     * the previous item.
     */
    override fun bindData(item: HasTcpDirectionLimit) {
        val tcpDirectionLimit   = item.tcpDirectionLimit
        val direction           = tcpDirectionLimit.direction
        val angleMargin         = tcpDirectionLimit.angleMargin
        val enable              = tcpDirectionLimit.enable
        fxFieldX.text  = if(enable) Millimeter.converter.toString(direction.x) else ""
        fxFieldY.text  = if(enable) Millimeter.converter.toString(direction.y) else ""
        fxFieldZ.text  = if(enable) Millimeter.converter.toString(direction.z) else ""
        fxAngleMargin.text = if(enable) Degree.converter.toString(angleMargin) else ""
        // The first pane is expanded on every bind, so the FXML accordion needs at least one pane
        // or panes[0] throws.
        fxAccordion.expandedPane = fxAccordion.panes[0]
        // Setting this flag updates the enableWhen bindings from init, which grey out the
        // accordion and the angle margin field while the limit is disabled.
        isEnable.value = enable

        // A disabled limit is marked with a suffix on the title label
        if (!enable) {
            fxTCPDirectionLimitLabel.text = messages["W_TP_01795_01"] + " (" + messages["W_TP_00498_01"] + ")"
        } else {
            fxTCPDirectionLimitLabel.text = messages["W_TP_01795_01"]
        }
    }

    init {
        fxAccordion.enableWhen { isEnable }
        fxAngleMargin.enableWhen { isEnable }

        // Only these two categories get an angle margin popup, each with its own help page; any
        // other category leaves the info button without a popup.
        if (robotCategory == RobotCategory.SaCustomZone) {
            fxAngleMarginInfo.helpPopup(
                    contentsRoot,
                    messages["W_TP_01796_01"],
                    HelpRepository.wcm("Custom Zone Angle Margin")
            )
        } else if (robotCategory == RobotCategory.SaToolOrientationRestrictedZone) {
            fxAngleMarginInfo.helpPopup(
                    contentsRoot,
                    messages["W_TP_01796_01"],
                    HelpRepository.wcm("Tool Orientation Limit Zone Angle Margin")
            )
        }

        // Both categories share one direction help page.
        if (robotCategory == RobotCategory.SaCustomZone ||
                robotCategory == RobotCategory.SaToolOrientationRestrictedZone) {
            fxDirectionInfo.helpPopup(
                    contentsRoot,
                    messages["W_TP_01033_01"],
                    HelpRepository.wcm("Direction")
            )
        }
    }
}
