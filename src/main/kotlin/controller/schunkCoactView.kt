/*
 * Builds a panel for one IoPortSet. When docked, it shows the set's port type in a label and fills
 * two areas with signal rows. Four output rows go into outputPortPlansArea and two input rows go
 * into inputPortPlansArea. Each row is a child view found with its own port model and the same
 * IoPortSet. Rows appear in the order of the calls in onDock, because each one is appended after
 * those before it.
 */
package controller

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.IoPortSet
import dra.dsl.workcell.WorkcellPortType
import dra.fx.fx
import dra.fx.set
import dra.fx.view.BaseFragment
import dra.wci.model.model.SimplePortModel
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Label
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import tornadofx.*

class schunkCoactView : BaseFragment() {
    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemInterfaceSchunkCoactView.fxml")

    internal val loading: LoadingView by inject<LoadingView>(scope)
    // Passed in as a view parameter; onDock reads its port type and flange type, and every row
    // receives it as well.
    val ioPortSet: IoPortSet by param()

    private val outputPortPlansArea: AnchorPane by fxid()
    private val inputPortPlansArea: AnchorPane by fxid()

    val ioTypeLabel: Label by fxid()

    override fun onDock() {
        super.onDock()
        fx {
            loading {
                ioTypeLabel.text = ioPortSet.ioPortType.toString()
                // The check compares strings, so a Flange set shows its type name, a space, then
                // the flangeType value, while other types show the type name alone.
                if (WorkcellPortType.Flange.toString() == ioTypeLabel.text) {
                    ioTypeLabel.text = "${ioTypeLabel.text} ${ioPortSet.flangeType}"
                }

                // Each row model uses one message text for both its name and its action, and
                // starts with an empty port number.
                makeModel(SimplePortModel(name = SimpleStringProperty(messages["W_TP_00984_01"]), portNumber = SimpleStringProperty(), action = SimpleStringProperty(messages["W_TP_00984_01"])), outputPortPlansArea, ioPortSet)

                makeModel(SimplePortModel(name = SimpleStringProperty(messages["W_TP_00650_01"]), portNumber = SimpleStringProperty(), action = SimpleStringProperty(messages["W_TP_00650_01"])), outputPortPlansArea, ioPortSet)

                makeModel(SimplePortModel(name = SimpleStringProperty(messages["W_TP_01337_01"]), portNumber = SimpleStringProperty(), action = SimpleStringProperty(messages["W_TP_01337_01"])), outputPortPlansArea, ioPortSet)

                makeModel(SimplePortModel(name = SimpleStringProperty(messages["W_TP_01338_01"]), portNumber = SimpleStringProperty(), action = SimpleStringProperty(messages["W_TP_01338_01"])), outputPortPlansArea, ioPortSet)

                // Input rows are built with useInputSignal set to false.
                makeInputModel(SimplePortModel(name = SimpleStringProperty(messages["W_TP_01339_01"]), portNumber = SimpleStringProperty(), action = SimpleStringProperty(messages["W_TP_01339_01"])), inputPortPlansArea, ioPortSet)

                makeInputModel(SimplePortModel(name = SimpleStringProperty(messages["W_TP_01340_01"]), portNumber = SimpleStringProperty(), action = SimpleStringProperty(messages["W_TP_01340_01"])), inputPortPlansArea, ioPortSet)
            }
        }
    }

    private fun makeModel(
        simplePortModel: SimplePortModel,
        subPlansArea: AnchorPane,
        ioType: IoPortSet
    ) {
        val uiComponent1: SimpleOutputRowView = find<SimpleOutputRowView>(
            SimpleOutputRowView::outputSignal set simplePortModel,
            SimpleOutputRowView::ioType set ioType
        )

        // last() throws NoSuchElementException when the area has no children, so each area needs
        // at least one child to hold the rows.
        subPlansArea.children.last().add(uiComponent1.root)
    }

    private fun makeInputModel(
        simplePortModel: SimplePortModel,
        subPlansArea: AnchorPane,
        ioType: IoPortSet
    ) {
        val uiComponent1: SimpleInputRowView = find<SimpleInputRowView>(
            SimpleInputRowView::inputSignal set simplePortModel,
            SimpleInputRowView::ioType set ioType,
            SimpleInputRowView::useInputSignal set false
        )

        subPlansArea.children.last().add(uiComponent1.root)
    }
}
