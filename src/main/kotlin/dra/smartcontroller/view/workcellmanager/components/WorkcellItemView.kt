/*
 * Shows one workcell item's settings as tabs in a tab pane, and pushes its tool center point to
 * the engine when the item is enabled or disabled. Each dock clears the tabs and rebuilds them
 * from the item's capabilities: a port tab, tabs added by the WCI interface loader, a TCP tab and
 * a pallet tab, in that order. Every child view created on dock is kept in a list so that undock
 * can undock it and clear the tabs again. onEnable is separate from docking and talks only to the
 * engine client.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.fxml2
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasEtherNetIp
import dra.dsl.workcell.HasFocas
import dra.dsl.workcell.HasPalletPosition
import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.IpSettingComponent
import dra.dsl.workcell.SerialSettingComponent
import dra.dsl.workcell.WorkcellBasicPalletPosition
import dra.dsl.workcell.WorkcellBasicPalletPositionAdvanced
import dra.dsl.workcell.WorkcellCirclePalletPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellLinePalletPosition
import dra.dsl.workcell.WorkcellPallet4PointPosition
import dra.dsl.workcell.WorkcellRhombusPalletPosition
import dra.dsl.workcell.WorkcellTypeState
import dra.dsl.workcell.enable
import dra.engine.HelpRepository
import dra.engine.IoController
import dra.engine.closeAllInformationPopups
import dra.engine.helpPopup
import dra.fx.fx
import dra.fx.hideTabHeaderWhenOnlyOneTab
import dra.fx.set
import dra.fx.view.BaseView
import dra.fx.view.find
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.view.workcellmanager.components.pallet.WorkcellBasic4PointPalletView
import dra.smartcontroller.view.workcellmanager.components.pallet.WorkcellBasicPalletAdvancedPositionView
import dra.smartcontroller.view.workcellmanager.components.pallet.WorkcellBasicPalletPositionView
import dra.smartcontroller.view.workcellmanager.components.pallet.WorkcellCirclePalletPositionView
import dra.smartcontroller.view.workcellmanager.components.pallet.WorkcellLinePalletPositionView
import dra.smartcontroller.view.workcellmanager.components.pallet.WorkcellRhombusPalletPositionView
import dra.wci.loader.wciInterfaceLoader

import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ScrollPane
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane

import tornadofx.Fragment
import tornadofx.hide
import tornadofx.plusAssign
import tornadofx.show

/**
 * Generic over the item type so onEnable receives the concrete item; the item and its type
 * metadata come from the inherited parameter.
 */
class WorkcellItemView<T : WorkcellItem> : BaseWorkcellItemView<T>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/WcmItemView.fxml")

    private val io: IoController by inject()
    private val viewController: WorkcellViewController by inject()

    private val fxTab: TabPane by fxid()
    private val fxPort: Tab by fxid()
    private val fxTcp: Tab by fxid()
    private val fxPalletPositionPane: Tab by fxid()
    private val fxToolCenterPositionPane: ScrollPane by fxid()
    private val fxDeprecated: AnchorPane by fxid()
    private val fxPopup: Button by fxid()
    private val fxWci: Tab by fxid()

    /**
     * Public, and also serves as the anchor node for the deprecated-item help popup set up in
     * init.
     */
    val contentsRoot: Pane by fxid()


    /**
     * Port views created on dock, kept so onUndock can undock them; cleared only in onUndock.
     */
    private val views = mutableListOf<BaseView>()
    /**
     * Pallet position views created on dock, undocked and cleared in onUndock.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * Held separately from views and set only when the item has a tool center position; null
     * otherwise.
     */
    private var toolCenterPositionView: WorkcellToolCenterPositionView? = null

    /**
     * Runs once per instance, so the help popup binding is not rebuilt on each dock.
     */
    init {
        with(fxPopup) {
            helpPopup(contentsRoot, "Deprecated Item", HelpRepository.tb("Deprecated"))
        }
    }

    override fun onDock() {
        super.onDock()

        fxTab.hideTabHeaderWhenOnlyOneTab()
        // Clears tabs first because the same instance can be docked again; without this, a redock
        // after a skipped undock would duplicate tabs.
        fxTab.tabs.clear()

        fx {
            closeAllInformationPopups()
        }

        // Deprecated notice
        if (parameter.type.state != WorkcellTypeState.Deprecated) {
            fxDeprecated.hide()
        } else {
            fxDeprecated.show()
        }

        // Portset
        if (parameter.item is HasPortSet && parameter.type.portSetMeta.enable) {
            val view = find(
                WorkcellItemPortSetView::class,
                WorkcellItemPortSetView.Param(
                    meta = parameter.type.portSetMeta,
                    portSet = (parameter.item as HasPortSet).portSet,
                    item = parameter.item,
                    companyLogo = viewController.workcellTypeCompanyLogoImageCache.loadImage(parameter.type)
                )
            )
            views.add(view)

            fxPort += view
            fxTab.tabs.add(fxPort)
        } else {
            // Items with any of these connection capabilities get the WCI app builder view in the
            // same port tab; all other items get no port tab.
            when (parameter.item) {
                is HasFocas,
                is HasDioPortSet,
                is HasEtherNetIp,
                is IpSettingComponent,
                is SerialSettingComponent
                -> {
                    val view = find<WciAppbuilderView>(
                        WciAppbuilderView::parameter set WciAppbuilderView.Param(
                            parameter.item,
                            companyLogo = viewController.workcellTypeCompanyLogoImageCache.loadImage(parameter.type)
                        )
                    )
                    views.add(view)

                    fxPort += view
                    fxTab.tabs.add(fxPort)
                }
                else -> {
                    //NOP
                }
            }
        }

        // Receives the item, the WCI tab and the tab pane, and runs after the port tab is added,
        // so any tab it adds comes after the port tab.
        wciInterfaceLoader().viewInterfaceLoader(parameter.item, fxWci, fxTab)

        // TCP
        if (parameter.item is HasToolCenterPosition) {
            val itemComp = find<WorkcellToolCenterPositionView>(
                WorkcellToolCenterPositionView::toolCenterPosition set (parameter.item as HasToolCenterPosition).toolCenterPosition
            )
            toolCenterPositionView = itemComp

            fxToolCenterPositionPane += itemComp
            fxTab.tabs.add(fxTcp)
        }


        // Pallet
        if (parameter.item is HasPalletPosition) {
            val palletPosition = (parameter.item as HasPalletPosition).palletPosition

             // Used as an expression for let, so Kotlin requires the branches to cover every
             // palletPosition type; a new pallet position type must get a branch here.
             when (palletPosition) {
                is WorkcellBasicPalletPosition -> {
                    val view = find<WorkcellBasicPalletPositionView>(
                        WorkcellBasicPalletPositionView::palletPosition set palletPosition
                    )

                    view
                }
                is WorkcellLinePalletPosition -> {
                    val view = find<WorkcellLinePalletPositionView>(
                        WorkcellLinePalletPositionView::palletPosition set palletPosition
                    )

                    view
                }
                is WorkcellRhombusPalletPosition -> {
                    val view = find<WorkcellRhombusPalletPositionView>(
                        WorkcellRhombusPalletPositionView::palletPosition set palletPosition
                    )

                    view
                }
                is WorkcellCirclePalletPosition -> {
                    val view = find<WorkcellCirclePalletPositionView>(
                        WorkcellCirclePalletPositionView::palletPosition set palletPosition
                    )

                    view
                }
                is WorkcellBasicPalletPositionAdvanced -> {
                    val view = find<WorkcellBasicPalletAdvancedPositionView>(
                        WorkcellBasicPalletAdvancedPositionView::palletPosition set palletPosition
                    )

                    view
                }
                 is WorkcellPallet4PointPosition -> {
                     val view = find<WorkcellBasic4PointPalletView>(
                             WorkcellBasic4PointPalletView::palletPosition set palletPosition
                     )

                     view
                 }
            }.let {
                fragments.add(it)

                fxPalletPositionPane += it
                fxTab.tabs.add(fxPalletPositionPane)
            }
        }
    }

    /**
     * Undocks child views before clearing the lists and tabs, so each child gets its undock while
     * still reachable; super runs last.
     */
    override fun onUndock() {
        views.forEach { view -> view.onUndock() }
        fragments.forEach { fragment -> fragment.onUndock() }
        toolCenterPositionView?.onUndock()
        toolCenterPositionView = null
        views.clear()
        fragments.clear()
        fxTab.tabs.clear()

        super.onUndock()
    }

    /**
     * Returns true for items without a tool center position, without contacting the engine.
     */
    override suspend fun onEnable(item: T, enable: Boolean, isPopup: Boolean): Boolean {
        var result = true

        when (item) {
            is HasToolCenterPosition -> {
                val name = item.name
                // The position is sent as a float list, keyed by the item's name.
                val tcpData = item.toolCenterPosition.position.toFloatList()
                with(io.engine.client) {
                    // Enabling sets the TCP coordinate under the item name; disabling deletes the
                    // TCP of that name; the engine call's result becomes the return value.
                    result = if (enable) {
                        sendSetTcpCoordinate(name, tcpData)
                    } else {
                        sendDeleteToolCenterPosition(name)
                    }
                }
            }
        }

        return result
    }
}
