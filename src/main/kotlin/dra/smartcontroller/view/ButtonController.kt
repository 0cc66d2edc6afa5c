/*
 * Keeps observable enable flags for menu and control buttons in step with the robot's safety mode
 * and device state. change reads both current values from the robot info controller, picks the
 * matching row of a bundled XML table and copies that row's attributes into the properties that
 * views can bind to. A configuration flag forces the first four menu buttons on, both at start and
 * after each lookup. When the flow controller reports the player was entered, the menu narrows to
 * the status button; the two public helpers can also narrow or clear the menu directly.
 */
package dra.smartcontroller.view

import dra.engine.communicator.RobotInfoController
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag
import dra.logger.logger
import javafx.beans.property.SimpleBooleanProperty
import org.jdom2.input.SAXBuilder
import tornadofx.Controller

class ButtonController: Controller() {
    private val flowController: FlowController by inject()
    private val robotInfoController: RobotInfoController by inject()
    private val oldLogger = org.slf4j.LoggerFactory.getLogger(ButtonController::class.java)
    /**
     * Read once at construction; the cast fails if the configured value is not a Boolean.
     */
    private val ignore= configuration.get(SmartController.ignoreButtonStatus) as Boolean
    private val defaultEnable = ignore


    /**
     * Only these four start from the configuration flag; all the others start disabled until the
     * first change.
     */
    val enableHome          = SimpleBooleanProperty(defaultEnable)
    val enableWCM           = SimpleBooleanProperty(defaultEnable)
    val enableTB          = SimpleBooleanProperty(defaultEnable)
    val enableTW             = SimpleBooleanProperty(defaultEnable)
    val enableStatus        = SimpleBooleanProperty(false)
    val enableJog           = SimpleBooleanProperty(false)
    val enableSetting       = SimpleBooleanProperty(false)
    val enableInitialize    = SimpleBooleanProperty(false)
    val enablePower         = SimpleBooleanProperty(false)
    val enableHamburger     = SimpleBooleanProperty(false)
    val enableEmergency     = SimpleBooleanProperty(false)
    val enableSafety        = SimpleBooleanProperty(false)
    val enableAlram         = SimpleBooleanProperty(false)
    val enableToast         = SimpleBooleanProperty(false)
    val enableBackdrive     = SimpleBooleanProperty(false)
    val enableRecovery      = SimpleBooleanProperty(false)
    val enablePlayer        = SimpleBooleanProperty(false)



    // Each ButtonStatus element of the bundled XML becomes a map of its attributes
    private val buttonStatusList: List<Map<String,String>> by lazy {
        val saxBuilder = SAXBuilder()
        // Parsed on the first access to buttonStatusList, so a missing or malformed resource fails
        // the first change call.
        val document = saxBuilder.build(javaClass.getResource("/buttonStatus/buttonStatus.xml"))
        val rootNode = document.rootElement
        rootNode.getChildren("ButtonStatus").map { parent ->
            parent.attributes.map {
                attributes->
                attributes.name to attributes.value
            }.toMap()
        }
    }




    fun change() {

        // Nothing is updated until both the safety mode and the robot status have a value.
        val safetyMode = robotInfoController.getSafetyModeInfo().value ?: return
        val robotState = robotInfoController.getRobotStatus().value ?: return

        // Robot status codes above 10 leave every flag as it was.
        if(robotState.packetCode> 10) return

        // The row must match both codes; for example safetyState="1" and deviceState="3" matches
        // safety code 1 with status code 3. No match throws from first, and a missing attribute
        // throws at !!.
        val buttonStatus = buttonStatusList.filter { it["safetyState"]!!.toShort() == safetyMode.packetCode}.first { it["deviceState"]!!.toShort() == robotState.packetCode }

        if(oldLogger.isDebugEnabled) logger.debug(Tag.TASK.Status, "safetyMode: $safetyMode, robotState: $robotState, buttonStatus: $buttonStatus" )

        // toBoolean yields true only for "true" in any letter case; OR-ing with ignore keeps these
        // four on when the flag is set.
        enableHome.value          =   buttonStatus["home"]!!.toBoolean() || ignore
        enableWCM.value      =   buttonStatus["wcm"]!!.toBoolean() || ignore
        enableTB.value               =   buttonStatus["tb"]!!.toBoolean() || ignore
        enableTW.value             =   buttonStatus["tw"]!!.toBoolean() || ignore
        enableStatus.value        =   buttonStatus["status"]!!.toBoolean()
        enableJog.value           =   buttonStatus["jog"]!!.toBoolean()
        enableSetting.value       =   buttonStatus["setting"]!!.toBoolean()
        enableInitialize.value    =   buttonStatus["initialize"]!!.toBoolean()
        enablePower.value         =   buttonStatus["power"]!!.toBoolean()
        enableHamburger.value     =   buttonStatus["hamburger"]!!.toBoolean()
        enableEmergency.value     =   buttonStatus["emergency"]!!.toBoolean()
        enableSafety.value        =   buttonStatus["safety"]!!.toBoolean()
        enableAlram.value         =   buttonStatus["alram"]!!.toBoolean()
        enableToast.value         =   buttonStatus["toast"]!!.toBoolean()
        enableBackdrive.value     =   buttonStatus["backdrive"]!!.toBoolean()
        enableRecovery.value      =   buttonStatus["recovery"]!!.toBoolean()
        enablePlayer.value        =   buttonStatus["player"]!!.toBoolean()

        // Runs last so the player override wins over the table row.
        if(flowController.isEnteredPlayer.value) enableOnlyStatusManually()


    }

    /**
     * In BACKDRIVE nothing changes; otherwise only the seven menu flags change, and home through
     * setting are disabled even when ignore is set.
     */
    fun enableOnlyStatusManually() {
        if(flowController.currentLocation.value === FlowController.FlowLocation.BACKDRIVE) return
        enableHome      .value  =   false
        enableWCM  .value  =   false
        enableTB           .value  =   false
        enableTW         .value  =   false
        enableStatus    .value  =   true
        enableJog       .value  =   false
        enableSetting   .value  =   false

    }

    /**
     * Same seven flags as enableOnlyStatusManually, but with no BACKDRIVE check and with status
     * disabled too.
     */
    fun disableAllMenu() {
        enableHome      .value  =   false
        enableWCM  .value  =   false
        enableTB           .value  =   false
        enableTW         .value  =   false
        enableStatus    .value  =   false
        enableJog       .value  =   false
        enableSetting   .value  =   false

    }




}
