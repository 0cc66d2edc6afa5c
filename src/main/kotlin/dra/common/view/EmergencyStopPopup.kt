/*
 * Builds an emergency-stop popup from an FXML layout that shows an optional task name and a
 * comma-joined list of safety IO entries. The constructor's boolean seeds a property that,
 * together with whether the list is empty, decides the visibility and enabled state of the safety
 * box and button, and the button's style classes. Clicking the safety button runs the password
 * routine and then sends Unit on the channel; forceClose sends the same signal.
 */
package dra.common.view

import dra.fx.ForceCloseable
import dra.fx.actionFx
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.layout.HBox
import javafx.scene.layout.StackPane
import javafx.scene.text.TextFlow
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment
import tornadofx.hide
import tornadofx.onChange
import tornadofx.show

class EmergencyStopPopup(private val channel: SendChannel<in Unit>,
  showPasswordRoutine:()->Unit,
  taskName:String? = null,
  esafeted:Boolean,
  safetyIoConfig:List<String>,
  lockIconEnabled:Boolean
) : Fragment(),ForceCloseable   {

  override val root: Parent by fxml("/fxml/popup/EmergencyPopupView.fxml")

  private val taskNamePane: TextFlow by fxid()
  private val taskName: Label by fxid()
  private val emergencyStopPopupSafetyBtn: Button by fxid()
  private val safetyIOLabel: Label by fxid()
  private val safetyIOValueLabel: Label by fxid()
  private val safetyIOBox: HBox by fxid()
  private val emergencyStopPopupSafetyBtnBox:StackPane by fxid()

  private val safetyIoConfigVal:List<String> = safetyIoConfig
  private val lockIconEnabledVal:Boolean=lockIconEnabled

  private val safetyIOHide: BooleanProperty = SimpleBooleanProperty(false)

  init {

    // Must be set before the two helpers below, since both read it.
    safetyIOHide.value=esafeted

    // Joins the entries with ", ", so ["A", "B"] gives "A, B" and an empty list leaves the label
    // empty.
    var count=0;
    val safetyIoText: StringBuffer = StringBuffer("")
    for (item in safetyIoConfigVal) {
      if(count!=0){
        safetyIoText.append(", ")
      }
      safetyIoText.append(item)
      count++
    }
    safetyIOValueLabel.setText(safetyIoText.toString())
    safetylabelHideShow()
    changeLockIconView()
    // Only the visibility helper is rerun on later changes; the style classes stay as set by the
    // call above.
    safetyIOHide.onChange {
      safetylabelHideShow()
    }

    // A null or blank name hides the pane.
    val enableTaskPane = SimpleBooleanProperty(taskName != null && taskName.isNotBlank())
    if (enableTaskPane.value) taskNamePane.show() else taskNamePane.hide()

    this.taskName.text = taskName

    // The password routine runs first, then Unit is sent.
    emergencyStopPopupSafetyBtn.actionFx {
      showPasswordRoutine()
      channel.send(Unit)
    }
  }


  private fun changeLockIconView(){
    // With the lock icon, "disabled" is added exactly when the flag is false and at least one
    // entry exists, the same case in which safetylabelHideShow disables the button box.
    if(lockIconEnabledVal) {
      emergencyStopPopupSafetyBtn.styleClass.clear()
      if(!safetyIOHide.value && safetyIoConfigVal.size > 0) {
        emergencyStopPopupSafetyBtn.styleClass.setAll("btnF", "lock", "disabled", "txt18")
      }else{
        emergencyStopPopupSafetyBtn.styleClass.setAll("btnF", "lock", "txt18")
      }
    }else{
      emergencyStopPopupSafetyBtn.styleClass.clear()
      emergencyStopPopupSafetyBtn.styleClass.setAll("btnF", "padding", "txt18")
    }
  }

  override suspend fun forceClose() {
    channel.send(Unit)
  }

  /**
   * Flag true shows and enables both nodes; flag false with entries shows them disabled; flag
   * false with no entries hides both.
   */
  private fun safetylabelHideShow(){
    val value=safetyIOHide.value;
    if(value) {
        safetyIOBox.show()
        emergencyStopPopupSafetyBtnBox.show()
        emergencyStopPopupSafetyBtnBox.setDisable(false)
    }else{
      if(safetyIoConfigVal.size>0 ) {
        safetyIOBox.show()
        emergencyStopPopupSafetyBtnBox.show()
        emergencyStopPopupSafetyBtnBox.setDisable(true)
      }else{
        safetyIOBox.hide()
        emergencyStopPopupSafetyBtnBox.hide()
      }
    }
  }
}
