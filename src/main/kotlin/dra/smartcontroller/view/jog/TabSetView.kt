/*
 * Hosts a three-tab jog panel where each button swaps one lazily built sub-view into the contents
 * pane and marks itself with the "on" style class. changeContents records the visible tab in
 * currentView. That value gates cockpit pose messages, so the parallel-to-target view receives
 * them only while it is shown. The target button resets that view's cockpit pose before switching
 * to it.
 */
package dra.smartcontroller.view.jog

import dra.common.view.fxml2
import dra.engine.communicator.CockpitPoseMsg
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.view.BaseFragment
import dra.logger.Tag
import dra.smartcontroller.view.jog.set.BasicMotionView
import dra.smartcontroller.view.jog.set.ParallelToTargetView
import dra.smartcontroller.view.jog.set.ParallelToWorkcellItemView
import javafx.scene.Parent
import javafx.scene.control.Button
import kotlinx.coroutines.delay
import tornadofx.replaceChildren

class TabSetView : BaseFragment() {
    override val root: Parent by fxml2("/fxml/jog/TabSetView.fxml")

    private val btnBasicMotion: Button by fxid()
    private val btnParallelToTarget: Button by fxid()
    private val btnParallelToWorkcellItem: Button by fxid()

    private val contents: Parent by fxid()

    private var currentView = JogView.SubType.NONE

    private val basicMotionView: BasicMotionView by lazy { BasicMotionView() }
    internal val parallelToTargetView: ParallelToTargetView by lazy { ParallelToTargetView() }
    private val parallelToWorkcellItemView: ParallelToWorkcellItemView by lazy { ParallelToWorkcellItemView() }

    /**
     * clearButtonStyle walks this list, so a new tab button must be added here or its "on" style
     * would never be removed.
     */
    private val buttonList = listOf<Button>(
        btnBasicMotion,
        btnParallelToTarget,
        btnParallelToWorkcellItem
    )

    init {
        btnBasicMotion.actionFx {
            changeContents(JogView.SubType.BASIC)
        }

        btnParallelToTarget.actionFx {
            parallelToTargetView.onCockpitPoseReset()
            changeContents(JogView.SubType.TARGET)
        }

        btnParallelToWorkcellItem.actionFx {
            changeContents(JogView.SubType.WCI)
        }

        // The basic view is shown at start, but currentView stays NONE and no button is marked
        // until changeContents runs, so pose messages are dropped until then.
        contents.replaceChildren(basicMotionView.root)
    }

    private fun clearButtonStyle() {
        buttonList.forEach {
            it.styleClass?.remove("on")
        }
    }

    private fun setButtonStyle(tabType : JogView.SubType) {
        when(tabType) {
            JogView.SubType.BASIC -> {
                btnBasicMotion.styleClass.add("on")
            }
            JogView.SubType.TARGET -> {
                btnParallelToTarget.styleClass.add("on")
            }
            JogView.SubType.WCI -> {
                btnParallelToWorkcellItem.styleClass.add("on")
            }
            else -> {
            }
        }
    }

    /**
     * time is in seconds and is waited out after the swap, on Linux only; for example, time=2
     * suspends for 2000 ms. NONE returns before any style change, so the current tab and its
     * highlight stay as they were.
     */
    suspend fun changeContents(type : JogView.SubType, time: Long = 0L) {
        if(type == JogView.SubType.NONE) {
            return
        }
        logger.debug(Tag.UI.ScreenUpdate, "call changeContents( $type )")

        // Clearing before setting keeps at most one button marked: all three lose "on", then only
        // the chosen one gains it.
        clearButtonStyle()
        setButtonStyle(type)

        when(type) {
            JogView.SubType.BASIC -> {
                contents.replaceChildren(basicMotionView.root)
            }
            JogView.SubType.TARGET -> {
                contents.replaceChildren(parallelToTargetView.root)
            }
            JogView.SubType.WCI -> {
                contents.replaceChildren(parallelToWorkcellItemView.root)
            }
            else -> {
                return
            }
        }
        // currentView changes only after a successful swap, and onCockpitPoseMsg reads it to
        // decide whether to forward.
        currentView = type

        // time is given in seconds
        if (Furcation.isLinux()) {
            delay(time * 1000)
        }
    }

    fun onCockpitPoseReset() {
        parallelToTargetView.onCockpitPoseReset()
    }

    fun onCockpitPoseMsg(msg: CockpitPoseMsg<*>) {
        // Messages that arrive while another tab is shown are discarded, not queued.
        if(currentView != JogView.SubType.TARGET) {
            return
        }

        parallelToTargetView.onCockpitPoseMsg(msg)
    }

    override fun onDock() {
        logger.info(Tag.UI.ScreenUpdate, "tabSet.onDock")

        // Calling onDock on these lazy views builds them if they have not been built yet.
        basicMotionView.onDock()
        parallelToTargetView.onDock()
    }
}
