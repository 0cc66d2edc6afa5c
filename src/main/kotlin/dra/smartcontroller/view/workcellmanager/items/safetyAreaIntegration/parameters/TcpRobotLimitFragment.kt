/*
 * Shows one TCP/robot limit row in the safety area parameters: its category label, the normal,
 * reduced and override values with unit symbols, and an info button that opens a zone-specific
 * help popup. The unit labels are set once at construction from the unitSystem param. The parent
 * fills the row through bindData, which sets the texts, the row index, the zone flags and the pane
 * the popups attach to. The info button handler reads those properties when it is clicked, so
 * bindData decides which help entry appears.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Category
import dra.engine.HelpRepository
import dra.engine.helpPopupClick
import dra.engine.unit.extensions.UnitSystem
import dra.fx.actionFx
import dra.fx.fx
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import tornadofx.Fragment
import tornadofx.anchorpane
import tornadofx.find
import tornadofx.get
import tornadofx.hide
import tornadofx.show

class TcpRobotLimitFragment : Fragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/robotTCPLimitFragment.fxml")

    /**
     * Must be passed when the fragment is created, because init reads its symbol right away and
     * bindData formats every value through its converter.
     */
    val unitSystem: UnitSystem by param()
    /**
     * A detached placeholder pane until bindData replaces it, so a help popup opened before
     * binding attaches here.
     */
    private var contentsRoot2 : AnchorPane = anchorpane()
    val tcpRobotLimitsView : TcpRobotLimitsView = find<TcpRobotLimitsView>(scope)

    private val fxLabel: Label by fxid()
    private val fxNormal: TextField by fxid()
    private val fxNormalUnit: Label by fxid()
    private val fxReducedPane: HBox by fxid()
    private val fxReduced: TextField by fxid()
    private val fxReducedUnit: Label by fxid()
    private val fxOverride: TextField by fxid()
    private val fxOverrideUnit: Label by fxid()
    val fxInfo : Button by fxid()

    /**
     * The meaning of an index depends on the zone flag. For example, 2 selects Speed in a custom
     * zone but Collision in a collaborative zone.
     */
    var index  : SimpleIntegerProperty = SimpleIntegerProperty(0)

    /**
     * The click handler tests each of these flags separately, and every flag that is true runs its
     * own branch.
     */
    val isCustomZone = SimpleBooleanProperty()
    val isCollaborativeZone = SimpleBooleanProperty()
    val isCrushingPrevZone = SimpleBooleanProperty()
    val isColliSensReductZone = SimpleBooleanProperty()

    init {
        fxNormalUnit.text = unitSystem.symbol
        fxReducedUnit.text = unitSystem.symbol
        fxOverrideUnit.text = unitSystem.symbol
        fx{
            // Crushing prevention rows have help entries only for index 0 and 1, so the button is
            // hidden for index 2. The flag and index are read when this block runs.
            if(isCrushingPrevZone.value ==true){
                when(index.value){
                    2-> {
                        fxInfo.hide()
                    }
                }
            }
        }
        // The flags and index are read at click time. An index with no case in the matching when
        // block opens no popup.
        fxInfo.actionFx {
           if (isCustomZone.value){
               when(index.value){
                   0->{helpPopupClick(fxInfo,contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Custom Zone TCP/Robot Limits Force"))}  //Force
                   1->{helpPopupClick(fxInfo,contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Custom Zone TCP/Robot Limits Power"))}
                   2->{helpPopupClick(fxInfo,contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Custom Zone TCP/Robot Limits Speed"))}
                   3->{helpPopupClick(fxInfo,contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Custom Zone TCP/Robot Limits Momentum"))}
                   4->{helpPopupClick(fxInfo,contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Custom Zone TCP/Robot Limits Collision"))}
                   5->{helpPopupClick(fxInfo,contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Custom Zone TCP/Robot Limits Speed Reduction Ratio"))}
               }
           }
            if (isCollaborativeZone.value){
                when(index.value){
                    0->{helpPopupClick(fxInfo,contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Collaborative Zone TCP/Robot Limits Force"))}
                    1->{helpPopupClick(fxInfo,contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Collaborative Zone TCP/Robot Limits Speed"))}
                    2->{helpPopupClick(fxInfo,contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Collaborative Zone TCP/Robot Limits Collision"))}
                    3->{helpPopupClick(fxInfo,contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Collaborative Zone TCP/Robot Limits Speed Reduction Ratio"))}

                }
            }
            if (isCrushingPrevZone.value){
                when(index.value){
                    0-> {helpPopupClick(fxInfo,contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Crushing Prevention Zone TCP/Robot Limits Force"))}
                    1-> {helpPopupClick(fxInfo,contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Crushing Prevention Zone TCP/Robot Limits Speed"))}

                }
            }
            // This zone has help entries only for index 0 (Force) and 1 (Collision).
            if(isColliSensReductZone.value){
                when(index.value){
                    0 -> helpPopupClick(fxInfo,contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Collision Sensitivity Reduction Zone Robot/TCP Limits Force"))
                    1 -> helpPopupClick(fxInfo,contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Collision Sensitivity Reduction Zone Robot/TCP Limits Collision"))
                }
            }
        }

    }

    /**
     * Fills the row's controls and stores the index, the zone flags and the popup anchor that the
     * info button handler uses later.
     */
    fun bindData(type: Category, normal: String, reduced: String, enable:Boolean, override: String, index: Int, isCustomZone:Boolean,
                     isCollaborativeZone : Boolean
                 ,isCrushingPrevZone : Boolean, isColliSensReductZone:Boolean, contentsRoot2 : AnchorPane)
    {
        fxLabel.text          = type.message

        // The raw string goes through the unit converter, so it is shown in the units of
        // unitSystem.
        fxNormal.text         = unitSystem.converter.toString(normal)

        // The collision category has no reduced value, so its pane is hidden. fxReduced is still
        // filled below.
        if(type== Category.COLLISION){
            fxReducedPane.hide()
        }else{
            fxReducedPane.show()
        }

        fxReduced.text        = unitSystem.converter.toString(reduced)
        // When override is disabled, the override field shows the normal value's already converted
        // text. For example, a normal of 250 appears in both fields.
        fxOverride.text       = if (enable) unitSystem.converter.toString(override) else fxNormal.text

        this.index.value = index
        this.isCustomZone.value = isCustomZone
        this.isCollaborativeZone.value = isCollaborativeZone
        this.isCrushingPrevZone.value = isCrushingPrevZone
        this.isColliSensReductZone.value = isColliSensReductZone
        // Later help popups attach to this pane instead of the placeholder.
        this.contentsRoot2 = contentsRoot2
    }
}
