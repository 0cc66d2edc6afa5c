/*
 * Builds the edit page for one workcell item, picking sub-editors by what the item supports and
 * giving each its own tab. onDock adds a port-set or communication editor, an interface editor
 * from the loader, and then either a tool-center-position or a pallet-position editor. Each editor
 * exposes an observable result, a Disjunction holding an error message or an edited part. Those
 * results are bound into newItem, which folds them into a copy of the original item.
 * onBeforeValidate asks for confirmation when the tool center is 300 mm or more from the origin,
 * and onUndock takes everything down so the next dock starts empty.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.andThen
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasEtherNetIp
import dra.dsl.workcell.HasFocas
import dra.dsl.workcell.HasPalletPosition
import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.IpSettingComponent
import dra.dsl.workcell.NotHasReferenceEE
import dra.dsl.workcell.SerialSettingComponent
import dra.dsl.workcell.WorkcellBasicPalletPosition
import dra.dsl.workcell.WorkcellBasicPalletPositionAdvanced
import dra.dsl.workcell.WorkcellCirclePalletPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellLinePalletPosition
import dra.dsl.workcell.WorkcellPallet4PointPosition
import dra.dsl.workcell.WorkcellPalletPosition
import dra.dsl.workcell.WorkcellPortSet
import dra.dsl.workcell.WorkcellRhombusPalletPosition
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.dsl.workcell.WorkcellTypeState
import dra.dsl.workcell.copy
import dra.engine.SiUnitConverter
import dra.engine.unit.extensions.Millimeter
import dra.fx.createObjectBinding
import dra.fx.disable
import dra.fx.hideTabHeaderWhenOnlyOneTab
import dra.fx.set
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.logger.getLogger
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.view.workcellmanager.components.pallet.WorkcellBasic4PointPalletEditView
import dra.smartcontroller.view.workcellmanager.components.pallet.WorkcellBasicPalletAdvancedPositionEditView
import dra.smartcontroller.view.workcellmanager.components.pallet.WorkcellBasicPalletPositionEditView
import dra.smartcontroller.view.workcellmanager.components.pallet.WorkcellCirclePalletPositionEditView
import dra.smartcontroller.view.workcellmanager.components.pallet.WorkcellLinePalletPositionEditView
import dra.smartcontroller.view.workcellmanager.components.pallet.WorkcellPalletPositionEditView
import dra.smartcontroller.view.workcellmanager.components.pallet.WorkcellRhombusPalletPositionEditView
import dra.wci.loader.getSchunkCoactWCI1
import dra.wci.loader.getSchunkCoactWorkcellPortSet
import dra.wci.loader.itemCopy
import dra.wci.loader.wciInterfaceLoader
import javafx.beans.InvalidationListener
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.control.ScrollPane
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.layout.Pane
import org.funktionale.either.Disjunction
import tornadofx.Fragment
import tornadofx.group
import tornadofx.plusAssign
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * parameter (item, type, uiComponents) must be set before docking, because onDock reads it to
 * choose editors; the merged result is published through the inherited newItem.
 */
class WorkcellItemEditView<T : WorkcellItem> : BaseWorkcellItemEditView<T>() {

    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemEditView.fxml")

    private val popupView: PopupView by inject()
    /**
     * Supplies the logo image cache whose image is passed to the port-set and communication
     * editors.
     */
    private val viewController: WorkcellViewController by inject()

    private val fxTabPortSet: Tab by fxid()
    private val fxTabToolCenterPosition: Tab by fxid()
    private val fxToolCenterPositionPane: ScrollPane by fxid()
    private val fxTabPalletPosition: Tab by fxid()
    private val fxPalletPositionPane: ScrollPane by fxid()
    private val fxTabPane: TabPane by fxid()
    /**
     * Child views and fragments docked in onDock are kept here so that onUndock can undock each of
     * them before the lists are cleared.
     */
    private val views = mutableListOf<BaseView>()
    private val fragments = mutableListOf<Fragment>()
    private val fxNewWci: Tab by fxid()
    private val fxNewWciPane: ScrollPane by fxid()
    // The tab pane keeps the height it was first laid out at; a ports page that grows or shrinks (a signal row added
    // or deleted) has it laid out again, so the container's scroll pane reaches every row.
    private val relayoutTabPane = InvalidationListener { fxTabPane.requestLayout() }

    init {
        // Tabs declared in the FXML are removed up front; onDock adds back only the ones that
        // apply to the current item.
        fxTabPane.hideTabHeaderWhenOnlyOneTab()
        fxTabPane.tabs.clear()
        // The relayout listener moves from the old page to the new one, so only the page currently
        // in the port-set tab is watched.
        fxTabPortSet.contentProperty().addListener { _, old, page ->
            old?.layoutBoundsProperty()?.removeListener(relayoutTabPane)
            page?.layoutBoundsProperty()?.addListener(relayoutTabPane)
        }
    }

    override fun onDock() {
        super.onDock()

        // The change flag starts false on every dock; the newItem binding sets it back to true
        // whenever it computes a merged item.
        workspaceController.isChange.set( false )

        val item = parameter.item
        // When the type's name code equals this fixed code, the port set is taken from the
        // alternate loader functions instead of the item.
        val isSchunkCoact = parameter.type.nameCode == "[W_TP_01489_01]"
        val isDeprecated = parameter.type.state == WorkcellTypeState.Deprecated

        fxTabPane.disable(isDeprecated, true)

        // The port-set check comes first, so an item that also implements a communication
        // interface still gets only the port-set editor.
        val portSetItem = if(item is HasPortSet){
            val view = find<WorkcellItemPortSetEditView>(
                WorkcellItemPortSetEditView::parameter set WorkcellItemPortSetEditView.Param(
                    meta = parameter.type.portSetMeta,
                    portSet = if (isSchunkCoact) getSchunkCoactWCI1(item)?.run{ getSchunkCoactWorkcellPortSet(this) } ?: item.portSet else item.portSet,
                    item = parameter.item,
                    companyLogo = viewController.workcellTypeCompanyLogoImageCache.loadImage(parameter.type)
                )
            )
            views.add(view)
            fxTabPortSet += view
            fxTabPane.tabs.add(fxTabPortSet)
            view.newItem
        } else if(item is HasFocas || item is HasDioPortSet || item is HasEtherNetIp || item is IpSettingComponent || item is SerialSettingComponent || item is AbstractWorkcellItem){
            val view = find<WciAppbuilderEditView>(
                WciAppbuilderEditView::parameter set WciAppbuilderEditView.Param(
                    item = parameter.item,
                    companyLogo = viewController.workcellTypeCompanyLogoImageCache.loadImage(parameter.type)
                )
            )
            views.add(view)
            fxTabPortSet += view
            // The components are replaced only after the view has been placed in the tab.
            view.replaceComponents( parameter.uiComponents )
            fxTabPane.tabs.add(fxTabPortSet)
            if (item is HasFocas || item is HasDioPortSet || item is HasEtherNetIp || item is IpSettingComponent || item is SerialSettingComponent) view.newItem else null
        }else{
            null
        }

        // The loader manages the fxNewWci tab itself; its result may be null, and listOfNotNull
        // below drops it in that case.
        val newWci = wciInterfaceLoader().editInterfaceLoader(item, fxNewWci, fxNewWciPane, fxTabPane)

        // Tool center position is checked before pallet position, so an item with both gets only
        // the tool-center editor.
        val toolCenterNewPosition = if(item is HasToolCenterPosition) {
            // The scroll pane is reused across docks and onUndock does not clear it, so the
            // previous editor is removed here first.
            fxToolCenterPositionPane.content = null
            val view = find<WorkcellToolCenterPositionEditView>(
                WorkcellToolCenterPositionEditView::workcellId set item.id,
                WorkcellToolCenterPositionEditView::toolCenterPosition set item.toolCenterPosition,
                WorkcellToolCenterPositionEditView::notHasReferenceEE set (item is NotHasReferenceEE)
            )
            fragments.add( view )
            fxToolCenterPositionPane += view
            fxTabPane.tabs.add( fxTabToolCenterPosition )
            view.newToolCenterPosition
        } else if( item is HasPalletPosition ){
            fxPalletPositionPane.content = null
            val palletPosition = item.palletPosition
            // Each pallet position subtype gets its own matching editor, created with that
            // position.
            val view: WorkcellPalletPositionEditView<*> = when(palletPosition) {
                is WorkcellBasicPalletPosition -> find<WorkcellBasicPalletPositionEditView>(
                    WorkcellBasicPalletPositionEditView::palletPosition set palletPosition
                )
                is WorkcellLinePalletPosition -> find<WorkcellLinePalletPositionEditView>(
                    WorkcellLinePalletPositionEditView::palletPosition set palletPosition
                )
                is WorkcellRhombusPalletPosition -> find<WorkcellRhombusPalletPositionEditView>(
                    WorkcellRhombusPalletPositionEditView::palletPosition set palletPosition
                )
                is WorkcellCirclePalletPosition -> find<WorkcellCirclePalletPositionEditView>(
                    WorkcellCirclePalletPositionEditView::palletPosition set palletPosition
                )
                is WorkcellBasicPalletPositionAdvanced -> find<WorkcellBasicPalletAdvancedPositionEditView>(
                    WorkcellBasicPalletAdvancedPositionEditView::palletPosition set palletPosition
                )
                is WorkcellPallet4PointPosition -> find<WorkcellBasic4PointPalletEditView>(
                    WorkcellBasic4PointPalletEditView::palletPosition set palletPosition
                )
            }
            fragments.add( view )
            // The page goes into the tab's scroll pane (the tab's content), so it scrolls as it grows.
            fxPalletPositionPane += view
            fxTabPane.tabs.add( fxTabPalletPosition )
            view.newPalletPosition
        } else null

        // The parts are applied in list order: port set or communication data, then tool center or
        // pallet, then the loader's interface data. Disjunction.map only transforms a right value,
        // so a part holding an error message stays a left instead of being copied into the item.
        newItem.bind( (listOfNotNull(portSetItem, toolCenterNewPosition, newWci) as List<SimpleObjectProperty<Disjunction<String, Any>>>).createObjectBinding{
            workspaceController.isChange.set( true )
            // Merge every edited part into a copy of the item
            it.fold(Disjunction.right(item) as Disjunction<String, T>){ disItem, property ->
                disItem.andThen { wci ->
                    property.map {
                        // Known part types go through the matching copy overload; any other value
                        // is passed to itemCopy.
                        when(it){
                            is WorkcellPortSet -> wci.copy( it )
                            is WorkcellToolCenterPosition -> wci.copy( it )
                            is WorkcellPalletPosition -> wci.copy( it )
                            is CommunicationData.IpTypeData -> wci.copy( it )
                            is CommunicationData.SerialTypeData -> wci.copy( it )
                            is CommunicationData.DioTypeData -> wci.copy( it )
                            is CommunicationData.EthernetIpTypeData -> wci.copy( it )
                            else -> itemCopy<T>(wci, it)
                        }
                    }
                }
            }
        }
        )
    }

    override suspend fun onBeforeValidate(isNew: Boolean, item: T): Boolean {
        when(item){
            is HasToolCenterPosition -> {
                val pose = item.toolCenterPosition.position
                val x = pose.x
                val y = pose.y
                val z = pose.z
                // The TCP length is the Euclidean length of the position vector, rounded to three
                // decimals; for example x=200, y=200, z=100 gives sqrt(90000) = 300.0, which
                // triggers the warning.
                val tcpLength = sqrt(x.pow(2) + y.pow(2) + z.pow(2)).let { (it * 1000).roundToInt() / 1000.0}

                getLogger().info(Tag.UI.Common, "ToolCenterPosition X: ${x} mm, Y: ${y} mm, Z: ${z} mm, TCP Length: ${tcpLength}mm")

                // The limit is inclusive, so a length of exactly 300 mm also asks the user.
                if(tcpLength >= 300) {
                    val message = template.get(
                        "MSG_WORKCELL_VAL_211",
                        *arrayOf(SiUnitConverter.millimeterTo(tcpLength).toString(), Millimeter.symbol, SiUnitConverter.millimeterTo(300).toString())
                    )
                    val isOk = popupView.warningOk(
                        message
                    )

                    // Declining the warning stops validation with false; accepting it falls
                    // through to true.
                    if (!isOk)
                        return false
                }
            }
            else -> {}
        }
        return true
    }

    override fun onUndock() {
        // Children are undocked before the lists are cleared, so no docked editor is lost from
        // tracking.
        views.forEach { it.onUndock() }
        fragments.forEach { it.onUndock() }
        views.clear()
        fragments.clear()
        // The port-set tab gets an empty group so the previous view is detached; the other tabs'
        // panes are cleared on the next dock instead.
        fxTabPortSet.content = group()
        fxTabPane.tabs.clear()
        // Unbinding keeps newItem from following result properties of editors that are no longer
        // shown.
        newItem.unbind()
        super.onUndock()
    }


}
