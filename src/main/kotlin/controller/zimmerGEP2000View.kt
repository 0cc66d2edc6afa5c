/*
 * Shows one IO port set as a panel loaded from an FXML layout. On docking, it writes the port type
 * into a label, adding the flange type for flange ports. It then builds two output rows and places
 * them in the output area. Each row is a SimpleOutputRowView looked up in this fragment's scope
 * with its port model and the port set as parameters. The `ioPortSet` parameter must be supplied
 * before the fragment docks, because every step reads it.
 */
package controller

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.IoPortSet
import dra.dsl.workcell.WorkcellIoFlangeType
import dra.dsl.workcell.WorkcellIoType
import dra.dsl.workcell.WorkcellPortType
import dra.fx.fx
import dra.fx.set
import dra.fx.view.BaseFragment
import dra.wci.model.model.SimplePortModel
import dra.wci.model.model.SimpleSignal
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Label
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import tornadofx.find
import tornadofx.get

class zimmerGEP2000View : BaseFragment() {
    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemInterfaceZimmerGEP2000View.fxml")
    internal val loading: LoadingView by inject()

    val ioPortSet: IoPortSet by param()

    internal val outputPortPlansArea: AnchorPane by fxid()
    val ioTypeLabel: Label by fxid()

    override fun onDock() {
        super.onDock()

        fx {
            loading {

                // The check below compares text forms, so the flange type is appended only when
                // the rendered port type equals the rendered `WorkcellPortType.Flange`; the label
                // then reads the port type, a space and the flange type.
                ioTypeLabel.text = "${ioPortSet.ioPortType}"

                if ("${WorkcellPortType.Flange}" == ioTypeLabel.text)
                    ioTypeLabel.text += " ${ioPortSet.flangeType}"

                // For non-flange sets, the first row takes its port number from
                // `outputSignals[0]`, so the list must hold a `SimpleSignal` there, or the index
                // or cast throws. Flange rows get an empty port number. Name and action both use
                // the same message text.
                val simplePortModel = SimplePortModel(
                        name = SimpleStringProperty(messages["W_TP_00984_01"]),
                        portNumber = if (ioPortSet.ioPortType != WorkcellIoType.Flange)
                            SimpleStringProperty((ioPortSet.ioSignals.outputSignals[0] as SimpleSignal).portNumber) else SimpleStringProperty(""),
                        action = SimpleStringProperty(messages["W_TP_00984_01"])
                )
                makeModel(simplePortModel, outputPortPlansArea, ioPortSet)

                // Second output row, built the same way from `outputSignals[1]`; non-flange sets
                // therefore need at least two output signals.
                val simplePortModel1 = SimplePortModel(
                        name = SimpleStringProperty(messages["W_TP_00650_01"]),
                        portNumber = if (ioPortSet.ioPortType != WorkcellIoType.Flange)
                            SimpleStringProperty((ioPortSet.ioSignals.outputSignals[1] as SimpleSignal).portNumber) else  SimpleStringProperty(""),
                        action = SimpleStringProperty(messages["W_TP_00650_01"])
                )
                makeModel(simplePortModel1, outputPortPlansArea, ioPortSet)

                // Input rows are built but not added to the view
                if (ioPortSet.ioPortType != WorkcellIoType.Flange) {
                    // Each input signal must be a `SimpleSignal`, because its port number and
                    // action are read after the cast.
                    for ((i, signal) in ioPortSet.ioSignals.inputSignals.withIndex()) {
                        val simplePortModel2 = SimplePortModel(
                                name = SimpleStringProperty(messages["W_TP_01342_01"]),
                                portNumber = SimpleStringProperty((signal as SimpleSignal).portNumber),
                                action = SimpleStringProperty((signal).action))
                    }
                } else {
                    // For a flange, the single input row names the other flange: X1 yields "Flange
                    // X2" and X2 yields "Flange X1". Any other flange type builds nothing.
                    when (ioPortSet.flangeType) {
                        WorkcellIoFlangeType.X1 -> {
                            val simplePortModel2 = SimplePortModel(
                                    name = SimpleStringProperty(messages["W_TP_01342_01"]),
                                    portNumber = SimpleStringProperty("Flange X2"),
                                    action = SimpleStringProperty(""))
                        }
                        WorkcellIoFlangeType.X2 -> {
                            val simplePortModel2 = SimplePortModel(
                                    name = SimpleStringProperty(messages["W_TP_01342_01"]),
                                    portNumber = SimpleStringProperty("Flange X1"),
                                    action = SimpleStringProperty(""))
                        }
                    }

                }


            }
        }
    }

    /**
     * Appends the row's root into the last existing child of `subPlansArea`, so the area must
     * already hold at least one child; `last()` throws on an empty list.
     */
    internal fun makeModel(simplePortModel: SimplePortModel, subPlansArea: AnchorPane, ioType: IoPortSet) {

        val uiComponent = find<SimpleOutputRowView>(scope,
                SimpleOutputRowView::outputSignal set simplePortModel,
                SimpleOutputRowView::ioType set ioType)

        subPlansArea.children.last().add(uiComponent.root)
    }

    private fun makeInputModel(
            simplePortModel: SimplePortModel,
            subPlansArea: AnchorPane,
            ioType: IoPortSet,
            enable: Boolean) {

        // Always passes `useInputSignal` as false, whatever the caller gives.
        val uiComponent = find<SimpleInputRowView>(scope,
                SimpleInputRowView::inputSignal set simplePortModel,
                SimpleInputRowView::ioType set ioType,
                SimpleInputRowView::useInputSignal set false)

        // A disabled row is still added, but it cannot be interacted with.
        if (!enable)
            uiComponent.root.disableProperty().set(true)

        subPlansArea.children.last().add(uiComponent.root)
    }
}
