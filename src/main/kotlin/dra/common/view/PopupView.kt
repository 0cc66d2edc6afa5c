/*
 * Hosts every popup of the UI in one FXML-loaded view with stacked layers: a full container, a
 * floating pane, a message list, their system counterparts and a special message pane. Each
 * layer's count of visible children feeds boolean bindings that decide which dims and panes are
 * switched on, so attaching, detaching or hiding a popup node is enough to update the overlay.
 * Callers go through showPopup, which builds a fragment around a fresh channel, hands it to one of
 * the ContainerPusher objects, suspends until the fragment sends a result and then pops it. The
 * pushers route each fragment to its system or ordinary pane and record it in popups, the list
 * that the find, close and isExist helpers scan by type.
 */
package dra.common.view

import dra.common.template
import dra.drcf.client.packet.SafetyInputModeType
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.fx
import dra.fx.toggleWhen
import dra.logger.Tag
import dra.logger.getLogger
import dra.logger.logger
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.collections.ObservableList
import javafx.geometry.Insets
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.image.Image
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.layout.StackPane
import javafx.scene.layout.VBox
import kotlin.Pair
import kotlin.Triple
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment
import tornadofx.View
import tornadofx.addChildIfPossible
import tornadofx.booleanBinding
import tornadofx.get
import tornadofx.getChildList
import tornadofx.onChange
import tornadofx.removeFromParent
import tornadofx.toProperty

/**
 * Popups must come and go through addContainer and removeContainer, which are reached through the
 * pushers, so that the popups list and the pane children stay in step.
 */
class PopupView : View() {
    /**
     * The fx:id fields below are filled from this FXML, so each property name must match an fx:id
     * in it.
     */
    override val root: Parent by fxml("/fxml/popup/PopupView.fxml")

    private val fxRootDim: Pane by fxid()
    private val fxFloatingDim: Pane by fxid()
    private val fxSystemDim: Pane by fxid()
    /**
     * It is detached during init and again in closeFrictionAllPopup, and this view never
     * reattaches it.
     */
    val fxWarning: Pane by fxid()

    private val fxPaneFullContainer: AnchorPane by fxid()
    private val fxPaneFloatingContainer: AnchorPane by fxid()
    /**
     * All message popups share this pane, and most builders reset its StackPane margin before they
     * create their fragment, so the last margin set stays in force until the next one.
     */
    internal val fxPaneMsgContainer: StackPane by fxid()
    private val fxVbxMsgPopupList: VBox by fxid()

    private val fxPaneSysFloatingContainer: AnchorPane by fxid()
    private val fxPaneSysMsgContainer: StackPane by fxid()
    private val fxVbxSysMsgPopupList: VBox by fxid()

    /**
     * Its visible children count toward hasSystemPopup, so anything visible here drives the system
     * dim and keeps the root shown even while the screen saver is on.
     */
    internal val fxPaneSpMsgContainer: AnchorPane by fxid()

  /**
   * Holds every fragment attached through addContainer, in the order shown, except loading popups.
   * Its size after each add gives the child index used for insertion, and all lookup and close
   * helpers below scan it.
   */
  val popups: MutableList<Fragment> = mutableListOf()

  /**
   * Info, warning and detail popups receive its value when they are built, so a later change does
   * not reach a popup that is already shown.
   */
  val isRemoteControl = SimpleBooleanProperty(false)
  val remoteControlSignal = SimpleStringProperty("0")

  /**
   * warningMessage combines this flag with isRemoteControl into the flag it passes to
   * WarningMessagePopup.
   */
  val isProcessButton = SimpleBooleanProperty(false)
  val processButtonSignal = SimpleStringProperty("0")

  /**
   * While it is on, the ordinary layers and the whole root are hidden unless a system popup is
   * visible; see hasPopup.
   */
  val isScreenSaverOn = SimpleBooleanProperty(false)

  /**
   * When true, addContainer drops every fragment except loading popups. showPopup may set it after
   * its own push.
   */
  val isIgnore = SimpleBooleanProperty(false)

  /**
   * Each counter holds how many children of one pane are visible right now. observeVisibleChildren
   * keeps it current as children are added, removed or toggled.
   */
  private val fxPaneFullContainerVisibleChildrenSize = SimpleIntegerProperty(0)
      .apply { observeVisibleChildren(fxPaneFullContainer.children, this) }
  private val fxPaneFloatingContainerVisibleChildrenSize = SimpleIntegerProperty(0)
      .apply { observeVisibleChildren(fxPaneFloatingContainer.children, this) }
  private val fxVbxMsgPopupListVisibleChildrenSize = SimpleIntegerProperty(0)
      .apply { observeVisibleChildren(fxVbxMsgPopupList.children, this) }
  private val fxPaneSysFloatingContainerVisibleChildrenSize = SimpleIntegerProperty(0)
      .apply { observeVisibleChildren(fxPaneSysFloatingContainer.children, this) }
  private val fxVbxSysMsgPopupListVisibleChildrenSize = SimpleIntegerProperty(0)
      .apply { observeVisibleChildren(fxVbxSysMsgPopupList.children, this) }
  private val fxPaneSpMsgContainerVisibleChildrenSize = SimpleIntegerProperty(0)
      .apply { observeVisibleChildren(fxPaneSpMsgContainer.children, this) }

  /**
   * True when either floating pane has a visible child. For example, 0 ordinary plus 1 system
   * gives 1 > 0, which is true.
   */
  private val hasFloatingPopup = fxPaneFloatingContainerVisibleChildrenSize
      .booleanBinding(fxPaneSysFloatingContainerVisibleChildrenSize) {
        fxPaneFloatingContainerVisibleChildrenSize.value +
            fxPaneSysFloatingContainerVisibleChildrenSize.value > 0
      }
  /**
   * Applies the same sum over the two message lists.
   */
  private val hasMsgPopup = fxVbxMsgPopupListVisibleChildrenSize
      .booleanBinding(fxVbxSysMsgPopupListVisibleChildrenSize) {
        fxVbxMsgPopupListVisibleChildrenSize.value +
            fxVbxSysMsgPopupListVisibleChildrenSize.value > 0
      }
  /**
   * Only the system message list counts here. It gates fxPaneSysMsgContainer together with
   * hasSystemPopup.
   */
  private val hasSystemMsgPopup = fxVbxSysMsgPopupListVisibleChildrenSize
      .booleanBinding { fxVbxSysMsgPopupListVisibleChildrenSize.value > 0 }
  /**
   * A visible child in the system floating pane, the system message list or the special message
   * pane marks the system layer as active. That turns on fxSystemDim and turns hasFullPopup off.
   */
  private val hasSystemPopup = fxPaneSysFloatingContainerVisibleChildrenSize
      .booleanBinding(fxVbxSysMsgPopupListVisibleChildrenSize, fxPaneSpMsgContainerVisibleChildrenSize) {
        fxPaneSysFloatingContainerVisibleChildrenSize.value +
            fxVbxSysMsgPopupListVisibleChildrenSize.value +
            fxPaneSpMsgContainerVisibleChildrenSize.value > 0
      }
  /**
   * True only when the full container holds a child, the floating pane or message list also holds
   * one, at least one of those three panes has a visible child, and no system popup is active. For
   * example, one full-screen popup plus one ordinary message popup gives true; adding any visible
   * system popup makes it false.
   */
  private val hasFullPopup = booleanBinding(
          fxPaneFullContainer.children,
          fxPaneFloatingContainer.children,
          fxVbxMsgPopupList.children,
          hasSystemPopup,
          fxPaneFullContainerVisibleChildrenSize,
          fxPaneFloatingContainerVisibleChildrenSize,
          fxVbxMsgPopupListVisibleChildrenSize,
          hasSystemPopup,
      ) {
        fxPaneFullContainer.children.isNotEmpty() &&
            fxPaneFloatingContainer.children.plus(fxVbxMsgPopupList.children).isNotEmpty() &&
            fxPaneFullContainerVisibleChildrenSize.value +
            fxPaneFloatingContainerVisibleChildrenSize.value +
            fxVbxMsgPopupListVisibleChildrenSize.value > 0 &&
            !hasSystemPopup.value
      }
  /**
   * Controls root visibility: true when any of the six panes has a visible child and the screen
   * saver is either off or outweighed by an active system popup. With the screen saver on and only
   * an ordinary message popup visible, it is false.
   */
  private val hasPopup = fxPaneFullContainerVisibleChildrenSize
      .booleanBinding(
          fxPaneFloatingContainerVisibleChildrenSize,
          fxVbxMsgPopupListVisibleChildrenSize,
          fxPaneSysFloatingContainerVisibleChildrenSize,
          fxVbxSysMsgPopupListVisibleChildrenSize,
          fxPaneSpMsgContainerVisibleChildrenSize,
          hasSystemPopup,
          isScreenSaverOn
      ) {
        (fxPaneFullContainerVisibleChildrenSize.value +
            fxPaneFloatingContainerVisibleChildrenSize.value +
            fxVbxMsgPopupListVisibleChildrenSize.value +
            fxPaneSysFloatingContainerVisibleChildrenSize.value +
            fxVbxSysMsgPopupListVisibleChildrenSize.value +
            fxPaneSpMsgContainerVisibleChildrenSize.value > 0) && (!isScreenSaverOn.value || hasSystemPopup.value)
      }

    /**
     * The four pushers are assigned in init after the bindings are in place.
     */
    val fullContainerPusher: ContainerPusher
    val floatingContainerPusher: ContainerPusher
    /**
     * Used only inside this view, by the emergency, safety, tack welding, transfer control and
     * power-off builders and by testLayer1Popup.
     */
    private val specialMessagePusher: ContainerPusher
    val messagePusher: ContainerPusher

    /**
     * A single SafetyStopPopup is kept across safetyStop calls and reused instead of rebuilt.
     */
    private var safetyStopPopup: SafetyStopPopup? = null

  init {
    // Each toggleWhen below ties one node to one of the bindings above; the root follows hasPopup.
    root.toggleWhen(hasPopup)

    fxWarning.toggleWhen(isScreenSaverOn.not())
    // Detached right after its binding is set, so it starts outside the scene.
    fxWarning.removeFromParent()

    // The root dim is tied to having neither an active system popup nor the screen saver.
    fxRootDim.toggleWhen(hasSystemPopup.or(isScreenSaverOn).not())
    // The floating dim over a full popup applies only while the screen saver is off.
    fxFloatingDim.toggleWhen(hasFullPopup.and(isScreenSaverOn.not()))

    fxPaneFullContainer.toggleWhen(isScreenSaverOn.not())
    // Tied to the negation of "screen saver on and a floating popup present", so it stays enabled
    // whenever the screen saver is off.
    fxPaneFloatingContainer.toggleWhen(isScreenSaverOn.and(hasFloatingPopup).not())
    fxPaneMsgContainer.toggleWhen(hasMsgPopup.and(isScreenSaverOn.not()))
    // Sets the initial margin; builders overwrite it for each popup.
    StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)

    // The system dim and the three system panes follow hasSystemPopup. Each system pane also needs
    // content of its own kind.
    fxSystemDim.toggleWhen(hasSystemPopup)
    fxPaneSysFloatingContainer.toggleWhen(hasSystemPopup.and(hasFloatingPopup))
    fxPaneSysMsgContainer.toggleWhen(hasSystemPopup.and(hasSystemMsgPopup))
    StackPane.setMargin(fxPaneSysMsgContainer, PopupLocation.default)
    fxPaneSpMsgContainer.toggleWhen(hasSystemPopup)

    // Full-screen popups skip the system check and always go to fxPaneFullContainer.
    fullContainerPusher = object : ContainerPusher {
      override fun push(fragment: Fragment) {
        addContainer(fxPaneFullContainer, fragment)
      }

      override fun pop(fragment: Fragment) {
        removeContainer(fxPaneFullContainer, fragment)
      }
    }
    floatingContainerPusher = object: ContainerPusher {
      override fun push(fragment: Fragment) {
        // A log detail popup whose text and detail both match one already in popups is not
        // attached. showPopup still waits on its channel and later pops it, which then removes
        // nothing.
        if (fragment is LogMessageDetailPopup) {
          val count = popups.count { it is LogMessageDetailPopup && it.text == fragment.text && it.detail == fragment.detail }
          if (count > 0) {
            return
          }
        }

        // Only one UserInputPopup may be recorded at a time, and a second one is dropped the same
        // way.
        if (fragment is UserInputPopup) {
          val existsPopups = popups.filterIsInstance<UserInputPopup>()
          if (existsPopups.isNotEmpty()) {
            logger.info(Tag.UI.Popup, "UserInputPopup 패킷이 연속 발생 예외 처리")
            return
          }
        }

        // System popups go to the system floating pane and others to the ordinary one. pop runs
        // the same test, so a fragment is removed from the pane it was added to.
        val isSystemPopup = checkSystemPopupView(fragment)
        if (isSystemPopup) {
          addContainer(fxPaneSysFloatingContainer, fragment)
        } else if (!isSystemPopup) {
          addContainer(fxPaneFloatingContainer, fragment)
        }
      }

      override fun pop(fragment: Fragment) {
        val isSystemPopup = checkSystemPopupView(fragment)
        if (isSystemPopup) {
          removeContainer(fxPaneSysFloatingContainer, fragment)
        } else if (!isSystemPopup) {
          removeContainer(fxPaneFloatingContainer, fragment)
        }
      }
    }
    // Receives this view as its argument and is built only after every pane above is bound.
    specialMessagePusher = SpecialMessagePusher(this)
    // Splits system and ordinary popups between the two message lists in the same way as the
    // floating pusher, but without duplicate checks.
    messagePusher = object: ContainerPusher {
      override fun push(fragment: Fragment) {
        val isSystemPopup = checkSystemPopupView(fragment)
        if (isSystemPopup) {
          addContainer(fxVbxSysMsgPopupList, fragment)
        } else if (!isSystemPopup) {
          addContainer(fxVbxMsgPopupList, fragment)
        }
      }

      override fun pop(fragment: Fragment) {
        val isSystemPopup = checkSystemPopupView(fragment)
        if (isSystemPopup) {
          removeContainer(fxVbxSysMsgPopupList, fragment)
        } else if (!isSystemPopup) {
          removeContainer(fxVbxMsgPopupList, fragment)
        }
      }
    }
  }

    /**
     * Keeps visibleChildrenSize equal to the number of visible nodes in children. One shared
     * listener hangs on each child's visible property and moves as children come and go; any list
     * change or visibility flip triggers a full recount. For example, three children with one
     * hidden give 2, and hiding another gives 1.
     */
    private fun observeVisibleChildren(children: ObservableList<Node>, visibleChildrenSize: SimpleIntegerProperty) {
        fun updateVisibleChildrenSize() {
            visibleChildrenSize.set(children.count { it.isVisible })
        }
        // A single listener instance is used so that removeListener on a removed node finds the
        // same object that was added.
        val visibleChildListener = ChangeListener<Boolean> { _, _, _ -> updateVisibleChildrenSize() }

        // Every change batch must be walked with next(). The listener is detached from removed
        // nodes, so a node taken out of the list stops updating this count.
        children.onChange { change ->
            while (change.next()) {
                change.removed.forEach { it.visibleProperty().removeListener(visibleChildListener) }
                change.addedSubList.forEach { it.visibleProperty().addListener(visibleChildListener) }
            }
            updateVisibleChildrenSize()
        }
        // Children present before this call get the listener too, since onChange reports only
        // later changes.
        children.forEach { node: Node -> node.visibleProperty().addListener(visibleChildListener) }

        // Sets the starting count, because no listener has fired yet.
        updateVisibleChildrenSize()
    }

    /**
     * 자식 팝업을 node에 붙이는 함수.
     */
    fun addContainer(node: Node, fragment: Fragment) {
        // SideView is asked to close its popups before any check, even when the fragment is then
        // ignored.
        fx {
            val view = find<SideView>()
            view.closePopups()
        }
        // For a loading popup, checkLoadingPopup attaches it to the root and returns true, so it
        // never enters the list. While isIgnore is set, nothing else is added.
        if (!isIgnore.value && !checkLoadingPopup(fragment, true)) {
            popups += fragment

            // The index is popups.size after the add, counted over popups in every pane rather
            // than this node's children. For example, the third recorded popup is inserted at
            // index 3.
            node.addChildIfPossible(fragment.root, popups.size)

            logger.info(Tag.UI.Popup, "[Show Popup] $fragment")
        }
    }

    /**
     * A loading popup is detached from the root by checkLoadingPopup instead. Any other fragment
     * is dropped from popups and from the node's child list, and nothing happens where either does
     * not hold it.
     */
    fun removeContainer(node: Node, fragment: Fragment) {
        if (!checkLoadingPopup(fragment, false)) {
            popups -= fragment
            node.getChildList()?.remove(fragment.root)
            logger.info(Tag.UI.Popup, "[Hide Popup] $fragment")
        }
    }

    /**
     * A fragment counts as a system popup if it is a SystemPopup, or a MessagePopup whose
     * isSystemPopup flag is set. The pushers use this test for both push and pop.
     */
    private fun checkSystemPopupView(fragment: Fragment): Boolean =
            fragment is SystemPopup || (fragment is MessagePopup<*> && fragment.isSystemPopup)

    // A LoadingPopup is attached to and detached from the root directly, outside the popups list.
    private fun checkLoadingPopup(fragment: Fragment, isAdd: Boolean): Boolean {
        // Matches on the fragment's toString text, so any fragment whose string contains
        // LoadingPopup is treated this way.
        if (fragment.toString().contains("LoadingPopup")) {
            if (isAdd) {
                // The fragment is appended last among the root's children, above the other layers
                // in JavaFX drawing order, but only when no recorded fragment has such a string.
                // Otherwise it falls through with false and is added as an ordinary popup.
                if (!popups.any { it.toString().contains("LoadingPopup") }) {
                    root.addChildIfPossible(fragment.root, root.childrenUnmodifiable.size)
                    return true
                }
            }
            else if (!isAdd) {
                // Removal always returns true, so a loading popup never reaches the list removal
                // in removeContainer.
                root.getChildList()?.remove(fragment.root)
                return true
            }
        }
        return false
    }

    //-----------------------------------------------------------------
    // test
    //-----------------------------------------------------------------
    suspend fun testLayer1Popup() {
        // These test helpers show one InformationPopup on each pusher, passing false in the slot
        // where infoMessageAutoClose passes isAutoClose.
        showPopup(specialMessagePusher) {
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            InformationPopup(it, "test layer1(specialMessagePusher)", false)
        }
    }
    suspend fun testLayer2Popup() {
        showPopup(floatingContainerPusher) {
            InformationPopup(it, "test layer2(floatingContainerPusher)", false)
        }
    }
    suspend fun testLayer3Popup() {
        showPopup(messagePusher) {
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            InformationPopup(it, "test layer3(messagePusher)", false)
        }
    }
    suspend fun testLayer4Popup() {
        showPopup(fullContainerPusher) {
            InformationPopup(it, "test layer4(fullContainerPusher)", false)
        }
    }

    //-----------------------------------------------------------------
    // etc
    //-----------------------------------------------------------------
    suspend fun emergencyStop(taskName: String?, esafeted: Boolean, safetyIoConfig: List<String>, showPasswordRoutine: ()-> Unit, lockIconEnabled: Boolean) {
        // Goes through specialMessagePusher, yet still resets the shared message margin first.
        showPopup(specialMessagePusher) {
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            EmergencyStopPopup(it, showPasswordRoutine, taskName, esafeted, safetyIoConfig, lockIconEnabled)
        }
    }

    suspend fun safetyStop(safetyInputMode: SimpleObjectProperty<SafetyInputModeType> = SimpleObjectProperty(
        SafetyInputModeType.BUTTON_INPUT), safetyInputPorts: ObservableList<SafetyInputPort>, displayLockIcon: SimpleBooleanProperty, logQueue: LogQueue)
    =   showPopup<SafetyStopResult?>(specialMessagePusher) { channel ->
        getLogger().info(Tag.UI.Popup, "SafetyStopPopup: $channel, inputMode ${safetyInputMode.value}")
        // The margin is reset whether the kept popup is built now or reused.
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        // The popup is created once and only updated on later calls
        if(safetyStopPopup==null) safetyStopPopup = SafetyStopPopup(channel, safetyInputMode, safetyInputPorts, displayLockIcon, logQueue)
        else safetyStopPopup!!.update(channel, safetyInputMode, safetyInputPorts, displayLockIcon)
        // On reuse, update receives no logQueue, so the queue from the first call is the one the
        // popup keeps.
        safetyStopPopup!!
    }

    /**
     * The channel carries Unit, so any send only signals that the popup is done.
     */
    suspend fun safetyStopEmergency(safetyInputPorts: ObservableList<SafetyInputPort>, logQueue: LogQueue) =   showPopup<Unit>(specialMessagePusher) { channel ->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        SafetyStopEmergencyPopup(channel, safetyInputPorts, logQueue)
    }

    /**
     * The result is a nullable SafetyStopResult, and the popup sits in the ordinary or system
     * message list according to checkSystemPopupView.
     */
    suspend fun programExcute() =   showPopup<SafetyStopResult?>(messagePusher) { channel ->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        ProgramExcutingPopup(channel)
    }

    /**
     * While this popup is recorded, toast and infoMessage switch the message margin to
     * PopupLocation.isTackWelding.
     */
    suspend fun tackWelding(isFiveButton: Boolean) =   showPopup<Boolean>(specialMessagePusher) { channel ->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        TackWeldingPopup(channel, isFiveButton)
    }

    /**
     * Passes the current value of isRunningProgram rather than the property, so later changes do
     * not reach the popup.
     */
    suspend fun waitnudge(isRunningProgram: BooleanProperty, nudgeResumeAction: () -> Unit, isNudgeStop: SimpleBooleanProperty) = showPopup<NudgeStopResult?>(messagePusher) { channel ->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        WaitNudgePopup(channel, isRunningProgram.value, nudgeResumeAction, isNudgeStop)
    }

    /**
     * Uses the PopupLocation.itemInfo margin instead of the default one, like installFailItemList.
     */
    suspend fun deleteItemList(taskInfo: List<Triple<String, Triple<String, String, String>, Set<String>>>) =    showPopup<Boolean>(messagePusher) { channel ->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.itemInfo)
        UnInstallItemListPopup(channel, taskInfo)
    }


    suspend fun installFailItemList(info: List<Pair<String, String>>) =    showPopup<Boolean>(messagePusher) { channel ->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.itemInfo)
        InstallFailListPopup(channel, info)
    }

    suspend fun termsAndCondition() =   showPopup<Boolean>(messagePusher) { channel ->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        TermsAndConditionPopup(channel)
    }

    suspend fun NudgeOptionDisabled() =   showPopup<Boolean>(messagePusher) { channel ->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        NudgeOptionDisabledPopup(channel)
    }

    suspend fun transferControlRequest() =         showPopup<Boolean>(specialMessagePusher) { channel->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        TransferControlPopupRequest(channel)
    }

    suspend fun transferControlWithdraw(request:()->Unit, retrieve:()->Unit, isWorking: SimpleBooleanProperty) =         showPopup<Boolean>(specialMessagePusher) { channel->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        TransferControlPopupWithdraw(channel, request, retrieve, isWorking)
    }

    /**
     * Always passes true in the flag slot, with duration set to 1500 by default.
     */
    suspend fun toast(message: String, duration: Long = 1500) =   showPopup<Unit>(messagePusher) { channel ->
        getLogger().info(Tag.UI.Popup, "infoMessage : " + message)
        // While any TackWeldingPopup is recorded the margin is the tack welding location;
        // otherwise it is the default.
        StackPane.setMargin(fxPaneMsgContainer, if(isExistTackWeldingPopup()) PopupLocation.isTackWelding else PopupLocation.default)
        InformationPopup(channel, message, true, duration)
    }

    suspend fun infoMessage(message: String) =   showPopup<Unit>(messagePusher) { channel ->
        getLogger().info(Tag.UI.Popup, "infoMessage : " + message)
        StackPane.setMargin(fxPaneMsgContainer, if(isExistTackWeldingPopup()) PopupLocation.isTackWelding else PopupLocation.default)
        // The flag slot that infoMessageAutoClose fills with isAutoClose is true here under remote
        // control or while a tack welding popup is open.
        InformationPopup(channel, message, isRemoteControl.value || isExistTackWeldingPopup())
    }

    suspend fun infoMessageAutoClose(message: String, isAutoClose : Boolean) =   showPopup<Unit>(messagePusher) { channel ->
        getLogger().info(Tag.UI.Popup, "infoMessage : " + message)
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        InformationPopup(channel, message, isAutoClose)
    }

    /**
     * Uses the keyboard-aware margin, and the result is the String the popup sends.
     */
    suspend fun changePasswordOk(popupTitle: String, passwords: List<String>, isShaEncrypt: Boolean) =   showPopup<String>(messagePusher) { channel ->
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.upperDefaultKeyboard)
        ChangePasswordOkPopup(channel, popupTitle, passwords, isShaEncrypt)
    }

    suspend fun infoMessageOk(message: String, newTitle: String? = null, subInfoMessage: String? = null) =   showPopup<Boolean>(messagePusher) { channel ->
        getLogger().info(Tag.UI.Popup, "infoMessageOk : " + message)
        StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
        InformationOkPopup(channel, message, newTitle, false, subInfoMessage)
    }

  /**
   * The declared return type fixes T, so showPopup builds a Channel<Boolean> and WarningOkPopup
   * must take a SendChannel<Boolean>.
   */
  suspend fun warningOk(message: String, title: String? = null, onlyOk: Boolean = false, hideBtnClose: Boolean = false): Boolean {
    return showPopup(messagePusher) {
      StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
      WarningOkPopup(it, message, title, onlyOk, hideBtnClose)
    }
  }

  /**
   * T is SaveType here, taken from the declared return type.
   */
  suspend fun saveChanges(message: String, title: String? = null): SaveType {
    return showPopup(messagePusher) {
      StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
      SaveChanges(it, message, title)
    }
  }

  suspend fun errorOk(message: String, title: String? = null, onlyOk: Boolean = false): Boolean {
    return showPopup(messagePusher) {
      StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
      ErrorOkPopup(it, message, title, onlyOk)
    }
  }

  /**
   * Appends two line breaks to the message before building the popup, as the other ER builders
   * with a result do.
   */
  suspend fun warningOkER(message: String): Boolean {
    return showPopup(messagePusher) {
      StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
      WarningOkER(it, "$message\n\n", false)
    }
  }

  suspend fun infoMessageOkER(message: String): Boolean {
    return showPopup(messagePusher) {
      StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
      InfoMessageOkER(it, "$message\n\n", false)
    }
  }

  /**
   * Returns whatever nullable String the popup sends.
   */
  suspend fun infoBackupDBConfirmER(message: String, title: String? = null): String? {
    return showPopup(messagePusher) {
      StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
      InfoBackupDBConfirmER(it, "$message\n\n", title, false)
    }
  }

  /**
   * Returns Unit, so any value the popup sends ends the wait.
   */
  suspend fun infoMessageER(message: String) {
    return showPopup(messagePusher) {
      StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
      InformationERPopup(it, message, false)
    }
  }

    suspend fun warningMessageER(message: String) {
        return showPopup(messagePusher) {
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            WarningMessageERPopup(it, message, false)
        }
    }

    /**
     * Passes true where the other message popups in this group pass false.
     */
    suspend fun cockpitEscapeWarningMessage(message: String) {
        return showPopup(messagePusher) {
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            CockpitEscapeWarningMessagePopup(it, message, true)
        }
    }

    suspend fun errorMessageER(message: String) {
        return showPopup(messagePusher) {
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            ErrorMessageERPopup(it, message, false)
        }
    }

  /**
   * Passes an empty string as the first argument, ahead of the channel.
   */
  suspend fun confirmPasswordOkER(passwords: List<String>, isShaEncrypt: Boolean): Boolean {
    return showPopup(messagePusher) {
      StackPane.setMargin(fxPaneMsgContainer, PopupLocation.upperDefaultKeyboard)
      ConfirmPasswordOkERPopup("", it, passwords, isShaEncrypt)
    }
  }

  /**
   * Uses the floating pusher, so no message margin is set.
   */
  suspend fun restoreSelectPopup(title: String, subTitle: String, currentVersion: String, list: List<Triple<Int, String, String>>): Int? {
    return showPopup(floatingContainerPusher) {
      RestoreSelectPopup(it, title, subTitle, currentVersion, list)
    }
  }

  suspend fun newRestoreSelectPopup(title: String, subTitle: String, currentVersion: String, list: List<Triple<String, String, Int>>): Triple<String, String, Int>? {
    return showPopup(floatingContainerPusher) {
      NewRestoreSelectPopup(it, title, subTitle, currentVersion, list)
    }
  }

  /**
   * isRemoteControl is read once, when the popup is built.
   */
  suspend fun logMessageDetailERPopup(content: String, detailMessageText: String, useDetail: Boolean, categoryNo: Int = -1, levelNo: Int = -1, logNo: Int = -1) {
    return showPopup(floatingContainerPusher) {
      LogMessageDetailERPopup(it, content, detailMessageText, useDetail, isRemoteControl.value, categoryNo, levelNo, logNo)
    }
  }

  /**
   * The message text comes from a template lookup, not from the caller.
   */
  suspend fun confirmOverwriteTaskFile(): Boolean {
    return showPopup(messagePusher) {
      StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
      ConfirmOverwriteTaskFile(it, template.get("MSG_COM_VAL_057"))
    }
  }

  suspend fun confirmationOk(message: String): Boolean {
    return showPopup(messagePusher) {
      StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
      ConfirmationOkPopup(it, message)
    }
  }

  /**
   * enableProperty defaults to a constant true property.
   */
  suspend fun confirmationSave(message: String, enableProperty: ObservableValue<Boolean> = true.toProperty()): Boolean {
    return showPopup(messagePusher) {
      StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
      ConfirmationSavePopup(it, message, enableProperty)
    }
  }

  suspend fun infoMessageDetail(message: String, detail: String? = null): Boolean {
    return showPopup(messagePusher) {
      StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
      InformationDetailPopup(it, message, detail, isRemoteControl.value)
    }
  }

  /**
   * isSystemPopup is handed to the popup, and checkSystemPopupView then routes by the popup's own
   * type and flag.
   */
  suspend fun errorMessage(message: String, title: String? = null, isSystemPopup: Boolean = false) {
    return showPopup(messagePusher) {
      logger.info(Tag.UI.Popup, "errorMessage : $message")
      StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
      ErrorMessagePopup(it, message, title, isSystemPopup)
    }
  }

  /**
   * The flag combines the remote control and process button states at build time.
   */
  suspend fun warningMessage(message: String, isSystemPopup: Boolean = false) {
    return showPopup(messagePusher) {
      StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
      WarningMessagePopup(it, message, isRemoteControl.value || isProcessButton.value, isSystemPopup)
    }
  }

    /**
     * Uses a fixed 50-pixel top margin instead of a PopupLocation; restoreTaskRenamePopup uses
     * 160.
     */
    suspend fun restoreReplacePopup() : Boolean {
        return showPopup(messagePusher) { channel ->
            StackPane.setMargin(fxPaneMsgContainer, Insets(50.0, 0.0, 0.0, 0.0))
            RestoreReplacePopup(channel)
        }
    }

    suspend fun restoreFullPopup() : Boolean {
        return showPopup(messagePusher) { channel ->
            StackPane.setMargin(fxPaneMsgContainer, Insets(50.0, 0.0, 0.0, 0.0))
            RestoreFullPopup(channel)
        }
    }

    suspend fun restoreTaskRenamePopup(taskList: List<String>, taskType: List<String>) : Boolean {
        return showPopup(messagePusher) { channel ->
            StackPane.setMargin(fxPaneMsgContainer, Insets(160.0, 0.0, 0.0, 0.0))
            RestoreTaskRenamePopup(channel, taskList, taskType)
        }
    }

    /**
     * A non-suspending entry point that passes warningMessage to fx and returns what fx returns.
     */
    fun warningMessageFx(message: String, isSystemPopup: Boolean = false) = fx { warningMessage(message, isSystemPopup) }

    /**
     * Power-off popups go through specialMessagePusher, and closePowerOffPopups and
     * closePowerOffPopupsForRestore close them by type.
     */
    suspend fun powerOff(): Boolean {
        return showPopup(specialMessagePusher) { channel ->
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            PowerOffPopup(channel)
        }
    }

    suspend fun powerOffProcessButton(): Boolean {
        return showPopup(specialMessagePusher) { channel ->
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            PowerOffPopupProcessButton(channel)
        }
    }

    suspend fun powerOffForRestore(): Boolean {
        return showPopup(specialMessagePusher) { channel ->
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            PowerOffPopupForRestore(channel)
        }
    }

    suspend fun forcePowerOffWciUpdate(): Boolean {
        return showPopup(specialMessagePusher) { channel ->
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            ForcePowerOffForWciUpdate(channel)
        }
    }

    suspend fun safetyMessage(): Boolean {
        return showPopup(specialMessagePusher) { channel ->
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            SafetyMessagePopup(channel)
        }
    }

    /**
     * repeatAction may be null; all three callbacks reach the popup unchanged.
     */
    suspend fun safetyMessageMastering(pressedEvent: suspend () -> Unit, releasedEvent: suspend () -> Unit , repeatAction: (suspend () -> Unit)? = null): Boolean {
        return showPopup(specialMessagePusher) { channel ->
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            SafetyMessageMasteringPopup(channel, pressedEvent, releasedEvent, repeatAction)
        }
    }

    suspend   fun logMessageDetailPopup(
        content: String,
        detailMessageText: String,
        useDetail: Boolean,
        categoryNo: Int = -1,
        levelNo: Int = -1,
        logNo: Int = -1,
        btnText: String? = null,
        useCopyBtn: Boolean = false
    ) {
        // Goes to messagePusher while variable popups exist, otherwise to floatingContainerPusher.
        // No margin is set here, so on messagePusher it keeps whatever margin was last applied. In
        // the floating pane it is anchored as the other floating popups are (30 pixels below the
        // 90-pixel header), in the middle of the 1280-pixel window for its least width (480).
        showPopup(if(isExistVariablePopups()) messagePusher else floatingContainerPusher) { channel ->
            LogMessageDetailPopup(channel, content, detailMessageText, useDetail, isRemoteControl.value, categoryNo, levelNo, logNo, btnText, useCopyBtn).apply {
                AnchorPane.setTopAnchor(root, 120.0)
                AnchorPane.setLeftAnchor(root, 400.0)
            }
        }
    }

    /**
     * The stack trace detail is enabled only when the showExceptionStackTrace setting is on, and
     * the level and button label are fixed.
     */
    suspend fun unhandledExceptionLogPopup(detailMessage: String) {
        logMessageDetailPopup(
            template["MSG_TASKBUILDER_VAL_052"],
            detailMessage,
            configuration[SmartController.showExceptionStackTrace],
            levelNo = 3,
            btnText = messages["W_TP_00121_01"]
        )
    }

    /**
     * These three go to the floating pusher and return whatever type the popup's channel carries.
     */
    suspend fun customListItemAlertPopup(title: String, content: String, list: List<String>, showCancel: Boolean = false) =
        showPopup(floatingContainerPusher) { channel ->
            CustomListItemAlertPopup(channel, title, content, list, showCancel)
        }

    suspend fun customListItemWarningPopup(title: String, content: String, list: List<String>, showCancel: Boolean = false) =
        showPopup(floatingContainerPusher) { channel ->
            CustomListItemWarningPopup(channel, title, content, list, showCancel)
        }

    suspend fun commonListSelectPopup(title: String, content: String, list: List<String>, showCancel: Boolean = false) =
        showPopup(floatingContainerPusher) { channel ->
            CommonListSelectPopup(channel, title, content, list, showCancel)
        }

    /**
     * With the defaults there is one column, three empty cell names and one default ListCellData.
     */
    suspend fun listPopup(
        iconType: MessagePopup.IconStyle = MessagePopup.IconStyle.INFO,
        title: String = "",
        content: String = "",
        numberOfColumn: Int = 1,
        cellNames :List<String> = listOf("","",""),
        listData : List<ListCellData> = listOf(ListCellData()),
        showCancel: Boolean = false,
        okButtonText: String? = null
    ) = showPopup(floatingContainerPusher) { channel ->
        val fxmlResource = when (numberOfColumn) {
            // numberOfColumn picks the layout: 2 and 3 get their own files, while any other value,
            // such as 1, 0 or 4, falls back to the single-list layout and is still passed on
            // unchanged.
            2 -> "/fxml/popup/List2ColumnPopupView.fxml"
            3 -> "/fxml/popup/List3ColumnPopupView.fxml"
            else -> "/fxml/popup/ListPopupView.fxml"
        }
        ListPopup(channel, iconType, numberOfColumn, fxmlResource, title, content, cellNames, listData, showCancel, okButtonText)
    }

    /**
     * Uses the same popup class as customListItemAlertPopup, but through messagePusher and without
     * setting a margin.
     */
    suspend fun customListItemAlertMessageTypePopup(title: String, content: String, list: List<String>, showCancel: Boolean = false) =
        showPopup(messagePusher) { channel ->
            CustomListItemAlertPopup(channel, title, content, list, showCancel)
        }



    /**
     * getInvalidSyntax is handed to the popup, and the result is the text it sends, or null.
     */
    suspend fun customCodeLargePopup(scriptText: String? = "", invalidFunctions: MutableList<Pair<Int, String>>, invalidVariables: MutableList<Pair<Int, String>>, checkLastError: Boolean = false, getInvalidSyntax: (String) -> Pair<MutableList<Pair<Int, String>>, MutableList<Pair<Int, String>>>): String? {
        return showPopup(floatingContainerPusher) { channel ->
            CustomCodeLargePopup(channel, scriptText, invalidFunctions, invalidVariables, checkLastError, getInvalidSyntax)
        }
    }

    suspend fun customVariableLargePopup(scriptText : String? = ""): String? {
        return showPopup(floatingContainerPusher) { channel ->
            CustomVariableLargePopup(channel,scriptText)
        }
    }

    suspend fun imageViewPopup(title: String? = "", image: Image) = showPopup(floatingContainerPusher) { channel ->
        ImageViewPopup(channel, title, image)
    }

    suspend fun datePickerRangePopup(startDateValue: LocalDate, endDateValue: LocalDate, invalid: () -> Unit, overdate: () -> Unit) = showPopup(floatingContainerPusher) { channel ->
        DatePickerRangePopup(channel, startDateValue, endDateValue, invalid, overdate)
    }

    suspend fun datePickerLogRangePopup(startDateValue: LocalDate, endDateValue: LocalDate, invalid: () -> Unit, overdate: () -> Unit) = showPopup(floatingContainerPusher) { channel ->
        DatePickerLogRangePopup(channel, startDateValue, endDateValue, invalid, overdate)
    }

    /**
     * Goes through the floating pusher, which drops it while another UserInputPopup is recorded;
     * the call then still waits on the new popup's channel.
     */
    suspend fun userInputPopup(message: String, variableName: String, textBoolTrue: String, textBoolFalse: String, dataType: UserInputDataType) = showPopup(floatingContainerPusher) { channel ->
        UserInputPopup(channel, message, variableName, textBoolTrue, textBoolFalse, dataType)
        }

    /**
     * Calls popupShow on each recorded UserInputPopup; hideUserInputPopups picks the same set
     * through findPopups.
     */
    fun showUserInputPopups() {
            popups.filterIsInstance<UserInputPopup>().forEach {
                it.popupShow()
            }
    }

    fun hideUserInputPopups() {
        findPopups<UserInputPopup>().forEach { it.popupHide() }
    }

    /**
     * Wait-nudge popups are shown or hidden in place and stay in popups.
     */
    fun showWaitNudgePopups() {
        findPopups<WaitNudgePopup>().forEach { it.popupShow() }
    }

    fun hideWaitNudgePopups() {
        findPopups<WaitNudgePopup>().forEach { it.popupHide() }
    }

    // 传入某个弹窗类型的入参，返回由使用者指定的对应返回类型。
    suspend fun openScriptFilePopup(files: List<File>, dateTimeFormatter: DateTimeFormatter): File? {
        return showPopup(floatingContainerPusher, builder = { OpenScriptFilePopup(it, files, dateTimeFormatter) })
    }

    suspend fun taskSaveAsPopup(taskName: String, delegate: SaveAsTaskRepository, overwrite: Boolean = false, taskType: String, allowCancel: Boolean = true): String? {
        return showPopup(messagePusher, builder = { TaskSaveAsPopup(it, taskName, overwrite, delegate, taskType, allowCancel) })
    }

    /**
     * Note that extensionList comes before the channel here.
     */
    suspend fun winImportPopup(extensionList: List<String>): File? {
        return showPopup(floatingContainerPusher, builder = { WinImportPopup(extensionList, it) })
    }

    suspend fun winExportPopup(): File? {
        return showPopup(floatingContainerPusher, builder = { WinExportPopup(it) })
    }

    suspend fun taskExportPopup(): File? {
        return showPopup(floatingContainerPusher, builder = { TaskExportPopup(it) })
    }

    suspend fun logExportPopup(): File? {
        return showPopup(floatingContainerPusher, builder = { LogExportPopup(it) })
    }

    suspend fun folderSelectPopup(title: String, subTitle: String): File? {
        return showPopup(floatingContainerPusher, builder = { FolderSelectPopup(it, title, subTitle) })
    }

    suspend fun fileNameInputPopup(rootPath: File, extension: String, fileName: String): Pair<String, String>? {
        return showPopup(messagePusher, builder = { channel ->
                StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
                FileNameInputPopup(channel, rootPath, extension, fileName)
            })
    }

    suspend fun noFinderFileSelectPopup(title: String, root: File, extension: String): File? {
        return showPopup(floatingContainerPusher, builder = { NoFinderFileSelectPopup(it, title, "", root, extension) })
    }

    suspend fun fileSelectPopup(title: String, extension: String): File? {
        return showPopup(floatingContainerPusher, builder = { FileSelectPopup(it, title, extension) })
    }

    suspend fun backupPopup(): File? {
        // The call inside the builder takes the channel, so it is not this method, which takes no
        // arguments.
        return showPopup(floatingContainerPusher, builder = { backupPopup(it) })
    }

    suspend fun customCodeExportPopup(): File? {
        return showPopup(floatingContainerPusher, builder = { CustomCodeExportPopup(it) })
    }

    suspend fun customCodeSaveAsPopup(rootPath: File, extension: String): String? {
        return showPopup(messagePusher, builder = { channel ->
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            CustomCodeSaveAsPopup(channel, rootPath, extension)
        })
    }

    suspend fun taskExportSaveAsPopup(rootPath: File, extension: String, taskName: String, taskType: String = "", allowCancel: Boolean = true): String? {
        return showPopup(messagePusher, builder = { channel ->
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            TaskExportSaveAsPopup(channel, rootPath, extension, taskName, taskType, allowCancel)
        })
    }

    suspend fun logClearPopup(): Boolean {
        return showPopup(messagePusher, builder = { channel ->
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            LogClearPopup(channel)
        })
    }

    /**
     * Every popup call runs through here: builder creates the fragment around a new channel, the
     * pusher attaches it, and the caller suspends until one value arrives. The finally block pops
     * the fragment whether receive returns, throws or is cancelled. When isIgnore is given, it is
     * applied after the push, so it affects only later pushes.
     */
    suspend fun <T> showPopup(pusher: ContainerPusher, isIgnore: Boolean? = null, builder: (SendChannel<T>) -> Fragment): T {
        // Channel() with no capacity is a rendezvous channel, so the fragment's send suspends
        // until receive takes the value.
        val channel = Channel<T>()
        // The builder runs before the push, which is why builders can set the message margin
        // before the fragment is placed.
        val fragment = builder(channel)
        try {
            pusher.push(fragment)
            isIgnore?.let { this.isIgnore.value = it }
            // Only one value is received per call.
            return channel.receive() // 通过中间媒介获取结果
        } finally {
            // This also runs when the pusher dropped the fragment, in which case removeContainer
            // finds nothing to remove.
            pusher.pop(fragment)
        }
    }

    suspend fun frictionCheckMotionPopup(jointType: Int, checkMotion: suspend () -> Unit): Boolean {
        return showPopup(floatingContainerPusher, builder = { JointCheckMotionPopup(it, jointType, checkMotion) })
    }

    suspend fun frictionAutoMeasureResultPopup(jointType: Int, result: Boolean, isLastIndex: Boolean): Boolean {
        return showPopup(floatingContainerPusher, builder = { JointAutoMeasureResultPopup(it, jointType, result, isLastIndex) })
    }

    suspend fun frictionAutoMeasurePopup(jointType: Int, autoMeasure: suspend () -> Unit): Boolean {
        return showPopup(floatingContainerPusher, builder = { JointAutoMeasurePopup(it, jointType, autoMeasure) })
    }

    /**
     * The header string is empty, and hasFocus and showCancel default to true.
     */
    suspend fun confirmPasswordOkAddTitle(content: String, passwords: List<String>, isShaEncrypt: Boolean, hasFocus: Boolean = true, showCancel: Boolean = true): Boolean {
        return showPopup(floatingContainerPusher, builder = { ConfirmPasswordOkPopup(content, "", it, passwords, isShaEncrypt, hasFocus, showCancel) })
    }

    suspend fun confirmPasswordOkAddTitleContent(content: String, headerString: String, passwords: List<String>, isShaEncrypt: Boolean, hasFocus: Boolean, showCancel: Boolean = true, forceClose: Boolean = false, isConfigPasswordPopup: Boolean = false): Boolean {
        return showPopup(floatingContainerPusher, builder = { ConfirmPasswordOkPopup(content, headerString, it, passwords, isShaEncrypt, hasFocus, showCancel, forceClose, isConfigPasswordPopup) })
    }

    // 通过reified保留泛型类型
    inline fun <reified T> findPopups(): List<T> = popups.asSequence().filterIsInstance<T>().toList()

    /**
     * Applies the same type filter as findPopups, followed by isNotEmpty.
     */
    inline fun <reified T> isShowing(): Boolean = popups.asSequence().filterIsInstance<T>().toList().isNotEmpty()

    /**
     * 닫혀있는 팝업이 될때까지 기다리지 않고, 즉시 닫음
     */
    suspend fun closeUserInputPopups() {
        // Force-closes every match; does nothing when popups holds none of this type.
        popups.filterIsInstance<UserInputPopup>().forEach { it.forceClose() }
    }

    /**
     * 닫혀있는 OkPopup 창이 될때까지 기다리지 않고, 즉시 닫음
     */
    suspend fun closeOkPopups() {
        // Each close helper first filters popups into a new list, so popups can change while
        // forceClose runs without disturbing the loop.
        popups.filterIsInstance<OkPopup>().forEach { it.forceClose() }
    }

    /**
     * 닫혀있는 SafetyMessageMastering 창이 될때까지 기다리지 않고, 즉시 닫음
     */
    suspend fun closeSafetyMessageMasteringPopups() {
        popups.filterIsInstance<SafetyMessageMasteringPopup>().forEach { it.forceClose() }
    }

    suspend fun closeSafetyStopPopups() {
        popups.filterIsInstance<SafetyStopPopup>().forEach { it.forceClose() }
    }

    suspend fun closeSafetyStopEmergencyPopups() {
        popups.filterIsInstance<SafetyStopEmergencyPopup>().forEach { it.forceClose() }
    }

    suspend fun isOpenedSafetyStopEmergencyPopups(): Boolean {
        // True when at least one SafetyStopEmergencyPopup is recorded.
        return popups.filterIsInstance<SafetyStopEmergencyPopup>().size > 0
    }

    suspend fun closeTackWeldingPopups() {
        popups.filterIsInstance<TackWeldingPopup>().forEach { it.forceClose() }
    }

    /**
     * 1개라도 존재하면 true, 1개도 존재하지 않으면 false
     */
    fun isExistTackWeldingPopup(): Boolean {
        return popups.filterIsInstance<TackWeldingPopup>().isNotEmpty()
    }

    fun isExistVariablePopups(): Boolean {
        // Reads the popups list directly, unlike the other methods here, which go through
        // popups.
        return popups.any {
            // Matches on toString text, so any recorded fragment whose string contains either name
            // counts. logMessageDetailPopup uses this to choose messagePusher.
            it.toString().contains("SystemVariablePopup") || it.toString().contains("GlobalVariablePopup")
        }
    }

    suspend fun closeProgramExcute() {
        popups.filterIsInstance<ProgramExcutingPopup>().forEach { it.forceClose() }
    }

    suspend fun closeWaitNudgePopups() {
        popups.filterIsInstance<WaitNudgePopup>().forEach { it.forceClose() }
    }

    suspend fun closeTransferControlPopups() {
        // The star projection matches every TransferControlPopup, whatever its type argument.
        popups.filterIsInstance<TransferControlPopup<*>>().forEach { it.forceClose() }
    }

    suspend fun closeEmergencyStopPopups() {
        popups.filterIsInstance<EmergencyStopPopup>().forEach { it.forceClose() }
    }

    suspend fun closeMessagePopups() {
        // Matches any MessagePopup, system ones included.
        popups.filterIsInstance<MessagePopup<*>>().forEach { it.forceClose() }
    }

    suspend fun closePowerOffPopups() {
        popups.filterIsInstance<PowerOffPopup>().forEach { it.forceClose() }
    }

    suspend fun closePowerOffPopupsForRestore() {
        popups.filterIsInstance<PowerOffPopupForRestore>().forEach { it.forceClose() }
    }

    // ---------------------------------------------------------
    // open확인
    // ---------------------------------------------------------
    fun isExistLogMessageDetailPopup(): Boolean {
        return popups.asSequence().filterIsInstance<LogMessageDetailPopup>().toList().isNotEmpty()
    }

    fun isExistSafetyStopPopups(): Boolean {
        return popups.asSequence().filterIsInstance<SafetyStopPopup>().toList().isNotEmpty()
    }

    // ---------------------------------------------------------
    // close/true
    // ---------------------------------------------------------
    suspend fun trueFrictionCheckMotionPopup() {
        // Calls sendTrue on each one, whereas closeFrictionCheckMotionPopup calls closePopup on
        // the same set.
        popups.asSequence().filterIsInstance<JointCheckMotionPopup>().toList().forEach {
            it.sendTrue()
        }
    }

    suspend fun closeFrictionCheckMotionPopup() {
        popups.asSequence().filterIsInstance<JointCheckMotionPopup>().toList().forEach {
            it.closePopup()
        }
    }

    suspend fun closeFrictionAutoMeasurePopup() {
        popups.asSequence().filterIsInstance<JointAutoMeasurePopup>().toList().forEach {
            it.closePopup()
        }
    }

    suspend fun trueFrictionAutoMeasurePopup() {
        popups.asSequence().filterIsInstance<JointAutoMeasurePopup>().toList().forEach {
            it.sendTrue()
        }
    }

    /**
     * Closes the check-motion popups, then the auto-measure popups, detaches fxWarning, and
     * finally closes the result popups.
     */
    suspend fun closeFrictionAllPopup() {
        closeFrictionCheckMotionPopup()
        closeFrictionAutoMeasurePopup()

        fxWarning.removeFromParent()
        popups.asSequence().filterIsInstance<JointAutoMeasureResultPopup>().toList().forEach {
            it.closePopup()
        }
    }

    suspend fun comingSoon() {
        // Shows a plain info message with a fixed English text.
        infoMessage("Coming soon.")
    }

    /** Closes the message popups, then runs [block]. */
    suspend fun finish(block: suspend () -> Unit) {
        // Works like closeMessagePopups; block runs only after every forceClose call has returned.
        popups.filterIsInstance<MessagePopup<*>>().forEach { it.forceClose() }
        block()
    }

    /** The error popup; with [errorCode] the text is an error code or name, so it is also the title and the popup is a system one. */
    suspend fun errorMessage(message: String, errorCode: Boolean) =
        if (errorCode) errorMessage(message, message, true) else errorMessage(message)
}
