/*
 * A TornadoFX wizard base class that stacks page views in one StackPane and shows only the current
 * page. The currentPage property drives the wizard. Its listener rebinds currentPageComplete,
 * moves focus and swaps the step-image style class, and bindings on it set the title, the
 * next-page header and the button states. Next saves the current page and advances only if that
 * page reports complete. Finish saves the page and then the wizard before sending true to channel,
 * and a confirmed cancel sends false. Subclasses supply stepStyleClass and channel.
 */
package unnamed

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.logger.Tag

import java.util.ResourceBundle

import javafx.application.Platform
import javafx.beans.binding.BooleanExpression
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextArea
import javafx.scene.input.KeyCode
import javafx.scene.input.KeyEvent
import javafx.scene.layout.Pane
import javafx.scene.layout.StackPane
import javafx.scene.text.TextFlow

import kotlin.reflect.KClass

import kotlinx.coroutines.channels.SendChannel

import tornadofx.UIComponent
import tornadofx.action
import tornadofx.bind
import tornadofx.bindChildren
import tornadofx.booleanBinding
import tornadofx.booleanListBinding
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.getValue
import tornadofx.hide
import tornadofx.onChange
import tornadofx.runLater
import tornadofx.select
import tornadofx.setValue
import tornadofx.stringBinding
import tornadofx.visibleWhen

/**
 * Base class for a wizard. Pages are added with [addView]; the result is sent to [channel]
 * (`true` when finished, `false` when cancelled).
 */
abstract class ApplicationWizard : BaseFragment() {

    private val wizardBundle = ResourceBundle.getBundle("tornadofx/i18n/Wizard")

    /**
     * List of all pages in the wizard
     */
    val pages: ObservableList<UIComponent> = FXCollections.observableArrayList()

    /**
     * Current wizard page
     */
    private val currentPageProperty = SimpleObjectProperty<UIComponent>()
    var currentPage: UIComponent by currentPageProperty

    /**
     * Indexed by page position, so it needs an entry for each page; for example, the page at index
     * 2 uses stepStyleClass[2].
     */
    abstract val stepStyleClass: List<String>

    /**
     * When true, the key filter installed in onDock makes ENTER either save and close or advance.
     */
    val enterProgressesProperty: BooleanProperty = SimpleBooleanProperty(false)
    var enterProgresses: Boolean by enterProgressesProperty

    /**
     * A getter, so each read builds a new binding; it is true only when every page's complete flag
     * is true.
     */
    @Suppress("UNCHECKED_CAST")
    private val allPagesComplete
        get() = booleanListBinding(pages, false) { complete }

    /**
     * With 3 pages, index 1 gives 1 < 2, which is true, and index 2 gives false; it is also
     * recomputed when pages changes.
     */
    private val hasNext = currentPageProperty.booleanBinding(pages) { it != null && pages.indexOf(it) < pages.size - 1 }
    private val hasPrevious = currentPageProperty.booleanBinding(pages) { it != null && pages.indexOf(it) > 0 }

    /**
     * `true` if current page is complete, `false` otherwise
     */
    private val currentPageComplete: BooleanExpression = SimpleBooleanProperty(false)
    /**
     * `true` if wizard is complete, `false` otherwise
     */
    override val complete = SimpleBooleanProperty(false)
    /**
     * `true` if wizard can be finished, `false` otherwise
     */
    open val canFinish: BooleanExpression = SimpleBooleanProperty(true)
    /**
     * `true` if wizard can proceed to next step, `false` otherwise
     */
    open val canGoNext: BooleanExpression = hasNext

    open val canGoBack: BooleanExpression = hasPrevious

    /**
     * For example, a current index of 1 yields 2; a page missing from pages has indexOf -1 and
     * yields 0.
     */
    open val nextPage: Int
        get() = pages.indexOf(currentPage) + 1

    open val previousPage: Int
        get() = pages.indexOf(currentPage) - 1

    private val styleClass: String
        get() = stepStyleClass[pages.indexOf(currentPage)]

    private val fxStepImageView by fxid<Pane>()
    private val fxContent by fxid<StackPane>()
    private val fxTitle by fxid<Label>()
    private val fxHeader by fxid<Label>()
    private val fxHeaderRoot by fxid<TextFlow>()
    private val fxCancel by fxid<Button>()
    private val fxSave by fxid<Button>()
    private val fxPrev by fxid<Button>()
    private val fxNext by fxid<Button>()
    private val fxFinish by fxid<Button>()

    /**
     * Injected from the wizard's scope and used for the cancel and save confirmation dialogs.
     */
    private val popupView: PopupView by inject(scope)

    @Suppress("RedundantOverride")
    override val root: Parent by fxml2("/fxml/wizard/WizardMainView.fxml")

    /**
     * Receives the outcome: true after a successful finish, false after a confirmed cancel.
     */
    abstract val channel: SendChannel<Boolean>

    /**
     * Wraps the suspending cancel in fx so that non-suspending callers such as the stage close
     * handler can start it.
     */
    open fun onCancel() {
        fx {
            cancel()
        }
    }

    /**
     * Suspends until the user answers; if they decline, nothing is sent and the wizard stays open.
     */
    suspend fun cancel() {
        val ok = popupView.confirmationOk("취소하시겠습니까?")
        if (ok) {
            channel.send(false)
        }
    }

    init {
        // currentPageComplete is declared as a read-only expression, so it is cast to
        // BooleanProperty; bind replaces the old page's binding, so gating follows only the new
        // page.
        currentPageProperty.addListener { _, _, newPage ->
            if (newPage != null) {
                (currentPageComplete as BooleanProperty).bind(newPage.complete)

                // Deferred so focus goes to the newly shown page's first focus-traversable node
                // after the visibility change is processed.
                Platform.runLater {
                    newPage.root.lookupAll("*").firstOrNull { n -> n.isFocusTraversable }?.requestFocus()
                }
                // Replaces the last style class, which is taken to be the previous step's class,
                // with the one for the new page index.
                fxStepImageView.styleClass.removeAt(fxStepImageView.styleClass.size - 1)
                fxStepImageView.styleClass.add(styleClass)
            }
        }

        // Closing the window goes through the cancel confirmation
        runLater {
            // Consuming the event vetoes the close, and onCancel then asks for confirmation before
            // sending false.
            currentStage?.setOnCloseRequest {
                it.consume()
                onCancel()
            }
            // Whenever the scene gets a new window, its close requests are also consumed, so the
            // window cannot be closed directly.
            root.sceneProperty().select { it.windowProperty() }.onChange { window ->
                window?.setOnCloseRequest {
                    it.consume()
                }
            }
        }

        // The header row appears only when a following page exists and the subclass allows going
        // forward.
        canGoNext.and(hasNext).also(fxHeaderRoot::visibleWhen)

        fxTitle.bind(currentPageProperty.stringBinding {
            if (currentPageProperty.value != null) currentPageProperty.value.titleProperty.value else ""
        })
        // Shows the upcoming page's title, or an empty string on the last page or when no page is
        // set.
        fxHeader.bind(currentPageProperty.stringBinding(pages) {
            if (currentPageProperty.value != null) {
                if (hasNext.value) {
                    pages[nextPage].titleProperty.value
                } else {
                    ""
                }
            } else {
                ""
            }
        })

        // Each page root stays in the StackPane and is only made visible while it is the current
        // page, so switching pages keeps their nodes.
        fxContent.bindChildren(pages) { page ->
            val isPageActive = currentPageProperty.isEqualTo(page)
            page.root.apply {
                visibleWhen {
                    isPageActive
                }
            }
        }

        // The toggle binding runs on a later FX pulse, after construction finishes, so subclass
        // overrides of canGoBack are initialized when it is read.
        fxPrev.also {
            runLater {
                it.toggleWhen(canGoBack)
            }
            it.touchArm()
            it.action {
                back()
            }
        }

        fxNext.also {
            runLater {
                // Next requires subclass permission, a following page and a complete current page.
                it.toggleWhen(canGoNext.and(hasNext).and(currentPageComplete))
            }
            it.touchArm()
            it.action {
                next()
            }
        }

        fxCancel.also {
            it.touchArm()
            it.actionFx {
                cancel()
            }
        }

        fxSave.also {
            it.touchArm()
            it.hide()
        }

        fxFinish.also {
            runLater {
                // Finish is shown only on the last page and is enabled by canFinish.
                it.toggleWhen(hasNext.not())
                it.enableWhen(canFinish)
            }
            it.touchArm()
            it.actionFx {
                // The order matters: the page saves, its completeness is checked, then the
                // wizard's onSave sets isComplete, and only then is true sent.
                if (popupView.confirmationSave("저장하시겠습니까?")) {
                    currentPage.onSave()

                    if (currentPage.isComplete) {
                        onSave()

                        if (isComplete) {
                            channel.send(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Performs checks and calls `onSave()` on `currentPage` before moving to `nextPage`
     */
    fun next() {
        // onSave lets the page commit or validate first; if it stays incomplete, the wizard
        // remains on that page.
        currentPage.onSave()

        if (currentPage.isComplete) {
            currentPage = pages[nextPage]
        }
    }

    /**
     * Moves to `previousPage`
     */
    fun back() {
        // Going back does not save the page being left.
        currentPage = pages[previousPage]
    }

    /**
     * Called in registration order when complete turns true.
     */
    private val completeListeners = mutableListOf<() -> Unit>()

    /**
     * Register `resultListener` as a callback for when the wizard is complete
     */
    fun onComplete(resultListener: () -> Unit) {
        completeListeners += resultListener
    }

    /**
     * Register `resultListener` as a callback for when the wizard is complete
     */
    fun onComplete(resultListener: Runnable) {
        completeListeners += { resultListener.run() }
    }

    /**
     * Setting isComplete flips complete, which fires the listeners registered in onDock.
     */
    override fun onSave() {
        super.onSave()
        isComplete = true
    }

    override fun onDock() {
        // Fires every callback only on a transition to true.
        complete.onChange {
            if (it == true) {
                completeListeners.forEach { it() }
            }
        }
        // A filter sees ENTER before child controls. In a TextArea, plain ENTER is left alone and
        // Ctrl+ENTER progresses. When all pages are complete, it saves and closes; otherwise it
        // advances if the current page is complete.
        root.addEventFilter(KeyEvent.KEY_PRESSED) { event ->
            if (enterProgresses) {
                if (event.code == KeyCode.ENTER) {
                    if (event.target is TextArea) {
                        if (!event.isControlDown) {
                            return@addEventFilter
                        }
                    }
                    if (allPagesComplete.value) {
                        currentPage.onSave()
                        onSave()
                        close()
                    } else if (currentPageComplete.value) {
                        if (canGoNext.value) {
                            next()
                        }
                    }
                }
            }
        }
    }

    /**
     * The page is the UIComponent stored under the root's "tornadofx.uicomponent" property, and
     * the first page added becomes current; roots without it are logged and skipped.
     */
    fun <T: UIComponent> addView(type: KClass<T>, params: Map<*, Any?>? = null, op: T.() -> Unit = {}) {
        val view = find(type, scope, params)
        val node = view.root
        val uicmp = node.properties["tornadofx.uicomponent"] as? UIComponent
        if (uicmp != null) {
            pages += uicmp
            if (pages.size == 1) {
                currentPage = uicmp
            }
        } else {
            logger.warn(Tag.UI.ScreenUpdate, "Can't add wizard page : not a uiComponent")
        }
    }
}
