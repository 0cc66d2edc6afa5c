/*
 * Lets the user pick a workcell category, then a type within it, and passes the chosen type to the
 * caller's onSelect callback. At construction, the category and type lists are bound into their
 * boxes through list setup objects that receive this view. The add button is enabled only while a
 * type is selected. Each dock sets the title from mainCategory and refills the category list from
 * it, with some categories filtered out.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.WorkcellCategory
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.WorkcellType
import dra.engine.IoController
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.setup.SetupController
import javafx.beans.property.ReadOnlyObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.layout.VBox
import tornadofx.get
import tornadofx.hide
import tornadofx.listview
import tornadofx.observableList
import tornadofx.singleAssign
import tornadofx.sortBy

/**
 * 유저가 BaseView에서 Node 추가를 선택했을 때 어떤 Type의 Node를 추가할 것인지 선택하는 View
 */
class WorkcellManagerItemAddView : BaseView() {
	override val root: Parent by fxml2("/fxml/workcellmanager/WcmItemAddView.fxml")
	private val license: LicenseController by inject()
	internal val io: IoController by inject()
	private val uiController: UiController by inject()
	internal val popupView: PopupView by inject()

	/**
	 * 메뉴탭에서 클릭한 MainCategory
	 */
	val mainCategory: WorkcellMainCategory by param()

	//선택된 타입을 리스너에 넘김
	val onSelect: suspend (WorkcellType<*>) -> Unit by param()

	/**
	 * MainCategory에 따른 Category들
	 */
	private val categories = observableList<WorkcellCategory>()

	/**
	 * 현재 선택된 Category
	 */
	internal var selectedCategory by singleAssign<ReadOnlyObjectProperty<WorkcellCategory>>()

	/**
	 * 현재 선택된 Category에 따른 Type들
	 */
	internal val types = observableList<WorkcellType<*>>()

	/**
	 * 현재 선택된 Type
	 */
	internal var selectedType by singleAssign<ReadOnlyObjectProperty<WorkcellType<*>>>()

	/**
	 * WcmItemAddView.fxml의 lbltypeTitle.
	 */
	private val lbltypeTitle by fxid<Label>()
	private val categoriesBox by fxid<VBox>()
	private val itemsBox by fxid<VBox>()
	private val addNewItem by fxid<Button>()
	internal val setupController: SetupController by inject()
	internal val fxWeldingWarning by fxid<Label>()

	init {
		with(categoriesBox) {
			categories.sortBy { it.toString() }
			listview(categories, WorkcellCategoryListConfig(this@WorkcellManagerItemAddView))
		}
		itemsBox.listview(types, WorkcellTypeListViewSetup(this))
		// The list setup calls above must already have assigned selectedType, because reading a
		// singleAssign property before it is set throws.
		addNewItem.disableProperty().bind(selectedType.isNull)
		addNewItem.touchArm()
		addNewItem.actionFx {
			addItem(it) // the add checks, then onSelect (which shows the edit page in this view's place)
		}

	}

	override fun onDock() {
		super.onDock()
		// Registers this view as the current object on the UiController each time it is shown.
		uiController.nowObject.set(this)

		// The else branch covers any main category other than these four and falls back to a fixed
		// message key.
		val title = when (mainCategory) {
			WorkcellMainCategory.Robot -> messages["W_TP_00675_02"]
			WorkcellMainCategory.EndEffector -> messages["W_TP_00478_01"]
			WorkcellMainCategory.Machine -> messages["W_TP_00479_01"]
			WorkcellMainCategory.Peripherals -> messages["W_TP_00483_01"]
			else -> messages["UNKNOWN_MAIN_CATEGORY"]
		}
		lbltypeTitle.textProperty().set(title)

		@Suppress("UNCHECKED_CAST")
		val categories = mainCategory.categories.toMutableList() as MutableList<WorkcellCategory>

		// Vision is removed whenever the vision license flag is false.
		if(!license.enableVision.value) {
			categories.removeIf {
				it == PeripheralsCategory.Vision
			}
		}

		// The welding warning is hidden again on every dock.
		fxWeldingWarning.hide()

		// Operating Space 등 기존 영역 카테고리 비활성화
		val oldZones = listOf(RobotCategory.OperatingSpace,
			RobotCategory.CollaborativeWorkspace,
			RobotCategory.ProtectedZone,
			RobotCategory.CollisionDetectionMuteZone,
			RobotCategory.ToolOrientationLimitedZone)

		// These zone categories are removed whatever the license allows.
		categories.removeIf {
			it in oldZones
		}

		// The qualifier reaches the field, which the local list shadows. setAll replaces all its
		// contents, so the order follows the filtered copy.
		this@WorkcellManagerItemAddView.categories.setAll(categories)
	}
}
