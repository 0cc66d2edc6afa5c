/*
 * Reacts to a tab selection by preparing the matching part of a NewStatusView, reading and
 * changing that view's child views, controllers and tab properties. Each of the four known tabs
 * gets its own block wrapped in view.loading, and each block ends with a call to view.setTabView.
 * The flag pair passed to setTabView differs by tab. A null tab or any other tab matches no
 * branch, so nothing happens.
 */
package dra.smartcontroller.view.status

import dra.fx.fx
import javafx.scene.control.Tab
import tornadofx.plusAssign

// Fills the selected tab while the loading view is shown
class NewStatusViewTabLambda(private val view: NewStatusView) : (Tab?) -> Unit {
    /**
     * Implementing (Tab?) -> Unit lets an instance be passed wherever a callback taking the newly
     * selected tab is expected.
     */
    override fun invoke(tab: Tab?) {
        fx {
            when (tab) {
                view.tabIOOverview -> {
                    view.loading {
                        view.analogOutputView1.initSignal()
                        view.analogOutputView2.initSignal()
                        view.analogOutputMonitorView1.initSignal()
                        view.analogOutputMonitorView2.initSignal()
                        view.analogInputView1.initSignal()
                        view.analogInputView2.initSignal()
                        // After initSignal, each input's combo box is set to the current value of
                        // its type property, so the selection matches the stored type.
                        view.analogInputView1.analogType.selectionModel.select(view.analogInputView1.type.value)
                        view.analogInputView2.analogType.selectionModel.select(view.analogInputView2.type.value)

                        view.flangeanalogInputView1.initSignal()
                        view.flangeanalogInputView2.initSignal()
                        view.flangeanalogInputView3.initSignal()
                        view.flangeanalogInputView4.initSignal()
                        view.flangeanalogInputView1.analogType.selectionModel.select(view.flangeanalogInputView1.type.value)
                        view.flangeanalogInputView2.analogType.selectionModel.select(view.flangeanalogInputView2.type.value)
                        view.flangeanalogInputView3.analogType.selectionModel.select(view.flangeanalogInputView3.type.value)
                        view.flangeanalogInputView4.analogType.selectionModel.select(view.flangeanalogInputView4.type.value)
                        view.setTabView(true, false)
                    }
                }
                view.tabIOTest -> {
                    view.loading {
                        // Content is attached only on the first visit, and later visits reuse the
                        // view already in the tab.
                        if (view.tabIOTest.content == null)
                            view.tabIOTest += view.iOTestView
                        view.iOTestView.initAnalogSignal()
                        view.iOTestView.initFlangeAnalogSignal()
                        view.iOTestView.raiseValueChangeEvent()
                        // Alias data is loaded only while isLoaded is false, which skips reloading
                        // on later selections.
                        if (!view.ioAliasDataController.isLoaded.value)
                            view.ioAliasDataController.loadTaskData()
                        view.setTabView(false, true)
                    }
                }
                view.tabModbusTest -> {
                    view.loading {
                        view.modbusTestView.checkSlave()
                        view.tabModbusTestView += view.modbusTestView
                        view.setTabView(false, false)
                    }
                }
                view.tabSlaveMonitoring -> {
                    view.loading {
                        view.tabSlaveMonitoringView += view.slaveMonitoringView
                        view.setTabView(false, false)
                    }
                }
            }
        }
    }
}
