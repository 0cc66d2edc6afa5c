package dra.smartcontroller

import dra.smartcontroller.view.EmergencyStopSafetyIOPopup
import dra.smartcontroller.view.MainSubView
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.setup.SetupLicenseView
import dra.smartcontroller.view.status.StatusHardwareBackDriveView
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find

/**
 * The views the boot builds ahead of their first showing, each in the default scope (the same instance the program
 * shows later).
 */
enum class Preload(private val build: () -> UIComponent) {
    /** The main navigation screens; [get] gives the home screen. */
    RE_REG({
        listOf(MainView::genWorkcellManagerView, MainView::genStatusView, MainView::genTaskBuilderView,
            MainView::genTaskWriterView, MainView::genJogView, MainView::genSetupView).forEach { it() }
        MainView.genHomeView()
    }),
    /** The licence (security) screen. */
    RE_SECURITY({ find<SetupLicenseView>(FX.defaultScope) }),
    /** The settings screen. */
    RE_CUSTOMIZATION({ MainView.genSetupView() }),
    /** The safety settings (the workcell manager holds the safety items). */
    RE_SAFETY({ MainView.genWorkcellManagerView() }),
    /** The safety I/O dialog. */
    RE_SAFETY_DIALOG({ find<EmergencyStopSafetyIOPopup>(FX.defaultScope) }),
    /** The backdrive dialog. */
    RE_SAFETY_BACKDRIVE_DIALOG({ find<StatusHardwareBackDriveView>(FX.defaultScope) }),
    /** The robot's system information (status) screen. */
    RE_SYSINFO({ MainView.genStatusView() });

    private var view: UIComponent? = null

    /** Set once the boot's preload has built the view for the first time. */
    val isFirstRun = javafx.beans.property.SimpleBooleanProperty(false)

    /** The view, built on the first call. */
    fun get(): UIComponent = view ?: build().also { view = it }

    /** Builds the view, logging the boot time when [showTime]; gives the view. */
    fun instance(showTime: Boolean = false): UIComponent {
        val built = get()
        if (showTime) SmartControllerCommandLine.showBootingTime("Preload $name")
        return built
    }

    /**
     * Builds the view ahead (with its header title too when [isTitlePreload]); true when this call built it, false when
     * it was built before.
     */
    fun preload(isTitlePreload: Boolean = true, showTime: Boolean = false): Boolean {
        val first = view == null
        val built = instance(showTime)
        if (isTitlePreload) (built as? MainSubView)?.headerTitle()
        return first
    }
}
