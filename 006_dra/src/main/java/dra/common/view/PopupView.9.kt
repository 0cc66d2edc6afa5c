package dra.common.view

import dra.fx.toggleWhen
import dra.logger.Tag
import dra.logger.logger
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.layout.StackPane
import tornadofx.Fragment
import tornadofx.View
import tornadofx.booleanBinding
import tornadofx.removeFromParent

class PopupView : View() {
  /**
   * Read by floatingContainerPusher to drop a duplicate LogMessageDetailPopup or a second
   * UserInputPopup; push itself never adds to it.
   */
  val popups: MutableList<Fragment> = mutableListOf()

  val isRemoteControl = SimpleBooleanProperty(false)
  val remoteControlSignal = SimpleStringProperty("0")

  val isProcessButton = SimpleBooleanProperty(false)
  val processButtonSignal = SimpleStringProperty("0")

  val isScreenSaverOn = SimpleBooleanProperty(false)

  val isIgnore = SimpleBooleanProperty(false)

  /**
   * Each count is fed by observeVisibleChildren from its container's children, and the bindings
   * below read these counts.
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
   * Regular and system containers are summed, so a system floating popup also counts as a floating
   * popup.
   */
  private val hasFloatingPopup = fxPaneFloatingContainerVisibleChildrenSize
      .booleanBinding(fxPaneSysFloatingContainerVisibleChildrenSize) {
        fxPaneFloatingContainerVisibleChildrenSize.value +
            fxPaneSysFloatingContainerVisibleChildrenSize.value > 0
      }
  /**
   * Regular and system message lists are summed, so a system message also counts as a message
   * popup.
   */
  private val hasMsgPopup = fxVbxMsgPopupListVisibleChildrenSize
      .booleanBinding(fxVbxSysMsgPopupListVisibleChildrenSize) {
        fxVbxMsgPopupListVisibleChildrenSize.value +
            fxVbxSysMsgPopupListVisibleChildrenSize.value > 0
      }
  private val hasSystemMsgPopup = fxVbxSysMsgPopupListVisibleChildrenSize
      .booleanBinding { fxVbxSysMsgPopupListVisibleChildrenSize.value > 0 }
  /**
   * Any system floating, system message or special message popup makes this true; hasPopup then
   * keeps the root shown even while the screen saver is on.
   */
  private val hasSystemPopup = fxPaneSysFloatingContainerVisibleChildrenSize
      .booleanBinding(fxVbxSysMsgPopupListVisibleChildrenSize, fxPaneSpMsgContainerVisibleChildrenSize) {
        fxPaneSysFloatingContainerVisibleChildrenSize.value +
            fxVbxSysMsgPopupListVisibleChildrenSize.value +
            fxPaneSpMsgContainerVisibleChildrenSize.value > 0
      }
  /**
   * True only when the full container has children, the floating or message list has children, one
   * of these is visible, and no system popup is up. Example: one full popup plus one floating
   * popup gives true; adding a system message makes it false.
   */
  private val hasFullPopup = fxPaneFullContainer.children
      .booleanBinding(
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
   * The root shows when any layer has a visible child; while the screen saver is on, only a system
   * popup can show it.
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

  val fullContainerPusher: ContainerPusher
  val floatingContainerPusher: ContainerPusher
  private val specialMessagePusher: ContainerPusher
  val messagePusher: ContainerPusher

  init {
    root.toggleWhen(hasPopup)

    fxWarning.toggleWhen(isScreenSaverOn.not())
    fxWarning.removeFromParent()

    // The root dim is off whenever a system popup or the screen saver is up; system popups use
    // fxSystemDim instead.
    fxRootDim.toggleWhen(hasSystemPopup.or(isScreenSaverOn).not())
    fxFloatingDim.toggleWhen(hasFullPopup.and(isScreenSaverOn.not()))

    fxPaneFullContainer.toggleWhen(isScreenSaverOn.not())
    // Hidden only when the screen saver is on and a regular or system floating popup exists.
    fxPaneFloatingContainer.toggleWhen(isScreenSaverOn.and(hasFloatingPopup).not())
    fxPaneMsgContainer.toggleWhen(hasMsgPopup.and(isScreenSaverOn.not()))
    StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)

    fxSystemDim.toggleWhen(hasSystemPopup)
    fxPaneSysFloatingContainer.toggleWhen(hasSystemPopup.and(hasFloatingPopup))
    fxPaneSysMsgContainer.toggleWhen(hasSystemPopup.and(hasSystemMsgPopup))
    StackPane.setMargin(fxPaneSysMsgContainer, PopupLocation.default)
    fxPaneSpMsgContainer.toggleWhen(hasSystemPopup)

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
        // A LogMessageDetailPopup with the same text and detail as one already in popups is
        // dropped, not stacked.
        if (fragment is LogMessageDetailPopup) {
          val count = popups.count { it is LogMessageDetailPopup && it.text == fragment.text && it.detail == fragment.detail }
          if (count > 0) {
            return
          }
        }

        // Only one UserInputPopup at a time; a later one is logged and dropped while any is in
        // popups.
        if (fragment is UserInputPopup) {
          val existsPopups = popups.filterIsInstance<UserInputPopup>()
          if (existsPopups.isNotEmpty()) {
            logger.info(Tag.UI.Popup, "UserInputPopup 패킷이 연속 발생 예외 처리")
            return
          }
        }

        // pop routes by the same check, so checkSystemPopupView must give the same answer for a
        // fragment at push and at pop, or removal targets the other container.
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
    specialMessagePusher = object: ContainerPusher {
      override fun push(fragment: Fragment) {
        addContainer(fxPaneSpMsgContainer, fragment)
      }

      override fun pop(fragment: Fragment) {
        removeContainer(fxPaneSpMsgContainer, fragment)
      }
    }
    messagePusher = object: ContainerPusher {
      override fun push(fragment: Fragment) {
        // System messages go to the system list, which hasSystemPopup watches, so they show above
        // the system dim.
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
}
