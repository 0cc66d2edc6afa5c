/*
 * Maps a workcell item to a device-specific configuration screen and mounts that screen as a tab.
 * Both loaders test the item against a fixed chain of marker interfaces. They build the matching
 * controller view through TornadoFX's find, passing the item's signal, safety or port data as
 * parameters. They place the view into the given tab and then append the tab to the parent tab
 * pane. The edit path also clears the scroll pane first and returns the view's result property, so
 * the caller can observe what the user edits, while the view path only displays; an item matching
 * no interface leaves the tab pane untouched.
 */
package dra.wci.loader

import controller.DoosanTurningCenterEditView
import controller.DoosanTurningCenterView
import controller.Robotiq2fEditView
import controller.Robotiq2fView
import controller.Robotiq3fingerSimpleEditView
import controller.Robotiq3fingerSimpleView
import controller.SchmalzFXCBEditView
import controller.SchmalzFXCBView
import controller.omronMC3EditView
import controller.omronMC3View
import controller.onRobotRGEditView
import controller.onRobotRGView
import controller.schunkCoactEditView
import controller.schunkCoactView
import controller.sickSafetyLCEditView
import controller.sickSafetyLCView
import controller.sickSafetyLSEditView
import controller.sickSafetyLSView
import controller.weissRoboticsGripKitCrEditView
import controller.weissRoboticsGripKitCrView
import controller.zimmerGEP2000EditView
import controller.zimmerGEP2000View
import controller.zimmerHcr03EditView
import controller.zimmerHcr03View

import dra.dsl.workcell.HasInputOutputSignals
import dra.dsl.workcell.HasSchmalzFxcb
import dra.dsl.workcell.HasSchunkCoact
import dra.dsl.workcell.HasZimmerGEP2000
import dra.dsl.workcell.WorkcellItem
import dra.fx.set
import dra.wci.model.model.HasDoosanTurningCenter
import dra.wci.model.model.HasOmronMC3
import dra.wci.model.model.HasOnRobotRG2
import dra.wci.model.model.HasOnRobotRG6
import dra.wci.model.model.HasRobotiq2f140
import dra.wci.model.model.HasRobotiq2f85
import dra.wci.model.model.HasRobotiq3Finger
import dra.wci.model.model.HasRobotiqHandE
import dra.wci.model.model.HasSickSafetyLC
import dra.wci.model.model.HasSickSafetyLS
import dra.wci.model.model.HasWeissRoboticsGripKitCr
import dra.wci.model.model.HasZimmerHcr03
import dra.wci.model.model.RobotiqModel

import javafx.beans.property.SimpleObjectProperty
import javafx.scene.control.ScrollPane
import javafx.scene.control.Tab
import javafx.scene.control.TabPane

import org.funktionale.either.Disjunction

import tornadofx.find
import tornadofx.getChildList

/**
 * Stateless implementation of the two wciBaseloader hooks; each call depends only on its arguments
 * and on the views that find resolves.
 */
class wciInterfaceLoader : wciBaseloader() {

    /**
     * Returns the chosen edit view's output property, a Disjunction whose left side is a String,
     * or null when the item has none of the handled capabilities. On null nothing is cleared,
     * added or shown, so callers must check before binding to it.
     */
    override fun editInterfaceLoader(item: WorkcellItem, tab: Tab, pane: ScrollPane, parentTabPane: TabPane): SimpleObjectProperty<out Disjunction<String, Any>>? {

        // Branches are tested top to bottom and the first matching interface wins. For example, an
        // item implementing both HasOnRobotRG2 and HasRobotiq2f85 gets the OnRobot editor, so
        // reordering the chain changes which editor such items receive.
        val newInputOutputSignals: SimpleObjectProperty<out Disjunction<String, Any>>? = if (item is HasWeissRoboticsGripKitCr) {
            // Clearing happens only in matched branches, and the safe call skips it when no child
            // list is returned.
            pane.getChildList()?.clear()
            // The property reference paired with the item's current signals is handed to find as a
            // parameter, so the view starts from the stored values.
            val weissRoboticsEditView = find<weissRoboticsGripKitCrEditView>((weissRoboticsGripKitCrEditView::inputOutputSignals).set(item.inputOutputSignals))
            // The view is put into the tab before the tab joins the parent pane, so the tab
            // appears already populated.
            tab.add(weissRoboticsEditView)
            parentTabPane.tabs.add(tab)
            // This property, not the signals passed in, is what the caller reads back as the
            // edited result.
            weissRoboticsEditView.newInputOutputSignals

        } else if (item is HasSchunkCoact) {
            pane.getChildList()?.clear()
            // Schunk Coact, like the Zimmer GEP2000 and Schmalz FXCB branches, is configured
            // through an IO port type rather than a signal set, and its result comes from
            // newIoType.
            val schunkCoactEditView = find<schunkCoactEditView>((schunkCoactEditView::ioPortSet).set(item.ioPortType))
            tab.add(schunkCoactEditView)
            parentTabPane.tabs.add(tab)
            schunkCoactEditView.newIoType

        } else if (item is HasOnRobotRG2) {
            pane.getChildList()?.clear()
            // RG2 and RG6 share one editor class; only the modelName string parameter tells them
            // apart.
            val onRobotRGEditView = find<onRobotRGEditView>(
                    (onRobotRGEditView::inputOutputSignals).set(item.inputOutputSignals),
                    (onRobotRGEditView::modelName).set("RG2"))
            tab.add(onRobotRGEditView)
            parentTabPane.tabs.add(tab)
            onRobotRGEditView.newInputOutputSignals

        } else if (item is HasOnRobotRG6) {
            pane.getChildList()?.clear()
            val onRobotRGEditView = find<onRobotRGEditView>(
                    (onRobotRGEditView::inputOutputSignals).set(item.inputOutputSignals),
                    (onRobotRGEditView::modelName).set("RG6"))
            tab.add(onRobotRGEditView)
            parentTabPane.tabs.add(tab)
            onRobotRGEditView.newInputOutputSignals

        } else if (item is HasSickSafetyLC) {
            pane.getChildList()?.clear()
            // The three safety devices pass item.safetySignal as dataObj and return newDataObj, so
            // their result follows the safety signal model rather than an IO signal set.
            val sickSafetyLCEditView = find<sickSafetyLCEditView>((sickSafetyLCEditView::dataObj).set(item.safetySignal))
            tab.add(sickSafetyLCEditView)
            parentTabPane.tabs.add(tab)
            sickSafetyLCEditView.newDataObj

        } else if (item is HasSickSafetyLS) {
            pane.getChildList()?.clear()
            val sickSafetyLSEditView = find<sickSafetyLSEditView>((sickSafetyLSEditView::dataObj).set(item.safetySignal))
            tab.add(sickSafetyLSEditView)
            parentTabPane.tabs.add(tab)
            sickSafetyLSEditView.newDataObj

        } else if (item is HasOmronMC3) {
            pane.getChildList()?.clear()
            val omronMC3EditView = find<omronMC3EditView>((omronMC3EditView::dataObj).set(item.safetySignal))
            tab.add(omronMC3EditView)
            parentTabPane.tabs.add(tab)
            omronMC3EditView.newDataObj

        } else if (item is HasZimmerGEP2000) {
            pane.getChildList()?.clear()
            val zimmerGEP2000EditView = find<zimmerGEP2000EditView>((zimmerGEP2000EditView::ioPortSet).set(item.ioPortType))
            tab.add(zimmerGEP2000EditView)
            parentTabPane.tabs.add(tab)
            zimmerGEP2000EditView.newIoType

        } else if (item is HasZimmerHcr03) {
            pane.getChildList()?.clear()
            val zimmerHcr03EditView = find<zimmerHcr03EditView>((zimmerHcr03EditView::inputOutputSignals).set(item.inputOutputSignals))
            tab.add(zimmerHcr03EditView)
            parentTabPane.tabs.add(tab)
            zimmerHcr03EditView.newInputOutputSignals

        } else if (item is HasRobotiq2f85) {
            pane.getChildList()?.clear()
            // Robotiq2f85, Robotiq2f140 and RobotiqHandE share Robotiq2fEditView; the RobotiqModel
            // constant is the only difference between these three branches.
            val robotiq2fEditView = find<Robotiq2fEditView>(
                    (Robotiq2fEditView::robotiqSignals).set(item.inputOutputSignals),
                    (Robotiq2fEditView::modelName).set(RobotiqModel.Robotiq2f85))
            tab.add(robotiq2fEditView)
            parentTabPane.tabs.add(tab)
            robotiq2fEditView.newRobotiqSignals

        } else if (item is HasRobotiq2f140) {
            pane.getChildList()?.clear()
            val robotiq2fEditView = find<Robotiq2fEditView>(
                    (Robotiq2fEditView::robotiqSignals).set(item.inputOutputSignals),
                    (Robotiq2fEditView::modelName).set(RobotiqModel.Robotiq2f140))
            tab.add(robotiq2fEditView)
            parentTabPane.tabs.add(tab)
            robotiq2fEditView.newRobotiqSignals

        } else if (item is HasRobotiqHandE) {
            pane.getChildList()?.clear()
            val robotiq2fEditView = find<Robotiq2fEditView>(
                    (Robotiq2fEditView::robotiqSignals).set(item.inputOutputSignals),
                    (Robotiq2fEditView::modelName).set(RobotiqModel.RobotiqHandE))
            tab.add(robotiq2fEditView)
            parentTabPane.tabs.add(tab)
            robotiq2fEditView.newRobotiqSignals

        } else if (item is HasRobotiq3Finger) {
            pane.getChildList()?.clear()
            // The 3-finger editor receives the mode twice: inside the signal set, and as a
            // separate robotiqModeParam read from that same set.
            val robotiq3fEditView = find<Robotiq3fingerSimpleEditView>(
                    (Robotiq3fingerSimpleEditView::inputOutputSignals).set(item.inputOutputSignals),
                    (Robotiq3fingerSimpleEditView::robotiqModeParam).set(item.inputOutputSignals.robotiqMode))
            tab.add(robotiq3fEditView)
            parentTabPane.tabs.add(tab)
            robotiq3fEditView.newInputOutputSignals

        } else if (item is HasDoosanTurningCenter) {
            pane.getChildList()?.clear()
            val turningCenterEditView = find<DoosanTurningCenterEditView>((DoosanTurningCenterEditView::inputOutputSignals).set(item.inputOutputSignals))
            tab.add(turningCenterEditView)
            parentTabPane.tabs.add(tab)
            // The Doosan editor exposes its result as newinputOutputSignals, with a lower-case i,
            // unlike the other signal-based editors.
            turningCenterEditView.newinputOutputSignals

        } else if (item is HasSchmalzFxcb) {
            pane.getChildList()?.clear()
            val schumalzfxcbEditView = find<SchmalzFXCBEditView>((SchmalzFXCBEditView::ioPortSet).set(item.ioPortType))
            tab.add(schumalzfxcbEditView)
            parentTabPane.tabs.add(tab)
            schumalzfxcbEditView.newIoType

        } else {
            // Falling through here returns null without touching pane, tab or parentTabPane.
            null
        }

        return newInputOutputSignals

    }

    /**
     * Read-only counterpart of editInterfaceLoader. It uses the same branch order and passes the
     * same data to find, but leaves any scroll pane alone and returns nothing to the caller.
     */
    override fun viewInterfaceLoader(item: WorkcellItem, tab: Tab, parentTabPane: TabPane) {

        // As in the edit path, the first matching interface decides which view is shown.
        val newInputOutputSignals = if (item is HasWeissRoboticsGripKitCr) {
            val weissRoboticsGripKitCrView = find<weissRoboticsGripKitCrView>((weissRoboticsGripKitCrView::inputOutputSignals).set(item.inputOutputSignals))
            tab.add(weissRoboticsGripKitCrView)
            parentTabPane.tabs.add(tab)

        } else if (item is HasSchunkCoact) {
            val schunkCoactView = find<schunkCoactView>((schunkCoactView::ioPortSet).set(item.ioPortType))
            tab.add(schunkCoactView)
            parentTabPane.tabs.add(tab)

        } else if (item is HasOnRobotRG2) {
            // Unlike the edit branch, the read-only OnRobot view gets no modelName, so RG2 and RG6
            // items receive identical parameters here.
            val onRobotRGView = find<onRobotRGView>((onRobotRGView::inputOutputSignals).set(item.inputOutputSignals))
            tab.add(onRobotRGView)
            parentTabPane.tabs.add(tab)

        } else if (item is HasOnRobotRG6) {
            val onRobotRGView = find<onRobotRGView>((onRobotRGView::inputOutputSignals).set(item.inputOutputSignals))
            tab.add(onRobotRGView)
            parentTabPane.tabs.add(tab)

        } else if (item is HasSickSafetyLC) {
            val sickSafetyLCView = find<sickSafetyLCView>((sickSafetyLCView::dataObj).set(item.safetySignal))
            tab.add(sickSafetyLCView)
            parentTabPane.tabs.add(tab)

        } else if (item is HasSickSafetyLS) {
            val sickSafetyLSView = find<sickSafetyLSView>((sickSafetyLSView::dataObj).set(item.safetySignal))
            tab.add(sickSafetyLSView)
            parentTabPane.tabs.add(tab)

        } else if (item is HasOmronMC3) {
            val omronMC3View = find<omronMC3View>((omronMC3View::dataObj).set(item.safetySignal))
            tab.add(omronMC3View)
            parentTabPane.tabs.add(tab)

        } else if (item is HasZimmerGEP2000) {
            val zimmerGEP2000View = find<zimmerGEP2000View>((zimmerGEP2000View::ioPortSet).set(item.ioPortType))
            tab.add(zimmerGEP2000View)
            parentTabPane.tabs.add(tab)

        } else if (item is HasZimmerHcr03) {
            val zimmerHcr03View = find<zimmerHcr03View>((zimmerHcr03View::inputOutputSignals).set(item.inputOutputSignals))
            tab.add(zimmerHcr03View)
            parentTabPane.tabs.add(tab)

        } else if (item is HasRobotiq2f85) {
            // The read-only Robotiq view gets only the signal set, so Robotiq2f85, Robotiq2f140
            // and RobotiqHandE items are shown with identical parameters.
            val robotiq2fView = find<Robotiq2fView>((Robotiq2fView::robotiqSignals).set(item.inputOutputSignals))
            tab.add(robotiq2fView)
            parentTabPane.tabs.add(tab)

        } else if (item is HasRobotiq2f140) {
            val robotiq2fView = find<Robotiq2fView>((Robotiq2fView::robotiqSignals).set(item.inputOutputSignals))
            tab.add(robotiq2fView)
            parentTabPane.tabs.add(tab)

        } else if (item is HasRobotiqHandE) {
            val robotiq2fView = find<Robotiq2fView>((Robotiq2fView::robotiqSignals).set(item.inputOutputSignals))
            tab.add(robotiq2fView)
            parentTabPane.tabs.add(tab)

        } else if (item is HasRobotiq3Finger) {
            // Only the signal set is passed here; robotiqMode is not supplied separately as it is
            // in the edit branch.
            val robotiq3fView = find<Robotiq3fingerSimpleView>((Robotiq3fingerSimpleView::inputOutputSignals).set(item.inputOutputSignals))
            tab.add(robotiq3fView)
            parentTabPane.tabs.add(tab)

        } else if (item is HasDoosanTurningCenter) {
            val doosanTurningCenterView = find<DoosanTurningCenterView>((DoosanTurningCenterView::inputOutputSignals).set(item.inputOutputSignals))
            tab.add(doosanTurningCenterView)
            parentTabPane.tabs.add(tab)

        } else if (item is HasSchmalzFxcb) {
            val schumalzfxcbView = find<SchmalzFXCBView>((SchmalzFXCBView::ioPortSet).set(item.ioPortType))
            tab.add(schumalzfxcbView)
            parentTabPane.tabs.add(tab)

        } else {
            // An unmatched item adds no tab.
            null
        }

    }

}
