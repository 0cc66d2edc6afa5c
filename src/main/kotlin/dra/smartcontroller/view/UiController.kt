/*
 * Keeps a navigation stack of sub views and publishes the current view, its class, the previous
 * view and a popup flag through JavaFX properties. replaceMainSub pushes a view once the current
 * view's willUndock allows it. popMainSub removes the current view and shows the one below it.
 * Leaving views get onPop, and pushed views get onPush.
 */
package dra.smartcontroller.view

import dra.fx.view.BaseUiComponent
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.home.HomeView
import dra.smartcontroller.view.jog.JogView
import dra.smartcontroller.view.setup.SetupView
import dra.smartcontroller.view.status.NewStatusView
import dra.smartcontroller.view.status.OldStatusView
import dra.smartcontroller.view.status.StatusHardwareBackDriveView
import dra.smartcontroller.view.status.StatusSoftwareRecoveryRobotView
import dra.smartcontroller.view.status.StatusView
import dra.smartcontroller.view.task.taskBuilder.TaskBuilderEditView
import dra.smartcontroller.view.task.taskBuilder.TaskBuilderView
import dra.smartcontroller.view.task.taskWriter.TaskWriterEditView
import dra.smartcontroller.view.task.taskWriter.TaskWriterView
import dra.smartcontroller.view.workcellmanager.WorkCellManagerView
import dra.smartcontroller.view.workcellmanager.vision.tools.ToolView
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KClass
import tornadofx.Controller

class UiController : Controller() {
    private val mainSubViews = mutableListOf<MainSubView>()

    val mainSubView = SimpleObjectProperty<MainSubView>()
    // 현재 서브뷰의 클래스를 따로 저장한다.
    val mainSubViewHeadClass = SimpleObjectProperty<KClass<out MainSubView>>()

    val isPopupView = SimpleBooleanProperty()
    val prevMainSubView = SimpleObjectProperty<MainSubView>()
    val nowObject = SimpleObjectProperty<BaseUiComponent>()

    val fullscreenMode = SimpleBooleanProperty()

    val isDoingEnlargeWork = SimpleBooleanProperty(false)
    val enlarge = SimpleBooleanProperty(false)

    /**
     * Pushing any of these clears the stack first, so a main view always starts a fresh history at
     * the bottom.
     */
    private fun isMainView(view: MainSubView) = view is HomeView || view is WorkCellManagerView || view is TaskWriterView || view is TaskBuilderView
    fun isPopupView(view: MainSubView) =
            view is StatusView || view is OldStatusView || view is NewStatusView || view is StatusHardwareBackDriveView || view is StatusSoftwareRecoveryRobotView ||
                    view is JogView || view is SetupView || view is ToolView

    /**
     * Reads the view left behind by the last push or pop; a null value simply yields false,
     * because the is-checks fail.
     */
    fun fromTaskEditing() = prevMainSubView.value.let { it is TaskWriterEditView || it is TaskBuilderEditView }

    suspend fun replaceMainSub(view: MainSubView) {
        if (Screensaver.onScreensaver.value) Screensaver.closeScreensaver()
        val prevSubView = mainSubView.value
        if (prevSubView == view) return
        // A veto from willUndock returns early and leaves the stack and every property unchanged.
        if (prevSubView != null && !prevSubView.willUndock(view as BaseUiComponent)) return
        prevSubView?.onPop()
        if (isMainView(view)) mainSubViews.clear()
        prevMainSubView.value = prevSubView
        mainSubViews += view
        mainSubView.value = view
        mainSubViewHeadClass.value = view::class
        isPopupView.value = isPopupView(view)
        view.onPush()
    }

    suspend fun popMainSub(): Boolean {
        val view = mainSubView.value ?: return false
        if (!view.willUndock()) return false
        // Set before removal, so fromTaskEditing sees the view being left.
        prevMainSubView.value = view

        // 팝업뷰는 같은 클래스의 항목을 모두 지우고, 그 외에는 마지막 항목만 지운다.
        if (isPopupView(view)) mainSubViews.removeIf { it::class == view::class }
        else mainSubViews.removeAt(mainSubViews.lastIndexOf(view))

        view.onPop()
        // When the stack becomes empty, mainSubView keeps pointing at the popped view and the call
        // reports false.
        if (mainSubViews.isEmpty()) return false
        // The new top may be a view pushed earlier, which becomes current again without onPush
        // being called.
        mainSubViews.last().run {
            mainSubView.value = this
            mainSubViewHeadClass.value = this::class
            isPopupView.value = isPopupView(this)
        }
        return true
    }
}
