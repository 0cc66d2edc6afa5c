/*
 * Hosts one shared simulator view next to a control panel that switches between the jog and move
 * tabs. Building the fragment places the injected JogSimulatorView's root into simulatorPane and
 * shows it. changeControlView puts the chosen tab's root into controlPane, and refreshCoordinates
 * re-runs that tab's onDock. Undocking forwards onUndock to both tabs and hides the simulator
 * pane.
 */
package dra.smartcontroller.view.jog

import dra.common.view.fxml2
import dra.fx.view.BaseFragment
import dra.logger.Tag
import javafx.scene.Parent
import tornadofx.find
import tornadofx.replaceChildren

class SimulatorContainerView : BaseFragment() {

    private val jogSimulatorView : JogSimulatorView by inject()
    override val root : Parent by fxml2("/fxml/jog/SimulatorContainer.fxml")
    private val simulatorPane : Parent by fxid()// 시뮬레이터 포함한 전체 레이아웃 Anchor.
    private val controlPane : Parent by fxid()
    private val jogView = find<TabJogView>()
    private val moveView = find<TabMoveView>()

    // 최초 init
    private fun initSimulator() {
        initSimulatorView()
        setVisibleSimulatorView(true)
    }

    // JogSimulatorView 화면 삽입
    private fun initSimulatorView() {
        logger.info(Tag.UI.Common, "Tab Jog 시물레이터 init...")
        simulatorPane.replaceChildren(jogSimulatorView.root)
        logger.info(Tag.UI.Common, "Tab Jog 시물레이터 done.")
    }

    fun setVisibleSimulatorView(isVisible: Boolean) {
        simulatorPane.isVisible = isVisible
    }

    // 각 탭에 따라 컨트롤 화면 변경
    fun changeControlView(type: JogView.Type) {
        // 시뮬레이터 변경: 현재는 동일 시뮬레이터
        setVisibleSimulatorView(true)
        when(type){
            JogView.Type.JOG -> {
                controlPane.replaceChildren(jogView.root)
            }
            JogView.Type.MOVE -> {
                controlPane.replaceChildren(moveView.root)
            }
            else -> {
                // Any other type leaves controlPane as it was, though the simulator pane has
                // already been made visible above.
                logger.info(Tag.UI.Common, "${type}은 시뮬레이터에 관련된 화면이 아닙니다.")
            }
        }
    }

    fun refreshCoordinates(type: JogView.Type) {
        when(type){
            JogView.Type.JOG -> jogView.onDock() // 좌표의 새로고침도 이 안에서...
            JogView.Type.MOVE -> moveView.onDock()
            else -> { }
        }
    }

    fun initSimulatorRobotInfo() {
        jogSimulatorView.initValues()
    }



    override fun onUndock() {
        jogView.onUndock()
        moveView.onUndock()
        // The pane stays hidden until the next changeControlView call makes it visible again.
        setVisibleSimulatorView(false)
        super.onUndock()
    }

    /**
     * Runs after the property initializers above, so the simulator is placed as soon as the
     * fragment is created.
     */
    init {
        initSimulator()
    }

}
