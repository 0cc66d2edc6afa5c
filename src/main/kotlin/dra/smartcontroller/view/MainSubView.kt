/*
 * Base class for views shown inside the main screen, offering a header title, a control button and
 * suspendable lifecycle hooks that subclasses override. By default every hook does nothing and no
 * popup is shown.
 */
package dra.smartcontroller.view

import dra.fx.view.BaseView
import javafx.beans.binding.BooleanExpression
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty

abstract class MainSubView : BaseView() {
    open fun headerTitle(): StringProperty  = SimpleStringProperty()
    open fun controlButtonType() = ControlButtonType.BACK
    /**
     * Each call builds a new property set to true, so the default button stays visible.
     */
    open fun useControlButton(): BooleanExpression  = SimpleBooleanProperty(true)

    open suspend fun onPush(){}
    open suspend fun onPop(){}
    open suspend fun onSidePop(){}
    open fun showSystemVariableNotSavedPopup() : Boolean = false
    open suspend fun onEmergencyStop(){}
    open suspend fun onSafeOff(){}
}
