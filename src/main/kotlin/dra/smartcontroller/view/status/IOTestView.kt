/*
 * Abstract base for the I/O test screens. It gets shared controllers through TornadoFX injection,
 * binds four nodes from the view's FXML by fx:id, and keeps a flag that subclasses and callers
 * read through isIoTestView(). The two signal hooks do nothing here, so subclasses override only
 * the ones they need.
 */
package dra.smartcontroller.view.status

import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.smartcontroller.view.MainSubView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.home.HomeController
import dra.smartcontroller.view.task.TaskBuilderEditController
import dra.smartcontroller.view.task.TaskWriterEditController
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox

abstract class IOTestView : MainSubView() {


    protected val ioController: IoController by inject()
    internal val controller: StatusController by inject()
    protected val robotInfo: RobotInfoController by inject()
    internal val ioAliasDataController: IOAliasDataController by inject()
    internal val popupView: PopupView by inject()
    protected val ui: UiController by inject()
    protected val taskWriterEditController: TaskWriterEditController by inject()
    protected val taskBuilderEditController: TaskBuilderEditController by inject()
    protected val homeController: HomeController by inject()

     /**
      * These bind to nodes whose fx:id matches the property name in this view's FXML.
      */
     protected val fxIoSignals: VBox by fxid()
    protected val currentTaskText: Label by fxid()
    protected val taskIcon : Pane by fxid()
    protected  val btnSave: Button by fxid()

    /**
     * Starts false. The function below returns this same property object, so listeners attached
     * through it see every later change.
     */
    internal val isIoTestView = SimpleBooleanProperty(false)
    fun isIoTestView(): SimpleBooleanProperty = isIoTestView

    open fun initFlangeAnalogSignal() {}
    open fun initAnalogSignal() {}


}
