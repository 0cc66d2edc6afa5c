package dra.common.view

import dra.fx.fx
import dra.logger.Tag
import dra.logger.logger
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.collections.ObservableList
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.layout.StackPane
import javafx.scene.layout.VBox
import tornadofx.Fragment
import tornadofx.View
import tornadofx.addChildIfPossible
import tornadofx.getChildList
import tornadofx.onChange

class PopupView : View() {
    override val root: Parent by fxml("/fxml/popup/PopupView.fxml")

    private val fxRootDim: Pane by fxid()
    private val fxFloatingDim: Pane by fxid()
    private val fxSystemDim: Pane by fxid()
    val fxWarning: Pane by fxid()

    private val fxPaneFullContainer: AnchorPane by fxid()
    private val fxPaneFloatingContainer: AnchorPane by fxid()
    internal val fxPaneMsgContainer: StackPane by fxid()
    private val fxVbxMsgPopupList: VBox by fxid()

    private val fxPaneSysFloatingContainer: AnchorPane by fxid()
    private val fxPaneSysMsgContainer: StackPane by fxid()
    private val fxVbxSysMsgPopupList: VBox by fxid()

    internal val fxPaneSpMsgContainer: AnchorPane by fxid()

    val popups: MutableList<Fragment>
    val isRemoteControl: SimpleBooleanProperty
    val remoteControlSignal: SimpleStringProperty
    val isProcessButton: SimpleBooleanProperty
    val processButtonSignal: SimpleStringProperty
    val isScreenSaverOn: SimpleBooleanProperty
    val isIgnore: SimpleBooleanProperty

    private val fxPaneFullContainerVisibleChildrenSize: SimpleIntegerProperty
    private val fxPaneFloatingContainerVisibleChildrenSize: SimpleIntegerProperty
    private val fxVbxMsgPopupListVisibleChildrenSize: SimpleIntegerProperty
    private val fxPaneSysFloatingContainerVisibleChildrenSize: SimpleIntegerProperty
    private val fxVbxSysMsgPopupListVisibleChildrenSize: SimpleIntegerProperty
    private val fxPaneSpMsgContainerVisibleChildrenSize: SimpleIntegerProperty

    private val hasFloatingPopup: BooleanBinding
    private val hasMsgPopup: BooleanBinding
    private val hasSystemMsgPopup: BooleanBinding
    private val hasSystemPopup: BooleanBinding
    private val hasFullPopup: BooleanBinding
    private val hasPopup: BooleanBinding

    val fullContainerPusher: ContainerPusher
    val floatingContainerPusher: ContainerPusher
    private val specialMessagePusher: ContainerPusher
    val messagePusher: ContainerPusher

    private var safetyStopPopup: SafetyStopPopup? = null

    /**
     * Keeps visibleChildrenSize equal to the number of visible children, so it tracks both list
     * changes and each child's visibility flag.
     */
    private fun observeVisibleChildren(children: ObservableList<Node>, visibleChildrenSize: SimpleIntegerProperty) {
        fun updateVisibleChildrenSize() {
            visibleChildrenSize.set(children.count { it.isVisible })
        }
        val visibleChildListener = ChangeListener<Boolean> { _, _, _ -> updateVisibleChildrenSize() }

        children.onChange { change ->
            while (change.next()) {
                // Detach the listener from removed nodes so they no longer trigger a recount for
                // this container.
                change.removed.forEach { it.visibleProperty().removeListener(visibleChildListener) }
                change.addedSubList.forEach { it.visibleProperty().addListener(visibleChildListener) }
            }
            // Recount once after all sub-changes are processed; a removal or addition alone can
            // change the count without any visibility event.
            updateVisibleChildrenSize()
        }
        // onChange only reports later changes, so children already present need the listener
        // attached here.
        children.forEach { node: Node -> node.visibleProperty().addListener(visibleChildListener) }

        updateVisibleChildrenSize()
    }

    /**
     * 자식 팝업을 node에 붙이는 함수.
     */
    fun addContainer(node: Node, fragment: Fragment) {
        // Side popups are closed on every call, even when the fragment is then ignored.
        fx {
            val view = find<SideView>()
            view.closePopups()
        }
        // When isIgnore is set, nothing is shown, including a LoadingPopup, because
        // checkLoadingPopup is never reached.
        if (!isIgnore.value && !checkLoadingPopup(fragment, true)) {
            popups += fragment

            // The index is the list size after adding, e.g. with two popups already tracked the
            // new root is inserted at index 3.
            node.addChildIfPossible(fragment.root, popups.size)

            logger.info(Tag.UI.Popup, "[Show Popup] $fragment")
        }
    }

    fun removeContainer(node: Node, fragment: Fragment) {
        // A LoadingPopup is taken off the root and never touched in popups or node.
        if (!checkLoadingPopup(fragment, false)) {
            popups -= fragment
            // If node has no child list, the fragment still leaves popups but stays in the scene.
            node.getChildList()?.remove(fragment.root)
            logger.info(Tag.UI.Popup, "[Hide Popup] $fragment")
        }
    }

    private fun checkSystemPopupView(fragment: Fragment): Boolean =
            fragment is SystemPopup || (fragment is MessagePopup && fragment.isSystemPopup())

    // A LoadingPopup is attached to and detached from the root directly, outside the popups list.
    private fun checkLoadingPopup(fragment: Fragment, isAdd: Boolean): Boolean {
        // Loading popups are recognised only by their toString text.
        if (fragment.toString().contains("LoadingPopup")) {
            if (isAdd) {
                if (!popups.any { it.toString().contains("LoadingPopup") }) {
                    // Appended last so it is drawn above every other layer of the root.
                    root.addChildIfPossible(fragment.root, root.childrenUnmodifiable.size)
                    return true
                }
            }
            else if (!isAdd) {
                root.getChildList()?.remove(fragment.root)
                return true
            }
        }
        // False means the caller handles the fragment as an ordinary popup, including a
        // LoadingPopup while popups already holds one.
        return false
    }

    //-----------------------------------------------------------------
    // test
    //-----------------------------------------------------------------
    suspend fun testLayer1Popup() {
        showPopup(specialMessagePusher) {
            // The margin is set before the popup is built, so it applies when the popup is first
            // shown.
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
        showPopup(specialMessagePusher) {
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            EmergencyStopPopup(it, showPasswordRoutine, taskName, esafeted, safetyIoConfig, lockIconEnabled)
        }
    }
}
